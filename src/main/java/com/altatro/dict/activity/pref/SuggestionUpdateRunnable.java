/*
 * A Runnable that holds a SuggestionAdapter owner. Its native run takes that adapter as its only
 * input.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class SuggestionUpdateRunnable implements Runnable
{
    public final SuggestionAdapter owner;

    static {
        NativeUtil.classes2Ini0(581);
    }
    
    public SuggestionUpdateRunnable(final SuggestionAdapter owner) {
        this.owner = owner;
    }
    
    @Override
    public final native void run();
}
