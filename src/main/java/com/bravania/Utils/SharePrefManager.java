/*
 * Keeps the app's login state in one private SharedPreferences file named after the package,
 * through a single shared instance. getInstance must run first: it opens the file and its editor
 * once into static fields that every other method uses, including the static saveFcmToken. Each
 * save writes one string key and commits at once. Reads return the stored string or a default, and
 * getUserData rebuilds the user object from JSON.
 */
package com.bravania.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bravania.Api.Models.UserModel;
import com.bravania.AppManager;

public class SharePrefManager {

    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static final String USER_INFO = "user_info";
    private static final String USER_ID = "user_id";
    private static final String USER_ID_INT = "user_id_int";
    private static final String TOKEN = "access_token";
    private static final String FCM_TOKEN = "fcm_token";
    private static SharePrefManager sharePref = new SharePrefManager();
    private String CREDENTIALS = "credentials";

    private SharePrefManager() {
    }

    /**
     * Only the first call opens the file, so contexts passed later are ignored; the same instance
     * is always returned.
     */
    public static SharePrefManager getInstance(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
        return sharePref;
    }

    public void saveAccessToken(String accessToken) {
        editor.putString(TOKEN, accessToken);
        editor.commit();
    }

    public static void saveFcmToken(String fcmToken) {
        editor.putString(FCM_TOKEN, fcmToken);
        editor.commit();
    }

    public void clearData() {
        editor.clear();
        editor.commit();
    }

    /**
     * AppManager.UserData points at the passed object, so setting password and phone also changes
     * the caller's object and puts both into the saved JSON; the id is then stored again under the
     * integer-id key.
     */
    public void saveUserData(UserModel userData, String password, String contact) {
        AppManager.UserData = userData;
        AppManager.UserData.Password = password;
        AppManager.UserData.setPhone(contact);
        Gson gson = new Gson();
        String user_info = gson.toJson(userData);
        editor.putString(SharePrefManager.USER_INFO, user_info);
        editor.commit();
        saveUId(AppManager.UserData.getId());
    }

    public void saveUserId(String userId) {
        editor.putString(USER_ID, userId);
        editor.commit();
    }

    public void saveUId(String userId) {
        editor.putString(USER_ID_INT, userId);
        editor.commit();
    }


    public String getFcmToken() {
        return sharedPreferences.getString(FCM_TOKEN, "-");
    }


    public String getAccessToken() {
        return sharedPreferences.getString(TOKEN, "-");
    }

    /**
     * Returns null when no access token is stored, even if user JSON exists, so the token acts as
     * the logged-in flag.
     */
    public UserModel getUserData() {
        String token = sharedPreferences.getString(TOKEN, null);
        if (token == null) {
            return null;
        } else {
            Gson gson = new Gson();
            return gson.fromJson(sharedPreferences.getString(USER_INFO, null), UserModel.class);
        }
    }

    public String getUserId() {
        return sharedPreferences.getString(USER_ID, null);
    }

    /**
     * A missing key gives 0; a stored non-numeric id makes parseInt throw NumberFormatException.
     */
    public int getUId() {
        return Integer.parseInt(sharedPreferences.getString(USER_ID_INT, "0"));
    }

    /**
     * Reopens the file from the given context before clearing, so this works without an earlier
     * getInstance and replaces the shared editor.
     */
    public void clearPreferences(Context mActivity) {
        sharedPreferences = mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    public void saveCredientials(String value) {
        editor.putString(CREDENTIALS, value);
        editor.commit();
    }

    public String getCredentials() {
        return sharedPreferences.getString(CREDENTIALS, null);
    }
}
