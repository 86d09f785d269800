package com.altatro.dict;

/**
 * Application-wide flags.
 */
public class AppState {
    /** Set while the user's data is being synchronised with the server. */
    public static boolean isSyncing;
}
