package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.recite.ui.ReciteGameControlConfigActivity;

public final class GameControlItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ReciteGameControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(680);
    }

    public GameControlItemClickListener(ReciteGameControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
