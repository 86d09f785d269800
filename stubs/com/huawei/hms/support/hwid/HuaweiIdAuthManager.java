/*
 * Stand-in for the Huawei account sign-in SDK (HMS), which no registry serves: only the members the
 * app calls. No one signs in: the sign-in intent names no activity.
 */
package com.huawei.hms.support.hwid;

import android.app.Activity;

import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

public class HuaweiIdAuthManager {
    public static HuaweiIdAuthService getService(Activity activity, HuaweiIdAuthParams params) {
        return new HuaweiIdAuthService();
    }
}
