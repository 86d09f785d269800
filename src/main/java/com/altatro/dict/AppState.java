package com.altatro.dict;

public class AppState {
    public static Object isSyncing;
}
