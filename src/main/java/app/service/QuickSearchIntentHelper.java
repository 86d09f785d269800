/*
 * Passes the given Intent on to the QuickSearchTile's startActivityAndCollapse without changing
 * it.
 */
package app.service;

import android.content.Intent;

import com.altatro.dict.service.QuickSearchTile;

public final class QuickSearchIntentHelper {

    public static void startIntentFromQuickTile(QuickSearchTile quickSearchTile, Intent intent) {
        quickSearchTile.startActivityAndCollapse(intent);
    }
}
