/*
 * Acts both as a BaseQuickAdapter item-click listener and as a plain View click listener for
 * ReciteGameControlConfigActivity. It carries an id, an index and an AlertDialog chosen at
 * construction. Both callbacks are native, and these fields are the only Java-side state they
 * receive.
 */
package app.bridge;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.recite.ui.ReciteGameControlConfigActivity;

public final class GameControlItemClickListener implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    public final int id;
    public final ReciteGameControlConfigActivity activity;
    public final int index;
    public final AlertDialog callback;

    static {
        NativeUtil.classes3Ini0(680);
        NativeUtil.classes3Ini0(45);
    }

    /**
     * The one-argument form sets id and index to 0 and the dialog to null, so the dialog field may
     * be null.
     */
    public GameControlItemClickListener(ReciteGameControlConfigActivity activity) {
        this(0, activity, 0, null);
    }

    public GameControlItemClickListener(int id, ReciteGameControlConfigActivity activity, int index, AlertDialog callback) {
        this.id = id;
        this.activity = activity;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public final native void onClick(View view);
}
