/*
 * On every request it asks AppManager.isConnectingToInternet using the stored context. Because the
 * exception thrown here is an IOException, Retrofit reports it through onFailure, where callers
 * pick it out with instanceof to show a dedicated message.
 */
package com.bravania.Api;

import android.content.Context;

import com.bravania.AppManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request with NoConnectivityException before it is sent when the device has no network.
 */
public class NetworkConnectionInterceptor implements Interceptor {

    private final Context context;

    public NetworkConnectionInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!AppManager.isConnectingToInternet(context)) {
            throw new NoConnectivityException();
        }
        // Only when connected does the request go on, unchanged, to the next interceptor.
        return chain.proceed(chain.request());
    }

    public static class NoConnectivityException extends IOException {
        @Override
        public String getMessage() {
            return "No Internet Connection";
        }
    }
}
