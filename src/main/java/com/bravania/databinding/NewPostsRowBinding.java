/*
 * Binds the new_posts_row layout, a LinearLayout row holding three ImageViews, one
 * SimpleDraweeView and five TextViews. bind checks the children in order, casts the root partway
 * through, and builds the binding only when all nine are found. The root is stored twice: in the
 * private root returned by getRoot and in the public rootView field. Both inflate overloads end in
 * bind.
 */
package com.bravania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravania.R;

public final class NewPostsRowBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icDislike;

  @NonNull
  public final ImageView icLike;

  @NonNull
  public final ImageView icViews;

  @NonNull
  public final SimpleDraweeView postImage;

  /**
   * A public alias of the layout root: bind passes the same LinearLayout for both this and root,
   * and it is never looked up by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtCommentsCount;

  @NonNull
  public final TextView txtLastPosted;

  @NonNull
  public final TextView txtLikesCount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewsCount;

  private NewPostsRowBinding(@NonNull LinearLayout root, @NonNull ImageView icDislike,
      @NonNull ImageView icLike, @NonNull ImageView icViews, @NonNull SimpleDraweeView postImage,
      @NonNull LinearLayout rootView, @NonNull TextView txtCommentsCount,
      @NonNull TextView txtLastPosted, @NonNull TextView txtLikesCount,
      @NonNull TextView txtTitle, @NonNull TextView txtViewsCount) {
    this.root = root;
    this.icDislike = icDislike;
    this.icLike = icLike;
    this.icViews = icViews;
    this.postImage = postImage;
    this.rootView = rootView;
    this.txtCommentsCount = txtCommentsCount;
    this.txtLastPosted = txtLastPosted;
    this.txtLikesCount = txtLikesCount;
    this.txtTitle = txtTitle;
    this.txtViewsCount = txtViewsCount;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewPostsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPostsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the row itself; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.new_posts_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPostsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order: ic_dislike, ic_like, ic_views, post_image, the root cast, then the five text views.
    // The first null lookup ends the block, so later views are never searched.
    missingId: {
      id = R.id.ic_dislike;
      ImageView icDislike = rootView.findViewById(id);
      if (icDislike == null) {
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

      id = R.id.post_image;
      SimpleDraweeView postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      // The cast sits mid-sequence. A root that is not a LinearLayout throws ClassCastException
      // only after the first four lookups succeed; if one of those four is missing, the
      // missing-view error is thrown instead.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_comments_count;
      TextView txtCommentsCount = rootView.findViewById(id);
      if (txtCommentsCount == null) {
        break missingId;
      }

      id = R.id.txt_last_posted;
      TextView txtLastPosted = rootView.findViewById(id);
      if (txtLastPosted == null) {
        break missingId;
      }

      id = R.id.txt_likes_count;
      TextView txtLikesCount = rootView.findViewById(id);
      if (txtLikesCount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_views_count;
      TextView txtViewsCount = rootView.findViewById(id);
      if (txtViewsCount == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both root and rootView, so the two fields always refer
      // to one view.
      return new NewPostsRowBinding(rootLayout, icDislike, icLike, icViews,
          postImage, rootLayout, txtCommentsCount, txtLastPosted, txtLikesCount, txtTitle,
          txtViewsCount);
    }
    // id holds the lookup that failed, e.g. txt_title when the first eight lookups succeed and the
    // ninth lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
