package app.player;

import android.content.Context;

import app.cache.AppCache;

public final class NetworkTask {
    
    private static AppCache instance;
    
    private NetworkTask() {}
    
    public static synchronized AppCache getCache(Context context) {
        if (instance == null) {
            instance = new AppCache(context.getApplicationContext());
        }
        return instance;
    }
}
