/*
 * View click handler for ImportBookActivity with the same structure as the first and second ones.
 * Only its native onClick body sets it apart.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookThirdClickListener implements View.OnClickListener {
    public final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(9);
    }

    public ImportBookThirdClickListener(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
