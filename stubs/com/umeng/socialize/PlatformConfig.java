/*
 * Stand-in for the Umeng share and sign-in SDK, which no registry serves: only the members the app
 * calls. Nothing is shared and no one signs in; listeners are told of an error.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    public static final Map<SHARE_MEDIA, Platform> configs = new HashMap<>();

    public static class Platform {
        public final SHARE_MEDIA media;
        public String appId;
        public String appSecret;

        Platform(SHARE_MEDIA media, String appId, String appSecret) {
            this.media = media;
            this.appId = appId;
            this.appSecret = appSecret;
        }
    }

    private static void put(SHARE_MEDIA media, String appId, String appSecret) {
        configs.put(media, new Platform(media, appId, appSecret));
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        put(SHARE_MEDIA.SINA, appKey, appSecret);
    }

    public static void setQQZone(String appId, String appKey) {
        put(SHARE_MEDIA.QQ, appId, appKey);
        put(SHARE_MEDIA.QZONE, appId, appKey);
    }

    public static void setWeixin(String appId, String appSecret) {
        put(SHARE_MEDIA.WEIXIN, appId, appSecret);
        put(SHARE_MEDIA.WEIXIN_CIRCLE, appId, appSecret);
        put(SHARE_MEDIA.WEIXIN_FAVORITE, appId, appSecret);
    }

    public static void setDing(String appKey) {
        put(SHARE_MEDIA.DINGTALK, appKey, null);
    }

    public static void setSinaFileProvider(String authority) {
    }

    public static void setQQFileProvider(String authority) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setDingFileProvider(String authority) {
    }
}
