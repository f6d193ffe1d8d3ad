/*
 * Binds the item_comments_row layout, a LinearLayout row containing one SimpleDraweeView and three
 * TextViews. bind resolves all four children by id and builds the binding only if every one
 * exists; otherwise it throws, naming the first absent id. The inflate overloads create the row
 * and pass it to bind, optionally attaching it to a parent.
 */
package com.bravania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravania.R;

public final class ItemCommentsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivProfile;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentOn;

  @NonNull
  public final TextView tvName;

  private ItemCommentsRowBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivProfile, @NonNull TextView tvComment,
      @NonNull TextView tvCommentOn, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.tvComment = tvComment;
    this.tvCommentOn = tvCommentOn;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the row itself. Attachment, when
    // requested, is a plain addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comments_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run ivProfile, tvComment, tvCommentOn, then tvName. The order decides which id is
    // reported when several are missing, so reordering changes the error message but not whether
    // binding succeeds.
    missingId: {
      id = R.id.iv_profile;
      SimpleDraweeView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_on;
      TextView tvCommentOn = rootView.findViewById(id);
      if (tvCommentOn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The cast assumes the layout root
      // is a LinearLayout and throws ClassCastException otherwise.
      return new ItemCommentsRowBinding((LinearLayout) rootView, ivProfile, tvComment,
          tvCommentOn, tvName);
    }
    // id still holds the failed lookup's id here, because each break happens right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
