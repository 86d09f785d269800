/*
 * Click handler that keeps the ChoiceFragment given to its constructor; each tap goes to its
 * native onClick with the view.
 */
package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

class ChoiceFragmentClickListener2 implements View.OnClickListener {
    final ChoiceFragment fragment;

    static {
        NativeUtil.classes2Ini0(574);
    }

    ChoiceFragmentClickListener2(final ChoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
