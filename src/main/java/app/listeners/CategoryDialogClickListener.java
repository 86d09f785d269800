/*
 * Dialog button listener for StudyCategoryListActivity that captures a CategoryItem along with the
 * dialog's EditText and CheckBox, so the native onClick has the entered text and checkbox state at
 * hand.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.activity.dict.StudyCategoryListActivity;

public final class CategoryDialogClickListener implements DialogInterface.OnClickListener {
    public final StudyCategoryListActivity activity;
    public final CategoryItem item;
    public final EditText text;
    public final CheckBox box;

    static {
        NativeUtil.classes2Ini0(903);
    }

    public CategoryDialogClickListener(StudyCategoryListActivity activity, CategoryItem item, EditText text, CheckBox box) {
        this.activity = activity;
        this.item = item;
        this.text = text;
        this.box = box;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
