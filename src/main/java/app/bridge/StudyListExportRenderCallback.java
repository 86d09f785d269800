/*
 * Listens for a VerticalWebView render finishing, holding a StudyListExportFragment and a
 * ResultCallback so the native onRenderFinish, which takes no arguments, can draw on both.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.VerticalWebView;
import com.altatro.recite.ui.StudyListExportFragment;

import callbacks.ResultCallback;

public final class StudyListExportRenderCallback implements VerticalWebView.OnRenderCallback {

    public final StudyListExportFragment fragment;
    public final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(334);
    }

    public StudyListExportRenderCallback(StudyListExportFragment fragment, ResultCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final native void onRenderFinish();
}
