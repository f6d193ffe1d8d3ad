/*
 * Base answer shape of a status code and a message, which Gson writes into private fields and
 * callers read only through getters.
 */
package com.bravania.Api;

public class ApiResponse {

    public static class LoginResponse {
        private int statusCode;
        private String message;

        public int getStatusCode() {
            return statusCode;
        }

        public String getMessage() {
            return message;
        }
    }
}
