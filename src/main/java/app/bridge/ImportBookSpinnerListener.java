/*
 * Selection handler for an EuSpinner in ImportBookActivity. onItemSelected receives the position
 * plus three strings from the chosen entry, and its native body decides what to do with them.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookSpinnerListener implements EuSpinner.OnItemSelectedListener {
    public final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(18);
    }

    public ImportBookSpinnerListener(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemSelected(int position, String value, String hex, String name);
}
