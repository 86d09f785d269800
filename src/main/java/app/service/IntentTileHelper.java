/*
 * Forwards an Intent to the PeldeniaTile's startActivityAndCollapse without changing it.
 */
package app.service;

import android.content.Intent;

import com.altatro.dict.service.PeldeniaTile;

public final class IntentTileHelper {

    public static void startIntentFromTile(PeldeniaTile peldeniaTile, Intent intent) {
        peldeniaTile.startActivityAndCollapse(intent);
    }
}
