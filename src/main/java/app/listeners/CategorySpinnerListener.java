/*
 * Listener for an EuSpinner in StudyCategoryListActivity. It holds the activity, a RecyclerView,
 * an EditText and a CategoryItem, so a selection can be handled with all of them in reach.
 */
package app.listeners;

import android.widget.EditText;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.activity.dict.StudyCategoryListActivity;
import com.altatro.dict.ui.widget.EuSpinner;

public final class CategorySpinnerListener implements EuSpinner.OnItemSelectedListener {
    public final StudyCategoryListActivity activity;
    public final RecyclerView view;
    public final EditText text;
    public final CategoryItem item;

    static {
        NativeUtil.classes2Ini0(901);
    }

    public CategorySpinnerListener(StudyCategoryListActivity activity, RecyclerView view, EditText text, CategoryItem item) {
        this.activity = activity;
        this.view = view;
        this.text = text;
        this.item = item;
    }

    @Override
    public final native void onItemSelected(int position, String str, String str2, String str3);
}
