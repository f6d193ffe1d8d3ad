/*
 * Wraps the change-password content layout, whose root is the only view this type exposes. inflate
 * builds R.layout.content_change_password and passes it to bind, which checks the root for null
 * and casts it to ConstraintLayout, with no child lookups.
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

public final class ContentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentChangePasswordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching happens through
    // parent.addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChangePasswordBinding bind(@NonNull View rootView) {
    // Explicit check despite the NonNull annotation, so a null root gives the message "rootView"
    // rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
    return new ContentChangePasswordBinding((ConstraintLayout) rootView);
  }
}
