/*
 * ActionCallback that pairs a ReciteBookFragment with an Intent. onCameraClick registers one as
 * PermissionRequester's granted callback, so onAction runs on the path where permission is
 * granted.
 */
package app.bridge;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import actions.ActionCallback;

public final class ReciteFragmentIntentAction implements ActionCallback {
    public final ReciteBookFragment fragment;
    public final Intent intent;

    static {
        NativeUtil.classes3Ini0(277);
    }

    public ReciteFragmentIntentAction(ReciteBookFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final native void onAction(Object obj);
}
