/*
 * Holds the fields returned by a login as public strings: token, expiry, gender, username, user
 * id, nickname and email. Expiry is stored as text as well. The fields are public, so code can
 * read or write them directly or through the native getters and setters. The static block runs a
 * native initializer when the class loads.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class LoginResponse {

    public String token;
    public String expirein;
    public String gender;
    public String username;
    public String userid;
    public String nickname;
    public String email;

    static {
        NativeUtil.classes3Ini0(234);
    }

    public native void setToken(String token);

    public native void setExpirein(String expirein);

    public native String getUsername();

    public native String getUserid();

    public native String getToken();

    public native String getNickname();

    public native String getEmail();

    public native String getGender();

    public native String getExpirein();

    public native void setNickname(String nickname);

    public native void setUsername(String username);

    public native void setUserid(String userid);

    public native void setGender(String gender);

    public native void setEmail(String email);
}
