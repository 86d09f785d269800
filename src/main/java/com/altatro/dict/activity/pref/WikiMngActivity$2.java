/*
 * A click listener bound to a WikiMngActivity. Its native onClick reaches the activity through the
 * stored field.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class WikiMngActivity$2 implements View.OnClickListener
{
    final WikiMngActivity activity;

    static {
        NativeUtil.classes2Ini0(517);
    }
    
    WikiMngActivity$2(final WikiMngActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public native void onClick(final View view);
}
