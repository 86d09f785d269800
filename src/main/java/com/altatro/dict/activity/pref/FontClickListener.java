/*
 * A click listener that binds one FontSelectionActivity.FontViewHolder to one
 * FontSelectionActivity.FontItem. The native onClick reads both through the final fields. Neither
 * field can change after construction, so each holder and item pair needs its own instance.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FontClickListener implements View.OnClickListener
{
    public final FontSelectionActivity.FontViewHolder dialogHolder;
    public final FontSelectionActivity.FontItem fontHolder;

    static {
        NativeUtil.classes2Ini0(946);
    }
    
    public FontClickListener(final FontSelectionActivity.FontViewHolder dialogHolder, final FontSelectionActivity.FontItem fontHolder) {
        this.dialogHolder = dialogHolder;
        this.fontHolder = fontHolder;
    }
    
    @Override
    public final native void onClick(final View view);
}
