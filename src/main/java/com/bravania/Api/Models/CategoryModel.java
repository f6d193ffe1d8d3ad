/*
 * Gson target for the categories answer: a data list of id and name pairs. getData returns null
 * when the answer has no data field.
 */
package com.bravania.Api.Models;

import java.util.List;

public class CategoryModel {
    private List<Category> data;

    public List<Category> getData() {
        return data;
    }

    public static class Category {
        private String categoryId;
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
