/*
 * Dialog dismiss listener with a native onDismiss. It holds a boolean array, a RadioGroup and an
 * int array, all final.
 */
package app.bridge;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

public final class WordListChoiceDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Both arrays are stored by reference, not copied, so changes made elsewhere to the same array
     * objects are visible here.
     */
    public final boolean[] checked;
    public final RadioGroup group;
    public final int[] selected;

    @Override
    public native void onDismiss(DialogInterface dialogInterface);

    static {
        NativeUtil.classes3Ini0(366);
    }

    public WordListChoiceDismissListener(boolean[] checked, RadioGroup radioGroup, int[] selected) {
        this.checked = checked;
        this.group = radioGroup;
        this.selected = selected;
    }
}
