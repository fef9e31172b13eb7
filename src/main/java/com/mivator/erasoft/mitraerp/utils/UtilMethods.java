/*
 * Provides static helpers for checking connectivity and showing a blocking progress dialog.
 */
package com.mivator.erasoft.mitraerp.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class UtilMethods {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and this check turns that
        // into false instead of a NullPointerException.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows the given dialog with the message; the caller dismisses it.
     */
    public static void loadingDialog(Context context, ProgressDialog progressDialog, String message) {
        progressDialog.setMessage(message);
        // With cancelable set to false, the back button and outside touches cannot close the
        // dialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
