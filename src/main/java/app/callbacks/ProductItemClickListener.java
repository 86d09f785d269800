/*
 * Child-view click listener for a BaseQuickAdapter list shown by EuMoreProductsIntroActivity; the
 * adapter reports the tapped child view and the row position, and the native handler responds for
 * the captured activity.
 */
package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.EuMoreProductsIntroActivity;

public final class ProductItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final EuMoreProductsIntroActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(228);
    }
    
    public ProductItemClickListener(EuMoreProductsIntroActivity activity) {
        this.activity = activity;
    }
    
    /**
     * position is the adapter row index of the item whose child view was clicked, not the child
     * view's own index.
     */
    @Override
    public final native void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
