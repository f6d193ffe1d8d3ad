/*
 * Binds the fragment_news layout: a FrameLayout root holding a RecyclerView and a ProgressBar.
 * bind looks each child up by id under the root and constructs the binding only when both are
 * found, so the public fields are never null. The inflate overloads build the view tree and hand
 * it to bind, optionally attaching it to a parent first.
 */
package com.bravania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravania.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView postsView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentNewsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView postsView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.postsView = postsView;
    this.progressBar = progressBar;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater can apply that parent's layout params to the root while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, postsView first, so if both views are absent the error names
    // postsView. When the block is left, id holds the lookup that failed.
    missingId: {
      id = R.id.postsView;
      RecyclerView postsView = rootView.findViewById(id);
      if (postsView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentNewsBinding((FrameLayout) rootView, postsView, progressBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. This line runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
