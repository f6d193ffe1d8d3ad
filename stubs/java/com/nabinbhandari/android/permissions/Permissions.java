/*
 * Replacement, written for this app, of the Android Permissions library (no registry here serves it),
 * with just the members the app calls.
 */
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class Permissions {

    private static final int REQUEST_CODE = 6739;

    /**
     * Calls onGranted at once when every permission is held. Otherwise asks for the missing ones
     * (when the context is an Activity) and calls onDenied with them.
     */
    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            handler.onGranted();
            return;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[0]), REQUEST_CODE);
        }
        // Called right after the request, before the user answers; the real library waits for the
        // answer and may call onGranted instead.
        handler.onDenied(context, denied);
    }

    /** Titles of the rationale and settings dialogs, which this replacement does not show. */
    public static class Options {
        public Options setRationaleDialogTitle(String title) {
            return this;
        }

        public Options setSettingsDialogTitle(String title) {
            return this;
        }
    }
}
