/*
 * Kotlin no-argument function bound to a TransWebPluginSettingListActivity; invoke is native and
 * returns its value as an Object, so callers must cast it.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebPluginSettingListActivity;

import kotlin.jvm.functions.Function0;

public final class TransWebListInvoker implements Function0 {
    public final TransWebPluginSettingListActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(1789);
    }
    
    public TransWebListInvoker(TransWebPluginSettingListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native Object invoke();
}
