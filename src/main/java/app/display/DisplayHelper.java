/*
 * Thin wrapper around a Context that fetches DisplayManager from it on every call to answer
 * display queries; instances come only from create, since the constructor is private.
 */
package app.display;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayHelper {

    private final Context context;
    /**
     * Same string as DisplayManager.DISPLAY_CATEGORY_PRESENTATION, the category for displays
     * suited to showing presentations.
     */
    public static final String PRESENTATION_CATEGORY = "android.hardware.display.category.PRESENTATION";

    private DisplayHelper(Context context) {
        this.context = context;
    }

    @NonNull
    public static DisplayHelper create(@NonNull Context context) {
        return new DisplayHelper(context);
    }

    /**
     * DisplayManager.getDisplay returns null when no logical display has this id, hence Nullable.
     */
    @Nullable
    public Display getDisplay2(int displayId) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.getDisplay(displayId);
    }

    @NonNull
    public Display[] getDisplays2() {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.getDisplays();
    }

    @NonNull
    public Display[] getDisplaysByCategory(@Nullable String category) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.getDisplays();
    }
}
