/*
 * Click handler bound at construction to one ChoiceFragment; the tapped view is passed to the
 * native onClick.
 */
package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

class ChoiceFragmentClickListener4 implements View.OnClickListener {
    final ChoiceFragment fragment;

    static {
        NativeUtil.classes2Ini0(573);
    }

    ChoiceFragmentClickListener4(final ChoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
