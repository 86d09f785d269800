/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package com.kf5.sdk.im.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class EmoticonsKeyBoard extends FrameLayout {
    public EmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layout = getViewWithXhsRes();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, true);
        }
    }

    protected int getViewWithXhsRes() {
        return 0;
    }

    // Whether the app's own keyboard layout is used.
    protected boolean މ() {
        return false;
    }
}
