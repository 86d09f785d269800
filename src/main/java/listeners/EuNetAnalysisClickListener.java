package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.EuNetAnalysisActivity;

/**
 * View click listener capturing an EuNetAnalysisActivity at construction; its native onClick
 * receives the tapped view and has the activity through the field.
 */
public final class EuNetAnalysisClickListener implements View.OnClickListener {
    public final EuNetAnalysisActivity activity;

    static {
        NativeUtil.classes2Ini0(886);
    }

    public EuNetAnalysisClickListener(EuNetAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
