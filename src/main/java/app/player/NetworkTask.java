/*
 * Lazily creates one StandaloneDatabaseProvider for the whole process from the application
 * context, so no Activity is kept. Because getCache is synchronized, concurrent first calls share
 * that one instance.
 */
package app.player;

import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;

public final class NetworkTask {
    
    private static StandaloneDatabaseProvider instance;
    
    private NetworkTask() {}
    
    public static synchronized StandaloneDatabaseProvider getCache(Context context) {
        if (instance == null) {
            instance = new StandaloneDatabaseProvider(context.getApplicationContext());
        }
        return instance;
    }
}
