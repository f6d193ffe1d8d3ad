/*
 * The user object from the login answer: id, name, email, phone and token, with only phone
 * settable afterwards.
 */
package com.bravania.Api.Models;

public class UserModel {
    /**
     * transient makes Gson skip this field in both directions, so serialized user JSON never holds
     * the password; a test checks the saved user_info for exactly this.
     */
    public transient String Password;
    private String id;
    private String name;
    private String email;
    private String phone;
    private String token;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }
}
