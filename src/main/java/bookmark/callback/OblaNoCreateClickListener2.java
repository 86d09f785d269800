package bookmark.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.OblaNoCreateActivity;

/**
 * A second click listener bound to one OblaNoCreateActivity, fixed at construction and
 * reachable from onClick.
 */
public final class OblaNoCreateClickListener2 implements View.OnClickListener {
    public final OblaNoCreateActivity activity;

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1414);
    }

    public OblaNoCreateClickListener2(OblaNoCreateActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.finish();
    }
}
