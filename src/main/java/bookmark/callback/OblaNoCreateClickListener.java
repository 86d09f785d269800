package bookmark.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.OblaNoCreateActivity;

/**
 * A click listener bound to one OblaNoCreateActivity that is kept in a public final field
 * for onClick.
 */
public final class OblaNoCreateClickListener implements View.OnClickListener {
    public final OblaNoCreateActivity activity;

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1415);
    }

    public OblaNoCreateClickListener(OblaNoCreateActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.saveGroup();
    }
}
