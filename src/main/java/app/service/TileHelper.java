/*
 * Returns the Tile object that getQsTile yields for the given PeldeniaTile.
 */
package app.service;

import android.service.quicksettings.Tile;

import com.altatro.dict.service.PeldeniaTile;

public final class TileHelper {

    public static Tile getTile(PeldeniaTile peldeniaTile) {
        return peldeniaTile.getQsTile();
    }
}
