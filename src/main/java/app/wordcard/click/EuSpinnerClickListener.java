/*
 * Click listener that stores an EuSpinner for its native onClick; the static block runs once when
 * the class is first initialized.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.EuSpinner;

public final class EuSpinnerClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1537);
    }
    public final EuSpinner spinner;

    public EuSpinnerClickListener(EuSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final native void onClick(View v) ;
}
