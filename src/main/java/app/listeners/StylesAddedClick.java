/*
 * Click listener bound to one TransStylesAddedActivity, fixed at construction. Its onClick is
 * native and receives only the clicked View beyond that stored activity.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStylesAddedActivity;

public final class StylesAddedClick implements View.OnClickListener {
    public final TransStylesAddedActivity activity;

    static {
        NativeUtil.classes2Ini0(531);
    }

    public StylesAddedClick(TransStylesAddedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
