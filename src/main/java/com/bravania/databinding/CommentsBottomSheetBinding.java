/*
 * Gives typed references to the views of the comments bottom sheet layout. inflate builds
 * R.layout.comments_bottom_sheet and passes the root to bind. bind treats the root itself as
 * commentsBottomSheet, then looks up eight child views by id, throwing at the first that is
 * absent. Once they are all found, the private constructor stores them. Both rootView and
 * commentsBottomSheet end up pointing to the same LinearLayout.
 */
package com.bravania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravania.R;

public final class CommentsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentsBottomSheet;

  @NonNull
  public final EditText edtAddComment;

  @NonNull
  public final ImageView icClose;

  /**
   * Typed as RelativeLayout, like tvNumberOfComments; bind's lookups require those ids to sit on
   * RelativeLayouts, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout noResults;

  @NonNull
  public final ImageView noc;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final ImageView sendComment;

  @NonNull
  public final RelativeLayout tvNumberOfComments;

  @NonNull
  public final LinearLayout viewAddComment;

  /**
   * Private, so objects are built only by bind after every lookup has succeeded.
   */
  private CommentsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentsBottomSheet, @NonNull EditText edtAddComment,
      @NonNull ImageView icClose, @NonNull RelativeLayout noResults, @NonNull ImageView noc,
      @NonNull RecyclerView rvMessages, @NonNull ImageView sendComment,
      @NonNull RelativeLayout tvNumberOfComments, @NonNull LinearLayout viewAddComment) {
    this.rootView = rootView;
    this.commentsBottomSheet = commentsBottomSheet;
    this.edtAddComment = edtAddComment;
    this.icClose = icClose;
    this.noResults = noResults;
    this.noc = noc;
    this.rvMessages = rvMessages;
    this.sendComment = sendComment;
    this.tvNumberOfComments = tvNumberOfComments;
    this.viewAddComment = viewAddComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater, so attachToParent true needs a
    // non-null parent or parent.addView throws.
    View root = inflater.inflate(R.layout.comments_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned; a root that is not a
      // LinearLayout fails right away with a ClassCastException instead of reaching the
      // missing-view path.
      LinearLayout commentsBottomSheet = (LinearLayout) rootView;

      // From here, id is set before each lookup, so every break leaves it naming the view that
      // returned null.
      id = R.id.edt_add_comment;
      EditText edtAddComment = rootView.findViewById(id);
      if (edtAddComment == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.no_results;
      RelativeLayout noResults = rootView.findViewById(id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.noc;
      ImageView noc = rootView.findViewById(id);
      if (noc == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      RecyclerView rvMessages = rootView.findViewById(id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.send_comment;
      ImageView sendComment = rootView.findViewById(id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.tv_number_of_comments;
      RelativeLayout tvNumberOfComments = rootView.findViewById(id);
      if (tvNumberOfComments == null) {
        break missingId;
      }

      id = R.id.view_add_comment;
      LinearLayout viewAddComment = rootView.findViewById(id);
      if (viewAddComment == null) {
        break missingId;
      }

      return new CommentsBottomSheetBinding((LinearLayout) rootView, commentsBottomSheet,
          edtAddComment, icClose, noResults, noc, rvMessages, sendComment, tvNumberOfComments,
          viewAddComment);
    }
    // Only reached through a break; for example, if rv_messages is absent but the four lookups
    // before it succeeded, the message names rv_messages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
