package com.altatro.topics.io.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.altatro.dict.DictApi;
import com.altatro.dict.model.UserFollowInfo;

import app.codec.BaseCallback;
import app.codec.DecoderFacade;
import app.corner.CornerApi;
import com.altatro.dict.UserSessionApi;
import callbacks.ResultCallback;

/** A community user as lists show them: id, name, avatar, and whether the viewer blocked them. */
public class UserSampleInfo implements Parcelable {
    public String userId;
    public String userName;
    public String avatarUrl;
    public boolean inBlackList;
    /** 0 none, 1 follows the viewer, 2 followed by the viewer, 3 both. */
    public int relationType;
    private transient UserFollowInfo followInfo;

    public static final Creator<UserSampleInfo> CREATOR = new Creator<UserSampleInfo>() {
        @Override
        public UserSampleInfo createFromParcel(Parcel in) {
            UserSampleInfo info = new UserSampleInfo();
            info.userId = in.readString();
            info.userName = in.readString();
            info.avatarUrl = in.readString();
            info.inBlackList = in.readInt() != 0;
            info.relationType = in.readInt();
            return info;
        }

        @Override
        public UserSampleInfo[] newArray(int size) {
            return new UserSampleInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(avatarUrl);
        dest.writeInt(inBlackList ? 1 : 0);
        dest.writeInt(relationType);
    }

    public String getSimpleName() {
        return TextUtils.isEmpty(userName) ? (userId != null ? userId : "") : userName;
    }

    /** One cannot follow oneself. */
    public boolean canFollow() {
        return userId != null && !userId.equals(UserSessionApi.getUserId());
    }

    public boolean isSelf(Object id) {
        return userId != null && id != null && userId.equals(String.valueOf(id));
    }

    /** The counts last fetched by getFollowInfo, or null. */
    public UserFollowInfo getUserFollowInfo() {
        return followInfo;
    }

    public void getFollowInfo(BaseCallback<UserFollowInfo> callback) {
        CornerApi.fetchUserFollowInfo(this, new BaseCallback<UserFollowInfo>() {
            @Override
            public void onResult(UserFollowInfo data) {
                followInfo = data;
                callback.onResult(data);
            }

            @Override
            public void onFailure(int code, Exception ex) {
                callback.onFailure(code, ex);
            }
        });
    }

    public void getFollowers(BaseCallback<UserSampleInfo[]> callback) {
        CornerApi.fetchUserFans(this, callback);
    }

    public void getFollowees(BaseCallback<UserSampleInfo[]> callback) {
        CornerApi.fetchUserFollowing(this, callback);
    }

    public void getBlackList(BaseCallback<UserSampleInfo[]> callback) {
        CornerApi.fetchBlackList(callback);
    }

    /** The relation changes at once; it goes back if the server refuses. */
    public void followMe(ResultCallback callback) {
        int before = relationType;
        relationType = before == 1 ? 3 : 2;
        post(DecoderFacade.decode(new byte[]{}, new byte[]{}), before, callback);
    }

    public void unfollowMe(ResultCallback callback) {
        int before = relationType;
        relationType = before == 3 ? 1 : 0;
        post(DecoderFacade.decode(new byte[]{}, new byte[]{}), before, callback);
    }

    private void post(String urlFormat, int before, ResultCallback callback) {
        DictApi.getInstance().getText(String.format(urlFormat, userId), new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                callback.onResult(true, result);
            }

            @Override
            public void onFailure(int error, Exception e) {
                relationType = before;
                callback.onResult(false, e != null ? e.getMessage() : "");
            }
        });
    }
}
