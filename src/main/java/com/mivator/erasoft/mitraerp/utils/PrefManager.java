/*
 * Stores four string IDs under fixed keys in a single private preferences file. Each save
 * overwrites the previous value for its key. Each getter returns null until its value has been
 * saved once. Every instance opens the same file by name, so a value saved through one instance is
 * read through any other.
 */
package com.mivator.erasoft.mitraerp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the signed-in student's ids in the app's shared preferences.
 */
public class PrefManager {

    /**
     * The preferences file name. Changing it would leave values saved before the change
     * unreadable.
     */
    private static final String PREF_NAME = "mitraerp";
    private static final String USER_ID = "userID";
    private static final String BRANCH_ID = "branchID";
    private static final String BATCH_ID = "batchID";
    private static final String BAR_CODE = "barCode";

    private final SharedPreferences preferences;

    public PrefManager(Context context) {
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveUserID(String userID) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        preferences.edit().putString(USER_ID, userID).apply();
    }

    public String getUserID() {
        return preferences.getString(USER_ID, null);
    }

    public void saveBranchID(String branchID) {
        preferences.edit().putString(BRANCH_ID, branchID).apply();
    }

    public String getBranchID() {
        return preferences.getString(BRANCH_ID, null);
    }

    public void saveBatchID(String batchID) {
        preferences.edit().putString(BATCH_ID, batchID).apply();
    }

    public String getBatchID() {
        return preferences.getString(BATCH_ID, null);
    }

    public void saveBarCode(String barCode) {
        preferences.edit().putString(BAR_CODE, barCode).apply();
    }

    public String getBarCode() {
        return preferences.getString(BAR_CODE, null);
    }
}
