/*
 * Binds the post-details layout: the RelativeLayout root plus eleven required children, namely an
 * ad container, bottom layout, like and views icons, scroll content, an image, a share icon, a
 * toolbar and three text views. bind looks each one up by id in alphabetical order and passes them
 * to the private constructor. The first missing id ends the search with a NullPointerException
 * naming that resource.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravania.R;

public final class ActivityPostDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adUnitContainer;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView icLike;

  @NonNull
  public final ImageView icViews;

  @NonNull
  public final NestedScrollView postContent;

  /**
   * postImage is Fresco's SimpleDraweeView, which Fresco requires to be initialised before the
   * layout is inflated.
   */
  @NonNull
  public final SimpleDraweeView postImage;

  @NonNull
  public final ImageView sharePost;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLastPosted;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private ActivityPostDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adUnitContainer, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView icLike, @NonNull ImageView icViews, @NonNull NestedScrollView postContent,
      @NonNull SimpleDraweeView postImage, @NonNull ImageView sharePost, @NonNull Toolbar toolbar,
      @NonNull TextView txtDescription, @NonNull TextView txtLastPosted,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adUnitContainer = adUnitContainer;
    this.bottomLayout = bottomLayout;
    this.icLike = icLike;
    this.icViews = icViews;
    this.postContent = postContent;
    this.postImage = postImage;
    this.sharePost = sharePost;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtLastPosted = txtLastPosted;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root keeps the parent's layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup so the single handler after the block can name whichever view
    // was missing.
    missingId: {
      id = R.id.ad_unit_container;
      RelativeLayout adUnitContainer = rootView.findViewById(id);
      if (adUnitContainer == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ic_like;
      ImageView icLike = rootView.findViewById(id);
      if (icLike == null) {
        break missingId;
      }

      id = R.id.ic_views;
      ImageView icViews = rootView.findViewById(id);
      if (icViews == null) {
        break missingId;
      }

      id = R.id.post_content;
      // findViewById casts to the declared type, so a view with this id but another class throws
      // ClassCastException here rather than reaching the NullPointerException below.
      NestedScrollView postContent = rootView.findViewById(id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_image;
      SimpleDraweeView postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.share_post;
      ImageView sharePost = rootView.findViewById(id);
      if (sharePost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_last_posted;
      TextView txtLastPosted = rootView.findViewById(id);
      if (txtLastPosted == null) {
        break missingId;
      }

      // txt_title is the final check; getting past it means all eleven children exist.
      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new ActivityPostDetailsBinding((RelativeLayout) rootView, adUnitContainer,
          bottomLayout, icLike, icViews, postContent, postImage, sharePost, toolbar, txtDescription,
          txtLastPosted, txtTitle);
    }
    // Resolves the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
