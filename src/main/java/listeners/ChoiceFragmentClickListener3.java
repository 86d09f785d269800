/*
 * Click handler holding a final ChoiceFragment reference set by its constructor; taps are handled
 * by the native onClick.
 */
package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

class ChoiceFragmentClickListener3 implements View.OnClickListener {
    final ChoiceFragment fragment;

    static {
        NativeUtil.classes2Ini0(575);
    }

    ChoiceFragmentClickListener3(final ChoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
