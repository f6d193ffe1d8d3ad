/*
 * Replacement, written for this app, of the StyleableToast library (no registry here serves it): a
 * real Toast whose text shows in the given colours and font, with just the members the app calls.
 */
package com.muddzdev.styleabletoast;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

public class StyleableToast {

    public static class Builder {
        private final Context context;
        private String text;
        private int textColor = Color.WHITE;
        private int backgroundColor = Color.DKGRAY;
        private int font;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /** A font resource, such as R.font.x. */
        public Builder font(int font) {
            this.font = font;
            return this;
        }

        public void show() {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(textColor);
            // Drawn as a flat rectangle, whereas the real library gives the toast a rounded
            // background.
            view.setBackgroundColor(backgroundColor);
            view.setPadding(32, 16, 32, 16);
            if (font != 0) {
                view.setTypeface(ResourcesCompat.getFont(context, font));
            }
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            toast.show();
        }
    }
}
