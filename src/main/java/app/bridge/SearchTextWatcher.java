/*
 * Package-private TextWatcher bound to one ReciteSearchFragment, with all three callbacks native.
 * Android calls beforeTextChanged, onTextChanged and afterTextChanged in that order for each edit.
 * Changing the Editable inside afterTextChanged starts the sequence again.
 */
package app.bridge;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class SearchTextWatcher implements TextWatcher {

    final ReciteSearchFragment fragment;

    @Override
    public native void afterTextChanged(Editable editable);

    @Override
    public native void beforeTextChanged(CharSequence charSequence, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence charSequence, int start, int before, int count);

    static {
        NativeUtil.classes3Ini0(592);
    }

    SearchTextWatcher(final ReciteSearchFragment reciteSearchFragment) {
        this.fragment = reciteSearchFragment;
    }
}
