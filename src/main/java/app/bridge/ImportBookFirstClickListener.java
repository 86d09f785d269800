/*
 * View click handler that only stores its ImportBookActivity. The native onClick receives the
 * clicked view and has that activity reference available.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookFirstClickListener implements View.OnClickListener {
    public final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(12);
    }

    public ImportBookFirstClickListener(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
