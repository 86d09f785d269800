package app.player;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;

// Holds the one database that the player's media cache keeps its index in.
public final class CacheProvider {
    private static DatabaseProvider databaseProvider;

    private CacheProvider() {
    }

    public static synchronized DatabaseProvider getCache(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new StandaloneDatabaseProvider(context.getApplicationContext());
        }
        return databaseProvider;
    }
}
