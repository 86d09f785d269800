package app.bridge;

import android.view.View;

import androidx.appcompat.app.u2bc;
import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteGameControlConfigActivity;

/**
 * Id, index and callback are final, so a listener built for one item keeps that item's values even
 * if the list changes.
 */
public final class GameControlItemClickListener implements View.OnClickListener {
    public final int id;
    public final ReciteGameControlConfigActivity activity;
    public final int index;
    public final u2bc callback;

    static {
        NativeUtil.classes3Ini0(45);
    }

    public GameControlItemClickListener(int id, ReciteGameControlConfigActivity activity, int index, u2bc callback) {
        this.id = id;
        this.activity = activity;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final native void onClick(View view);
}
