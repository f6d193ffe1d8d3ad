/*
 * Gives typed references to the three views of the splash screen layout. inflate builds
 * R.layout.activity_splash_screen and passes the root to bind. bind looks up title1, title2 and
 * useLogo in that order and stops with an exception at the first that is absent; otherwise it
 * builds the object around a RelativeLayout root.
 */
package com.bravania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravania.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ImageView useLogo;

  /**
   * Private, so objects are made only by bind once all three views have been found.
   */
  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull ImageView useLogo) {
    this.rootView = rootView;
    this.title1 = title1;
    this.title2 = title2;
    this.useLogo = useLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a true attachToParent requires a non-null
    // parent, since the root is then added with parent.addView.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // If useLogo is missing but both titles were found, id now holds R.id.useLogo and the
      // message names it.
      id = R.id.useLogo;
      ImageView useLogo = rootView.findViewById(id);
      if (useLogo == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all lookups, so a root of another type fails here
      // with a ClassCastException.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, title1, title2, useLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
