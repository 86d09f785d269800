/*
 * ActionCallback for one LordeViaActivity; the native onAction gets an untyped data object, and
 * the activity field is the only state it keeps.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.LordeViaActivity;

import actions.ActionCallback;

public final class StatsActionListener implements ActionCallback {
    public final LordeViaActivity activity;

    static {
        NativeUtil.classes3Ini0(398);
    }

    public StatsActionListener(LordeViaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onAction(Object data);

}
