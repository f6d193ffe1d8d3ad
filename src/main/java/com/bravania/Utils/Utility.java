/*
 * Groups UI helpers: red and grey toasts, a storage-permission request, an HTML font-colour
 * wrapper, timestamp reformatting and a spinning progress HUD. The static helpers need only a
 * context or activity. checkStoragePermission and formatDate are instance methods, reached through
 * the lazily created getInstance singleton.
 */
package com.bravania.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.muddzdev.styleabletoast.StyleableToast;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.bravania.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Utility {

    static Utility utility;


    public static Utility getInstance() {
        if (utility == null) {
            utility = new Utility();
        }
        return utility;
    }

    /**
     * Error toasts use a red background and the poppins font; ShowToast uses dark grey and the
     * default font.
     */
    public static void ShowErrorToast(Context context) {

        StyleableToast.Builder toast = new StyleableToast.Builder(context);
        toast.text("Something went to wrong");
        toast.textColor(Color.WHITE);
        toast.backgroundColor(Color.RED);
        toast.font(R.font.poppins_regular);
        toast.show();
    }

    public static void ShowErrorToast(Context context, String message) {

        StyleableToast.Builder toast = new StyleableToast.Builder(context);
        toast.text(message);
        toast.textColor(Color.WHITE);
        toast.backgroundColor(Color.RED);
        toast.font(R.font.poppins_regular);
        toast.show();
    }

    public static void ShowToast(Context context, String message) {

        StyleableToast.Builder toast = new StyleableToast.Builder(context);
        toast.text(message);
        toast.textColor(Color.WHITE);
        toast.backgroundColor(Color.DKGRAY);
        toast.show();
    }

    public boolean checkStoragePermission(Context context) {
        // A one-element array lets the anonymous handler write a result that this method reads,
        // since captured locals must be effectively final.
        final boolean[] status = {false};
        String[] PERMISSIONS = {
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        Permissions.check(context, PERMISSIONS, "Please provide location permission so that you can ...", new Permissions.Options().setRationaleDialogTitle("Info").setSettingsDialogTitle("Warning"), new PermissionHandler() {
            @Override
            public void onGranted() {
                status[0] = true;
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                status[0] = false;
            }
        });
        return status[0];
    }

    /**
     * Builds raw HTML: text Hi with color #FF0000 gives <font color=#FF0000>Hi</font>, and the
     * colour is not quoted.
     */
    public static String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }


    /**
     * Turns the T separator into a space and parses only to minutes, since parse ignores trailing
     * seconds, so 14:30:05 becomes 02:30 PM, preceded by day, short month and year. If parsing
     * fails, the current time is formatted instead; null input throws NullPointerException.
     */
    public String formatDate(String dateString) {
        DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
        Date date = new Date();
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateString.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(date);
    }

    /**
     * Returns the HUD already shown, so the caller must keep it in order to dismiss it.
     */
    public static KProgressHUD DeterminateDialog(Activity mContext, String message) {
        return KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(message)
                .setMaxProgress(100).show();
    }


}
