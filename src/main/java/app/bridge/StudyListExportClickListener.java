/*
 * Click listener that binds a StudyListExportActivity so a view's click can reach that activity;
 * the handler is declared native and has no Java body.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyListExportClickListener implements View.OnClickListener {

    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(440);
    }

    public StudyListExportClickListener(StudyListExportActivity studyListExportActivity) {
        this.activity = studyListExportActivity;
    }

    @Override
    public final native void onClick(View view);
}
