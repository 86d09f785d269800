/*
 * Click listener that captures both an OnlineDictDetailActivity and a specific LinearLayout, so
 * the native onClick has that layout at hand regardless of which view the listener is attached to.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnlineDictDetailActivity;

public final class OnlineDictLayoutClickListener implements View.OnClickListener {
    public final OnlineDictDetailActivity activity;
    public final LinearLayout layout;

    static { NativeUtil.classes2Ini0(1877);}

    public OnlineDictLayoutClickListener(final OnlineDictDetailActivity activity, final LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final native void onClick(View v);
}
