/*
 * Passes the given PendingIntent on to the QuickSearchTile's startActivityAndCollapse, handing it
 * over without any change.
 */
package app.service;

import android.app.PendingIntent;

import com.altatro.dict.service.QuickSearchTile;

public final class QuickSearchPendingHelper {

    public static void startPendingIntentFromQuickTile(QuickSearchTile quickSearchTile, PendingIntent pendingIntent) {
        quickSearchTile.startActivityAndCollapse(pendingIntent);
    }
}
