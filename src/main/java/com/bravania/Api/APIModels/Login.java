/*
 * Gson fills userData next to the inherited status code and message, and leaves it null when the
 * answer has no user object.
 */
package com.bravania.Api.APIModels;

import com.bravania.Api.ApiResponse;
import com.bravania.Api.Models.UserModel;

/** The login answer: a status code, the server's message and, on success, the user. */
public class Login extends ApiResponse.LoginResponse {
    private UserModel userData;

    public UserModel getUserData() {
        return userData;
    }
}
