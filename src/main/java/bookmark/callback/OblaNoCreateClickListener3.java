package bookmark.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.OblaNoCreateActivity;

/**
 * A third click listener bound to one OblaNoCreateActivity, fixed at construction and
 * reachable from onClick.
 */
public final class OblaNoCreateClickListener3 implements View.OnClickListener {
    public final OblaNoCreateActivity activity;

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1412);
    }

    public OblaNoCreateClickListener3(OblaNoCreateActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);
}
