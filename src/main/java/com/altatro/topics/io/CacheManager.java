package com.altatro.topics.io;

/** The community screens' handle on the http cache: flush() ends its open session, writing it out. */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void flush() {
        app.httpcache.CacheManager.close();
    }
}
