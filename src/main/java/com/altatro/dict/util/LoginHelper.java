package com.altatro.dict.util;

import androidx.fragment.app.FragmentActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginHelper {
    public LoginHelper(FragmentActivity fragmentActivity0) {
    }

    /** The register request of a third-party sign-in: its token, open id, platform mark and access token. */
    public JSONObject buildRegisterRequest(String token, String openId, String platform, String accessToken)
            throws JSONException {
        JSONObject request = new JSONObject();
        request.put("token", token);
        request.put("openid", openId);
        request.put("platform", platform);
        request.put("access_token", accessToken);
        return request;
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
