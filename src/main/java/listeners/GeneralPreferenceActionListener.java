package listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.GeneralPreferenceActivity;

import actions.ActionCallback;

/**
 * ActionCallback bound to a GeneralPreferenceActivity; the native onAction receives one untyped
 * object and can use the stored activity.
 */
public final class GeneralPreferenceActionListener implements ActionCallback {
    public final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes2Ini0(639);
    }

    public GeneralPreferenceActionListener(GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onAction(Object obj);
}
