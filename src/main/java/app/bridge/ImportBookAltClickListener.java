/*
 * Click listener keeping the ImportBookActivity passed at construction; onClick is native and gets
 * the clicked view, with NativeUtil.classes3Ini0 run once when the class initializes.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookAltClickListener implements View.OnClickListener {
    @Override
    public final native void onClick(View it);

    public final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(28);
    }

    public ImportBookAltClickListener(ImportBookActivity activity) {
        this.activity = activity;
    }
}
