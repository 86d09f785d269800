/*
 * SwipeRefreshLayout listener holding an AiPromptFragment; a pull-to-refresh gesture calls its
 * native onRefresh.
 */
package app.listeners;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.activity.dict.AiPromptFragment;

public final class BaseActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AiPromptFragment activity;

    static {
        NativeUtil.classes2Ini0(259);
    }

    public BaseActivityRefreshListener(AiPromptFragment activity) {
        this.activity = activity;
    }

    @Override
    public final native void onRefresh();
}
