/*
 * Click listener bound to one EuSpinner; the native onClick gets the clicked View, while the
 * spinner it acts on is the stored field.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.EuSpinner;

public final class SpinnerClickListener implements View.OnClickListener {
    public final EuSpinner spinner;

    static {
        NativeUtil.classes3Ini0(37);
    }

    public SpinnerClickListener(EuSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final native void onClick(View view);

}
