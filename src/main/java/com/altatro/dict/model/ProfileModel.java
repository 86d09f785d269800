/*
 * Plain user-profile data in public fields. Nickname, email, gender and introduction start as "",
 * while the other references start null. PushConfig holds two boolean switches, and LoginTypes
 * holds one string for each named login type.
 */
package com.altatro.dict.model;

import java.util.List;

public class ProfileModel {
    public String identity;
    public String nickname = "";
    public String level;
    public LoginTypes logintypes;
    public String password;
    public String email = "";
    public String gender = "";
    public String introduction = "";
    public boolean show_moment;
    public boolean targeted_push;
    public PushConfig push_config;
    public List<String> tags;
    public List<String> daily_podcasts;
    public String vocabulary;

    public static class PushConfig {
        public boolean AboutMe;
        public boolean Official;
    }

    static class LoginTypes {
        public String Mobile;
        public String Email;
        public String Native;
        public String Weixin;
    }

}
