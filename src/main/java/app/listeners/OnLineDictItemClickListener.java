/*
 * Child-click listener that sends the clicked view and its position to the native onChildClick,
 * with the online dictionary activity held in a final field.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnLineDictActivity;

import app.codec.ChildClickListener;

public final class OnLineDictItemClickListener implements ChildClickListener {
    public final OnLineDictActivity activity;

    static {
        // Initialization hook run before any instance exists.
        NativeUtil.classes2Ini0(1112);
    }

    @Override
    public final native void onChildClick(View v, int position);

    public OnLineDictItemClickListener(OnLineDictActivity activity) {
        this.activity = activity;
    }
}
