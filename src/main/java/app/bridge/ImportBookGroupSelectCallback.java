/*
 * Group-selection dialog callback that relays the confirmed groups to the import-book activity it
 * was built with.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.GroupSelectCallback;
import com.altatro.recite.ui.ImportBookActivity;

import java.util.ArrayList;

public final class ImportBookGroupSelectCallback implements GroupSelectCallback {

    static {
        NativeUtil.classes3Ini0(547);
    }

    public final ImportBookActivity activity;

    public ImportBookGroupSelectCallback(ImportBookActivity activity) {
        this.activity = activity;
    }

    // Implemented in native code.
    @Override
    public final void onConfirm(ArrayList groups) {
        // The stored activity is passed explicitly because onCategoriesChosen is static; the same
        // ArrayList reference goes on as received.
        ImportBookActivity.onCategoriesChosen(activity, groups);
    }
}
