/*
 * Stand-in for the Umeng share and sign-in SDK, which no registry serves: only the members the app
 * calls. Nothing is shared and no one signs in; listeners are told of an error.
 */
package com.umeng.socialize.handler;

import android.content.Context;

import com.umeng.socialize.PlatformConfig;

public class UMQQSsoHandler {
    public void onCreate(Context context, PlatformConfig.Platform platform) {
    }

    public boolean isInstall() {
        return false;
    }
}
