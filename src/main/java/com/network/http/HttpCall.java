package com.network.http;

import okhttp3.Call;

/**
 * The request that failed, handed to HttpUtil.HttpCallback.onError.
 */
public class HttpCall {
    private final Call call;

    public HttpCall(Call call) {
        this.call = call;
    }

    public Call getCall() {
        return call;
    }
}
