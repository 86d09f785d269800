/*
 * Click listener that captures a String at construction. On each click it calls
 * WifiTransferActivity.copyText with the activity, that text and the view, so every click on one
 * instance uses the same text.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.WifiTransferActivity;

public final class WifiTransferClickListener implements View.OnClickListener {
    public final WifiTransferActivity activity;
    public final String text;

    static {
        NativeUtil.classes2Ini0(1080);
    }

    public WifiTransferClickListener(WifiTransferActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        WifiTransferActivity.copyText(activity, text, view);
    }
}
