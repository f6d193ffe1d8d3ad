/*
 * Captures a view into a bitmap and saves it as a JPEG under Screenshots in the app's external
 * files folder. A caller takes the bitmap from getScreenShot and the folder from
 * getMainDirectoryName, then passes both to store.
 */
package com.bravania.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenshotUtils {

    public enum ScreenshotType {
        FULL, CUSTOM
    }

    /** Draws the view, as laid out on screen, into a new bitmap. */
    public static Bitmap getScreenShot(View view) {
        // The view must already be laid out, since createBitmap throws when the width or height is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The app's screenshot folder, created when missing. */
    public static File getMainDirectoryName(Context context) {
        File directory = new File(context.getExternalFilesDir(null), "Screenshots");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /** Writes the bitmap as a JPEG named fileName into directory and returns that file. */
    public static File store(Bitmap bitmap, String fileName, File directory) {
        File file = new File(directory, fileName);
        // try-with-resources closes the stream whether compress succeeds or throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is 85 out of 100, and an existing file with the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
