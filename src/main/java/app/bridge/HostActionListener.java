/*
 * ActionCallback bound to one ReciteHomeFragment; the native onAction gets the action's data
 * object, while the host comes from the final field.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import actions.ActionCallback;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class HostActionListener implements ActionCallback {
    public final ReciteHomeFragment host;

    static {
        NativeUtil.classes3Ini0(444);
    }

    public HostActionListener(ReciteHomeFragment host) {
        this.host = host;
    }

    @Override
    public final native void onAction(Object data);

}
