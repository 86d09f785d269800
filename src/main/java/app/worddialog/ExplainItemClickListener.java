/*
 * Adapter item listener tied to one ExplainBottomSheet; BaseQuickAdapter calls the native
 * onItemClick with the adapter, the tapped child view and its row position.
 */
package app.worddialog;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ExplainItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   public final  ExplainBottomSheet explainDialog;

    static {
        NativeUtil.classes2Ini0(1035);
    }

   public ExplainItemClickListener(ExplainBottomSheet explainDialog) { this.explainDialog = explainDialog; }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
