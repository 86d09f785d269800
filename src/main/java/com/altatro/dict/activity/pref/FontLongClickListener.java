/*
 * A long-click listener that pairs one FontSelectionActivity.FontViewHolder with one
 * FontSelectionActivity.FontItem for its native onLongClick. The boolean it returns tells Android
 * whether the long press was consumed. A true result stops the press being handled further as a
 * click.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FontLongClickListener implements View.OnLongClickListener
{
    public final FontSelectionActivity.FontViewHolder dialogHolder;
    public final FontSelectionActivity.FontItem fontHolder;

    static {
        NativeUtil.classes2Ini0(943);
    }
    
    public FontLongClickListener(final FontSelectionActivity.FontViewHolder dialogHolder, final FontSelectionActivity.FontItem fontHolder) {
        this.dialogHolder = dialogHolder;
        this.fontHolder = fontHolder;
    }
    
    @Override
    public final native boolean onLongClick(final View view);
}
