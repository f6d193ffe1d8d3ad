/*
 * Gson target for the paged posts answer, also used as the declared answer type of the add-comment
 * and record-view calls. Data carries one page of News together with what a caller needs to ask
 * for the following page.
 */
package com.bravania.Api.Models;

import java.util.List;

public class Post {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<News> list;
        /**
         * The server's number for the following page, read together with hasNextPage.
         */
        private int nextPageNumber;
        private boolean hasNextPage;

        public List<News> getList() {
            return list;
        }

        public int getNextPageNumber() {
            return nextPageNumber;
        }

        public boolean getHasNextPage() {
            return hasNextPage;
        }

        /**
         * Every field, the counts and the date included, is kept as the string the server sent, so
         * a row can show a count such as "40" unchanged.
         */
        public static class News {
            private String pid;
            private String title;
            private String description;
            private String newsDate;
            private String mediaUrl;
            private String likes;
            private String comments;
            private String views;

            public String getPid() {
                return pid;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getNewsDate() {
                return newsDate;
            }

            public String getMediaUrl() {
                return mediaUrl;
            }

            public String getLikes() {
                return likes;
            }

            public String getComments() {
                return comments;
            }

            public String getViews() {
                return views;
            }
        }
    }
}
