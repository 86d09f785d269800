/*
 * Click listener for an OnlineDictDetailActivity; the activity is fixed at construction and the
 * native onClick receives only the clicked view, reaching the screen through the field.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnlineDictDetailActivity;

public final class OnlineDictClickListener implements View.OnClickListener {
    public final OnlineDictDetailActivity activity;

    static { NativeUtil.classes2Ini0(919);}

    public OnlineDictClickListener(final OnlineDictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
