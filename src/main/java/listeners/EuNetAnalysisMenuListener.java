package listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.EuNetAnalysisActivity;

/**
 * Popup-menu item listener for EuNetAnalysisActivity; its native onMenuItemClick gets the chosen
 * item and returns true when it consumes the click, so PopupMenu stops further handling.
 */
public final class EuNetAnalysisMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final EuNetAnalysisActivity activity;

    static {
        NativeUtil.classes2Ini0(1869);
    }

    public EuNetAnalysisMenuListener(EuNetAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onMenuItemClick(MenuItem i);
}
