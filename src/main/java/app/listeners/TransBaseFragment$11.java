/*
 * Text watcher bound to the translation fragment. For each edit Android calls it in a fixed order:
 * beforeTextChanged, then onTextChanged, then afterTextChanged. The last of these receives the
 * Editable, which can still be changed.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class TransBaseFragment$11 implements TextWatcher {

    final TransBaseFragment fragment;

    static {
        NativeUtil.classes2Ini0(1062);
    }

    TransBaseFragment$11(final TransBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable s);
}
