package com.mivator.erasoft.mitraerp.network;

import android.app.Application;

import androidx.core.content.ContextCompat;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.screens.activity.ProfileActivity;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one network client that every screen uses, from the server address setting
 * (R.string.server_url), which also serves the profile photos.
 */
public class MyApplication extends Application {

    private MyNetworkClient myNetworkClient;

    @Override
    public void onCreate() {
        super.onCreate();
        String serverUrl = getString(R.string.server_url);
        // This is set in Application.onCreate, which runs before any activity, so ProfileActivity
        // sees it on every launch.
        ProfileActivity.URL = serverUrl;
        // Retrofit requires a base URL ending in "/". The relative paths in MyNetworkClient then
        // resolve under the server address.
        myNetworkClient = new Retrofit.Builder()
                .baseUrl(serverUrl + "/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks of enqueued calls run on the main thread, on any host.
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .build()
                .create(MyNetworkClient.class);
    }

    public MyNetworkClient getMyNetworkClient() {
        return myNetworkClient;
    }
}
