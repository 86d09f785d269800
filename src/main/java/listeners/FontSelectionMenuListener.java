package listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.FontSelectionActivity;

/**
 * Popup-menu listener for one font entry in FontSelectionActivity, holding the activity, the
 * FontItem and its position, all fixed when the listener is built.
 */
public final class FontSelectionMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FontSelectionActivity activity;
    public final FontSelectionActivity.FontItem item;
    public final int position;

    static {
        NativeUtil.classes2Ini0(705);
    }

    public FontSelectionMenuListener(FontSelectionActivity activity, FontSelectionActivity.FontItem item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    /**
     * Returning true tells PopupMenu the item was handled; the native method decides using the
     * clicked item and the captured font entry.
     */
    @Override
    public final native boolean onMenuItemClick(MenuItem i);
}
