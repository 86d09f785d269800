/*
 * Click handler that stores the PurchaseWebActivity given to its constructor in a public final
 * field; each tap is handled by the native onClick with the view.
 */
package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.PurchaseWebActivity;

public final class PurchaseWebClickListener implements View.OnClickListener {
    public final PurchaseWebActivity activity;

    static {
        NativeUtil.classes2Ini0(750);
    }

    public PurchaseWebClickListener(PurchaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
