/*
 * Forwards a PendingIntent to the PeldeniaTile's startActivityAndCollapse, passing it along
 * unchanged.
 */
package app.service;

import android.app.PendingIntent;

import com.altatro.dict.service.PeldeniaTile;

public final class PendingTileHelper {

    public static void startPendingIntentFromTile(PeldeniaTile peldeniaTile, PendingIntent pendingIntent) {
        peldeniaTile.startActivityAndCollapse(pendingIntent);
    }
}
