/*
 * Login request body. Gson serializes the public fields under their capitalized names as the JSON
 * keys.
 */
package com.bravania.Api.Models;

public class LoginModel {
    public String Email;
    public String Password;
    public String FcmToken;

    public LoginModel(String email, String password, String fcmToken) {
        Email = email;
        Password = password;
        FcmToken = fcmToken;
    }
}
