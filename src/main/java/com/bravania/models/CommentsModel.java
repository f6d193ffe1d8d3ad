/*
 * Gson target for the comments answer: a data list of comments, each holding the author's name,
 * the text, the time and the profile picture, all as strings. CommentsAdapter shows one row per
 * entry.
 */
package com.bravania.models;

import java.util.List;

public class CommentsModel {
    private List<Comment> data;

    public List<Comment> getData() {
        return data;
    }

    public static class Comment {
        private String name;
        private String comment;
        private String commentOn;
        private String profilePicture;

        public String getName() {
            return name;
        }

        public String getComment() {
            return comment;
        }

        public String getCommentOn() {
            return commentOn;
        }

        public String getProfilePicture() {
            return profilePicture;
        }
    }
}
