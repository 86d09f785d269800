/*
 * Click handler tied to one ChoiceFragment, fixed at construction; the native onClick receives the
 * tapped view.
 */
package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

class ChoiceFragmentClickListener1 implements View.OnClickListener {
    final ChoiceFragment fragment;

    static {
        NativeUtil.classes2Ini0(543);
    }

    ChoiceFragmentClickListener1(final ChoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
