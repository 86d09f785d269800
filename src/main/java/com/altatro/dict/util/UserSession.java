package com.altatro.dict.util;

public class UserSession {
    public static void refresh() {
    }
}
