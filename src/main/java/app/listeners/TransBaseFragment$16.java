/*
 * Callback that receives a map from Integer to Integer. This has the same key and value types as
 * the fragment's selectedPositions field. Both the success and the failure paths are implemented
 * natively.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import java.util.HashMap;

import app.codec.BaseCallback;

class TransBaseFragment$16 implements BaseCallback<HashMap<Integer, Integer>> {

    final TransBaseFragment fragment;

    static {
        NativeUtil.classes2Ini0(661);
    }

    TransBaseFragment$16(final TransBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(HashMap<Integer, Integer> result);

    @Override
    public native void onFailure(int code, Exception e);
}
