/*
 * Stand-in for the Umeng share and sign-in SDK, which no registry serves: only the members the app
 * calls. Nothing is shared and no one signs in; listeners are told of an error.
 */
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {
    public UMWXHandler(Context context, String appId, String appSecret) {
    }
}
