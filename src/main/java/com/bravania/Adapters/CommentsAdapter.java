/*
 * Binds a list of server comments into RecyclerView rows, one ItemCommentsRowBinding per holder,
 * showing the author, the text, a formatted time and the profile picture.
 */
package com.bravania.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravania.Utils.Utility;
import com.bravania.databinding.ItemCommentsRowBinding;
import com.bravania.models.CommentsModel;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    /**
     * The constructor keeps the caller's list by reference, so rows follow whatever the owner puts
     * in it, once the owner notifies the adapter.
     */
    private final List<CommentsModel.Comment> commentsList;
    private final Context context;

    public CommentsAdapter(List<CommentsModel.Comment> commentsList, Context context) {
        this.commentsList = commentsList;
        this.context = context;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(ItemCommentsRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        CommentsModel.Comment comment = commentsList.get(position);
        holder.binding.tvName.setText(comment.getName());
        holder.binding.tvComment.setText(comment.getComment());
        // commentOn arrives as a raw string from the server, and Utility turns it into the
        // displayed text.
        holder.binding.tvCommentOn.setText(Utility.getInstance().formatDate(comment.getCommentOn()));
        // The picture string is handed to the image view as it came from the server.
        holder.binding.ivProfile.setImageURI(comment.getProfilePicture());
    }

    @Override
    public int getItemCount() {
        // The row count always matches the list size, and a null list would throw here.
        return commentsList.size();
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        final ItemCommentsRowBinding binding;

        CommentViewHolder(ItemCommentsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
