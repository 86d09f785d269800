/*
 * View click listener bound to one ExplainBottomSheet, which is set in the constructor and read by
 * the native onClick on each tap.
 */
package app.worddialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ExplainClickListener implements android.view.View.OnClickListener {
   public final  ExplainBottomSheet explainDialog;

    static {
        NativeUtil.classes2Ini0(1686);
    }

   public ExplainClickListener(ExplainBottomSheet explainDialog) { this.explainDialog = explainDialog; }

    @Override
    public final native void onClick(View view);
}
