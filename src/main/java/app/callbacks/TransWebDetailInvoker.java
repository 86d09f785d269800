/*
 * Kotlin no-argument function bound to a TransWebPluginSettingDetailActivity; unlike
 * MoreProductsInvoker, whose invoke is written in Java, this invoke is native and returns its
 * value as an Object.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebPluginSettingDetailActivity;

import kotlin.jvm.functions.Function0;

public final class TransWebDetailInvoker implements Function0 {
    public final TransWebPluginSettingDetailActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(1732);
    }
    
    public TransWebDetailInvoker(TransWebPluginSettingDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native Object invoke();
}
