/*
 * Item-click listener for BaseQuickAdapter rows that forwards to
 * TranslationEngineActivity.onEngineClick. It passes the stored activity first, then the adapter,
 * the clicked view and the position unchanged, with no bounds check made here.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TranslationEngineActivity;

public final class TranslationEngineItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TranslationEngineActivity activity;

    static {
        NativeUtil.classes2Ini0(348);
    }

    public TranslationEngineItemClickListener(TranslationEngineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TranslationEngineActivity.onEngineClick(activity, adapter, view, position);
    }
}
