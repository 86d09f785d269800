/*
 * A click listener tied to one DictCommonWebViewActivity, which is stored at construction; clicks
 * are handled by the native onClick using that activity.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class DictWebBackListener
        implements View.OnClickListener
{
    public final DictCommonWebViewActivity activity;

    static {
        NativeUtil.classes2Ini0(1173);
    }

    public DictWebBackListener(DictCommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
