/*
 * Child-click listener for BaseQuickAdapter rows that forwards to
 * TranslationEngineActivity.onEngineChildClick. It passes the stored activity first, then the
 * adapter, the clicked child view and the row position exactly as the adapter supplied them, with
 * no checks made here.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TranslationEngineActivity;

public final class TranslationEngineItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final TranslationEngineActivity activity;

    static {
        NativeUtil.classes2Ini0(349);
    }

    public TranslationEngineItemChildClickListener(TranslationEngineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TranslationEngineActivity.onEngineChildClick(activity, adapter, view, position);
    }
}
