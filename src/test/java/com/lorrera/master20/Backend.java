package com.lorrera.master20;

import com.lorrera.master20.utils.HttpUtil;

import org.junit.rules.ExternalResource;

import backend.BackendServer;

/**
 * A fresh backend stand-in for each test, on a free port of 127.0.0.1, with the app's server
 * setting pointed at it.
 */
public class Backend extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = new BackendServer();
        server.start(0);
        System.setProperty(HttpUtil.SERVER_PROPERTY, server.address());
    }

    @Override
    protected void after() {
        System.clearProperty(HttpUtil.SERVER_PROPERTY);
        server.stop();
    }
}
