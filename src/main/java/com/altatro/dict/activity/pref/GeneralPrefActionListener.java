/*
 * An ActionCallback that keeps a GeneralPreferenceActivity$7 owner and hands each onAction value
 * to native code. The value arrives untyped as an Object.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import actions.ActionCallback;

public final class GeneralPrefActionListener implements ActionCallback
{
    public final GeneralPreferenceActivity$7 owner;

    static {
        NativeUtil.classes2Ini0(941);
    }
    
    public GeneralPrefActionListener(final GeneralPreferenceActivity$7 owner) {
        this.owner = owner;
    }
    
    @Override
    public final native void onAction(final Object value);
}
