/*
 * Kotlin Function0 holding an OblaNoBrowserFragment, so a no-argument callback can still reach
 * that fragment; the native invoke returns an Object to its caller.
 */
package bookmark.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.OblaNoBrowserFragment;

import kotlin.jvm.functions.Function0;

// 方法调用
public final class OblaNoBrowserInvoker implements Function0 {
    public final OblaNoBrowserFragment fragment;

    public OblaNoBrowserInvoker(OblaNoBrowserFragment fragment) {
        this.fragment = fragment;
    }

    static {
        NativeUtil.classes2Ini0(386);
    }

    @Override
    public native Object invoke();
}
