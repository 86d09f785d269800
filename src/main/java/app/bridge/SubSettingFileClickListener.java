/*
 * Click listener that captures a SubSettingActivity, a TextView and a File, so the native onClick
 * has the activity, a text view and a file at hand.
 */
package app.bridge;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

import java.io.File;

public final class SubSettingFileClickListener implements View.OnClickListener {

    public final SubSettingActivity activity;
    public final TextView textView;
    public final File file;

    static {
        NativeUtil.classes3Ini0(315);
    }

    /**
     * Nothing here checks that the file exists; it is stored as passed.
     */
    public SubSettingFileClickListener(SubSettingActivity subSettingActivity, TextView textView, File file) {
        this.activity = subSettingActivity;
        this.textView = textView;
        this.file = file;
    }

    @Override
    public final native void onClick(View view);
}
