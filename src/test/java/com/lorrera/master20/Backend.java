package com.lorrera.master20;

import android.content.Intent;
import android.widget.EditText;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.login.LoginActivity;
import com.lorrera.master20.utils.HttpUtil;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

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

    /**
     * Logs in through the login screen as a person would (password 123456) and returns the screen
     * the app asks for next.
     */
    public Intent logIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_edtPhoneNum)).setText(phone);
        ((EditText) login.findViewById(R.id.login_edtPwd)).setText("123456");
        Screens.click(login.findViewById(R.id.login_btnLogin));
        return Screens.nextStarted(10000);
    }

    @Override
    protected void after() {
        System.clearProperty(HttpUtil.SERVER_PROPERTY);
        server.stop();
    }
}
