/*
 * Dialog button listener for a CustomizedListFragment that captures everything its native onClick
 * can use: the host activity, an EditText, a CustomizeListItem, a name string, an
 * EuWordStudyRateSelector and two ints. The string and ints are fixed at the moment of
 * construction, while the EditText and selector are live widgets whose state can change before a
 * button is pressed.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.ui.widget.EuWordStudyRateSelector;

public final class CustomizedRenameDialogListener implements DialogInterface.OnClickListener {
    public final CustomizedListFragment fragment;
    public final Activity activity;
    public final EditText editText;
    public final CustomizeListItem item;
    public final String name;
    public final EuWordStudyRateSelector selector;
    public final int position;
    public final int index;

    static {
        NativeUtil.classes2Ini0(1232);
    }

    public CustomizedRenameDialogListener(CustomizedListFragment fragment, Activity activity, EditText editText, CustomizeListItem item, String name, EuWordStudyRateSelector selector, int position, int index) {
        this.fragment = fragment;
        this.activity = activity;
        this.editText = editText;
        this.item = item;
        this.name = name;
        this.selector = selector;
        this.position = position;
        this.index = index;
    }

    /**
     * Per DialogInterface.OnClickListener, which is the pressed button constant or the index of
     * the clicked item.
     */
    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
