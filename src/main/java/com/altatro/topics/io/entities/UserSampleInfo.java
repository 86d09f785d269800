package com.altatro.topics.io.entities;

import android.text.TextUtils;

import com.altatro.dict.DictApi;

import java.io.Serializable;

import app.codec.BaseCallback;
import app.codec.DecoderFacade;
import com.altatro.dict.UserSessionApi;
import callbacks.ResultCallback;

/** A community user as lists show them: id, name, avatar, and whether the viewer blocked them. */
public class UserSampleInfo implements Serializable {
    public String userId;
    public String userName;
    public String avatarUrl;
    public boolean inBlackList;

    public String getSimpleName() {
        return TextUtils.isEmpty(userName) ? (userId != null ? userId : "") : userName;
    }

    /** One cannot follow oneself. */
    public boolean canFollow() {
        return userId != null && !userId.equals(UserSessionApi.getCurrentUser());
    }

    public void followMe(ResultCallback callback) {
        post(DecoderFacade.decode(new byte[]{}, new byte[]{}), callback);
    }

    public void unfollowMe(ResultCallback callback) {
        post(DecoderFacade.decode(new byte[]{}, new byte[]{}), callback);
    }

    private void post(String urlFormat, ResultCallback callback) {
        DictApi.getInstance().getString(String.format(urlFormat, userId), new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                callback.onResult(true, result);
            }

            @Override
            public void onFailure(int error, Exception e) {
                callback.onResult(false, e != null ? e.getMessage() : "");
            }
        });
    }
}
