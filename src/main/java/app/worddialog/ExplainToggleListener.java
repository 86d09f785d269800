/*
 * View click listener that holds one ExplainBottomSheet in a final field for the native onClick to
 * use each time the view is tapped.
 */
package app.worddialog;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ExplainToggleListener implements android.view.View.OnClickListener {
   public final  ExplainBottomSheet explainSheet;

    static {
        NativeUtil.classes2Ini0(1905);
    }

   public ExplainToggleListener(ExplainBottomSheet explainSheet) { this.explainSheet = explainSheet; }

    @Override
    public final native void onClick(View view);
}
