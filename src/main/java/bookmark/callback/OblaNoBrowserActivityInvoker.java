package bookmark.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.OblaNoBrowserActivity;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin no-argument callback bound to one OblaNoBrowserActivity that is fixed at
 * construction; invoke returns an Object.
 */
public final class OblaNoBrowserActivityInvoker implements Function0 {
    public final OblaNoBrowserActivity activity;

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1929);
    }

    public OblaNoBrowserActivityInvoker(OblaNoBrowserActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final native Object invoke();
}
