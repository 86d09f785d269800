/*
 * Click listener for ImportBookActivity, a class of its own apart from ImportBookAltClickListener;
 * it keeps the activity given at construction and its onClick body is native.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookClickListener implements View.OnClickListener {
    @Override
    public final native void onClick(View it);

    public final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(29);
    }

    public ImportBookClickListener(ImportBookActivity activity) {
        this.activity = activity;
    }
}
