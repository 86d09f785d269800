/*
 * Click listener that bundles the online dictionary activity, an int array and a LinearLayout; the
 * click itself is handled natively.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnLineDictActivity;

public final class OnLineDictLayoutClickListener implements View.OnClickListener {
    public final OnLineDictActivity activity;
    /**
     * The array is shared by reference with the caller, so its contents can change between clicks.
     */
    public final int[] ids;
    public final LinearLayout layout;

    static {
        // Executes once at class initialization.
        NativeUtil.classes2Ini0(1104);
    }

    @Override
    public final native void onClick(View v);

    public OnLineDictLayoutClickListener(OnLineDictActivity activity, int[] ids, LinearLayout layout) {
        this.activity = activity;
        this.ids = ids;
        this.layout = layout;
    }
}
