/*
 * Static helpers: one hands Authorization header computation for a URI to AuthUtil, the other
 * returns the package name.
 */
package com.altatro.daily.util;

import android.content.Context;

import com.altatro.dict.util.AuthUtil;

import java.net.URI;

public class HttpUtil {

    public static String GetAuthorizationHead(URI url)
    {
        return AuthUtil.getAuthorization(url);
    }
    public static String getAuth(Context context)
    {
        return context.getPackageName();
    }

}
