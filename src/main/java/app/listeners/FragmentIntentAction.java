/*
 * ActionCallback holding a Fragment and an Intent captured at construction. The native onAction
 * also receives its own Object argument, which is separate from the stored intent field.
 */
package app.listeners;

import android.content.Intent;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import actions.ActionCallback;

public final class FragmentIntentAction implements ActionCallback {
    public final Fragment fragment;
    public final Intent intent;

    static {
        NativeUtil.classes2Ini0(366);
    }

    public FragmentIntentAction(Fragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final native void onAction(Object intent);
}
