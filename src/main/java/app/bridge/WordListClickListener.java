/*
 * Click listener with a native onClick. It holds one ReciteWordListActivity, a List of words, two
 * TextViews and a Resources, all fixed at construction. The constructor takes the list between the
 * two TextViews, so argument order matters when building one.
 */
package app.bridge;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWordListActivity;

import java.util.List;

public final class WordListClickListener implements View.OnClickListener {

    public final ReciteWordListActivity activity;
    public final TextView countView;
    /**
     * Stored by reference; later changes to the list by other holders are visible here.
     */
    public final List words;
    public final TextView labelView;
    public final Resources resources;

    @Override
    public native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(378);
    }

    public WordListClickListener(ReciteWordListActivity wordListActivity, TextView countView, List list, TextView labelView, Resources resources) {
        this.activity = wordListActivity;
        this.countView = countView;
        this.words = list;
        this.labelView = labelView;
        this.resources = resources;
    }
}
