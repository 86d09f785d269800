package com.altatro.dict.util;

import java.net.URI;

public class AuthUtil {
    public static String getAuthorization(URI uRI) {
        return null;
    }
}
