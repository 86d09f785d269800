/*
 * Stand-in for the Umeng share and sign-in SDK, which no registry serves: only the members the app
 * calls. Nothing is shared and no one signs in; listeners are told of an error.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, SINA, DINGTALK, SMS, EMAIL, MORE;

    public String getName() {
        return toString().toLowerCase();
    }

    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mKeyword = toString();
        platform.mShowWord = toString();
        platform.mIcon = "";
        platform.mGrayIcon = "";
        return platform;
    }
}
