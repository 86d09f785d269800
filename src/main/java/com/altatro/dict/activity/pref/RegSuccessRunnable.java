/*
 * A Runnable that carries a RegSuccessActivity$1 owner, a string and a TextView into its native
 * run. Because the fields are final, the text and target view are fixed when the task is created,
 * not when it runs.
 */
package com.altatro.dict.activity.pref;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

public final class RegSuccessRunnable implements Runnable
{
    public final RegSuccessActivity$1 owner;
    public final String text;
    public final TextView view;

    static {
        NativeUtil.classes2Ini0(948);
    }
    
    public RegSuccessRunnable(final RegSuccessActivity$1 owner, final String text, final TextView view) {
        this.owner = owner;
        this.text = text;
        this.view = view;
    }
    
    @Override
    public final native void run();
}
