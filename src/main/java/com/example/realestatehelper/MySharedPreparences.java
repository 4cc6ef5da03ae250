/*
 * Stores the logged-in flag, user id, name, email and supervisor id under fixed keys in one
 * private preferences file, which the screens and tests read back.
 */
package com.example.realestatehelper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the signed-in user's session in SharedPreferences.
 */
public class MySharedPreparences {
    /**
     * Tests open this file by this name to read the stored name and email directly.
     */
    private static final String PREFERENCES = "realestatehelper";
    private static final String USER_NAME = "user_name";
    private static final String EMAIL = "email";
    private static final String UID = "uid";
    private static final String LOGED_IN = "loged_in";
    private static final String SUPERVISOR_ID = "supervisor_id";
    private SharedPreferences preferences;

    public MySharedPreparences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk later, so a read straight
     * after sees the new value.
     */
    public void setUSER_NAME(String userName) {
        preferences.edit().putString(USER_NAME, userName).apply();
    }

    public void setEmail(String email) {
        preferences.edit().putString(EMAIL, email).apply();
    }

    public void setUid(int uid) {
        preferences.edit().putInt(UID, uid).apply();
    }

    /**
     * Returns 0 when no uid is stored, as after a logout.
     */
    public int getUid() {
        return preferences.getInt(UID, 0);
    }

    public void setLogedInData(boolean logedIn) {
        preferences.edit().putBoolean(LOGED_IN, logedIn).apply();
    }

    public boolean isLogedIn() {
        return preferences.getBoolean(LOGED_IN, false);
    }

    public void setSuperVisorid(String superVisorid) {
        preferences.edit().putString(SUPERVISOR_ID, superVisorid).apply();
    }
}
