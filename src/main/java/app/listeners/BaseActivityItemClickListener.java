/*
 * List item-click listener that holds an AiPromptFragment, in the field activity; the adapter,
 * view and position arrive with each call to the native onItemClick.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AiPromptFragment;

public final class BaseActivityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AiPromptFragment activity;

    static {
        NativeUtil.classes2Ini0(1862);
    }

    public BaseActivityItemClickListener(AiPromptFragment activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
