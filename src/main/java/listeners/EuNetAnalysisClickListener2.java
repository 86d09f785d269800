package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.EuNetAnalysisActivity;

/**
 * A second click listener for EuNetAnalysisActivity, registered apart from the first; the native
 * onClick gets the clicked view plus the stored activity.
 */
public final class EuNetAnalysisClickListener2 implements View.OnClickListener {
    public final EuNetAnalysisActivity activity;

    static {
        NativeUtil.classes2Ini0(1617);
    }

    public EuNetAnalysisClickListener2(EuNetAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
