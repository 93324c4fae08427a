package com.drabevex.mobile.android.true4u.service;

import android.app.Activity;

import com.google.gson.Gson;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.application.True4UApplication;
import com.drabevex.mobile.android.true4u.models.StreamingTokenModel;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.utils.MyDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;

/**
 * Builds the Retrofit MyApi. Every host the code names is served by the one base URL of the
 * settings: the string resource base_url, or the Java system property base_url when set.
 */
public class Callservice {

    /**
     * The application id sent with the streaming token request.
     */
    public static final String STREAMING_APP_ID = "true4u";

    public static String getBaseUrl() {
        return System.getProperty("base_url", True4UApplication.getInstance().getString(R.string.base_url));
    }

    public static MyApi create() {
        return build(getBaseUrl());
    }

    /**
     * The url's host is replaced by the base URL (its port included); its path is kept.
     */
    public static MyApi create(String url) {
        String endpoint = getBaseUrl();
        try {
            endpoint += new URL(url).getFile();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return build(endpoint);
    }

    private static MyApi build(String endpoint) {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setConverter(new StringConverter())
                .build();
        return restAdapter.create(MyApi.class);
    }

    /**
     * Fetches a paging next_url: its host goes to the base URL, its path and query to MyApi.go.
     */
    public static void goUrl(String next_url, Callback<String> callback) {
        String[] url = Helper.splitBasePathUrl(next_url);
        create(url[0]).go(url[1], callback);
    }

    /**
     * Gets a streaming token, then the stream URL for the language; the callback gets the JSON
     * whose data.streaming_url is played. A failure of either request goes to the callback.
     */
    public static void streamingAuthen(Activity activity, final String langid, final Callback<String> callback) {
        final MyApi api = create();
        api.streamToken(STREAMING_APP_ID, MyDevice.getIMEI(activity), new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                String token;
                try {
                    StreamingTokenModel model = new StreamingTokenModel();
                    model.excute(s);
                    token = model.data.decrypted;
                } catch (Throwable t) {
                    callback.failure(RetrofitError.unexpectedError(response.getUrl(), t));
                    return;
                }
                api.streamUrl(token, langid, callback);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Every MyApi call takes Callback<String>: the response body is handed over as its UTF-8 text.
     * Request bodies are written by Gson.
     */
    static class StringConverter extends GsonConverter {

        public StringConverter() {
            super(new Gson());
        }

        @Override
        public Object fromBody(TypedInput body, Type type) throws ConversionException {
            try {
                InputStream in = body.in();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                in.close();
                return out.toString("UTF-8");
            } catch (IOException e) {
                throw new ConversionException(e);
            }
        }
    }
}
