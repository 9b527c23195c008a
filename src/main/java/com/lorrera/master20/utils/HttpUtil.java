package com.lorrera.master20.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's one HTTP layer, on OkHttp. Replies come back on the main thread through HttpCallback.
 * The system property "master20.server" (for example http://127.0.0.1:8080) points every request
 * at that address with its path and query kept; unset, URLs go out as written.
 */
public class HttpUtil {
    public static final String SERVER_PROPERTY = "master20.server";

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Form POST of params; a null value is sent as an empty one.
     */
    public static <T> void post(String url, HttpCallback<T> callback, Map<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        send(new Request.Builder().url(target(url)).post(form.build()).build(), callback);
    }

    /**
     * GET, with any query already in the url.
     */
    public static <T> void get(String url, HttpCallback<T> callback) {
        send(new Request.Builder().url(target(url)).get().build(), callback);
    }

    /**
     * Multipart POST of one file under the given form name.
     */
    public static void uploadFile(String url, HttpCallback<String> callback, File file, String name) throws IOException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        send(new Request.Builder().url(target(url)).post(body).build(), callback);
    }

    /**
     * The url with scheme, host and port taken from the server setting when it is set.
     */
    static HttpUrl target(String url) {
        HttpUrl original = HttpUrl.get(url);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return original;
        }
        HttpUrl base = HttpUrl.get(server);
        return original.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    private static <T> void send(Request request, final HttpCallback<T> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + call.request().url());
                    }
                    final T result = callback.parse(response.body().string());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                } catch (Exception e) {
                    deliverError(callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliverError(final HttpCallback<?> callback, final Call call, final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e);
            }
        });
    }

    /**
     * T is read from the anonymous subclass's type argument: String gets the raw body, any other
     * type is parsed from JSON with Gson.
     */
    public abstract static class HttpCallback<T> {
        public abstract void onError(Call call, Exception e);

        public abstract void onResponse(T response);

        @SuppressWarnings("unchecked")
        T parse(String body) {
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            if (type == String.class) {
                return (T) body;
            }
            return new Gson().fromJson(body, type);
        }
    }
}
