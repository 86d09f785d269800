/*
 * TextWatcher bound to one AiModelSettingsFragment. Android calls beforeTextChanged, then
 * onTextChanged, then afterTextChanged for each edit, and all three methods here are native.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class ModelNameWatcher implements TextWatcher {
    static {
        NativeUtil.classes2Ini0(1828);
    }

    ModelNameWatcher(final AiModelSettingsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable editable);

    final AiModelSettingsFragment fragment;
}
