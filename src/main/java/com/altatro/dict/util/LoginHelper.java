package com.altatro.dict.util;

import androidx.fragment.app.FragmentActivity;
import org.json.JSONObject;

public class LoginHelper {
    public LoginHelper(FragmentActivity fragmentActivity0) {
    }

    public void buildRegisterRequest(String text, String text1, String text2, String text3) {
    }

    public LoginHelper.Result executeRegister(JSONObject jSONObject) {
        return null;
    }

    public static void saveLoginData(String text) {
    }

    public static class Result {
        public String message;
        public boolean success;

        public Result(boolean success, String message) {
            this.success = success;
            this.message = message;
        }
    }
}
