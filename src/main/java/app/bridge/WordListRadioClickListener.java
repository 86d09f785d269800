/*
 * Click listener with a native onClick. It holds one ReciteWordListActivity, a RadioGroup and an
 * int array, the same RadioGroup and int[] types that WordListChoiceDismissListener holds.
 */
package app.bridge;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWordListActivity;

public final class WordListRadioClickListener implements View.OnClickListener {

    public final ReciteWordListActivity activity;
    public final RadioGroup group;
    /**
     * Stored by reference, so a value written into this array is seen by anything else holding the
     * same array.
     */
    public final int[] selected;

    @Override
    public native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(375);
    }

    public WordListRadioClickListener(ReciteWordListActivity wordListActivity, RadioGroup radioGroup, int[] selected) {
        this.activity = wordListActivity;
        this.group = radioGroup;
        this.selected = selected;
    }
}
