/*
 * Stand-in for the Huawei account sign-in SDK (HMS), which no registry serves: only the members the
 * app calls. No one signs in: the sign-in intent names no activity.
 */
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

public class HuaweiIdAuthService {
    public Intent getSignInIntent() {
        return new Intent();
    }
}
