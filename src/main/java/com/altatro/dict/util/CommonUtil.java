package com.altatro.dict.util;

public class CommonUtil {
    public static Object Screen;
}
