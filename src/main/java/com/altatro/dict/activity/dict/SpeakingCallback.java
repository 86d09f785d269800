/*
 * Click listener bound to one ExplainFragment; besides its native onClick it offers
 * selectMenuItem, which routes a menu id through the fragment's shared menu adapter.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class SpeakingCallback implements View.OnClickListener{
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(855);
    }

    SpeakingCallback(final ExplainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Writes the id into the fragment's shared mMenuAdapter and passes that adapter to
     * onMenuItemSelected as the MenuItem; any exception thrown on the way is printed and not
     * rethrown.
     */
    public static void selectMenuItem(SpeakingCallback callback, int itemId) {
        try {
            callback.fragment.mMenuAdapter.itemId = itemId;
            ExplainFragment fragment = callback.fragment;
            fragment.onMenuItemSelected(fragment.mMenuAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public native void onClick(View v);
}
