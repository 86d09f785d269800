/*
 * Stand-in for the Umeng crash-report SDK, which no registry serves: only the members the app calls.
 * It reports nothing.
 */
package com.umeng.umcrash;

public class UMCrash {
    public static void generateCustomLog(String message, String type) {
    }

    public static void generateCustomLog(Throwable error, String type) {
    }
}
