/*
 * Binds the live-news layout, whose only bound view is the root ConstraintLayout itself, exposed
 * both as the root and as activityYoutube.
 */
package com.bravania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravania.R;

public final class ActivityLiveNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityYoutube;

  private ActivityLiveNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityYoutube) {
    this.rootView = rootView;
    this.activityYoutube = activityYoutube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root takes the parent's layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_live_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveNewsBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, only a null root is checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root is cast to ConstraintLayout, which throws
    // ClassCastException for any other type, and is reused for both fields.
    ConstraintLayout activityYoutube = (ConstraintLayout) rootView;
    return new ActivityLiveNewsBinding((ConstraintLayout) rootView, activityYoutube);
  }
}
