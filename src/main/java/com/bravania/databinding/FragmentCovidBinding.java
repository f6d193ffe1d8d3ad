/*
 * Binds the fragment_covid layout, whose root is a FrameLayout and which references no child
 * views. Callers inflate through either overload or bind an existing view, and every path reaches
 * bind, which rejects null before casting.
 */
package com.bravania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravania.R;

public final class FragmentCovidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCovidBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCovidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCovidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_covid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCovidBinding bind(@NonNull View rootView) {
    // The explicit check enforces the @NonNull contract at runtime and names the argument in the
    // exception. A root that is not a FrameLayout instead throws ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCovidBinding((FrameLayout) rootView);
  }
}
