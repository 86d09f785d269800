/*
 * View click handler for ImportBookActivity that stores only the activity. Everything the click
 * does is left to its native onClick.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookSecondClickListener implements View.OnClickListener {
    public final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(11);
    }

    public ImportBookSecondClickListener(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
