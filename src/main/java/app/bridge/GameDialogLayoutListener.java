package app.bridge;

import android.view.View;

/** Re-lays the picker dialog out when the window it sits in changes size. */
public final class GameDialogLayoutListener implements View.OnLayoutChangeListener {
    public final GameControlDialog owner;

    public GameDialogLayoutListener(GameControlDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        GameControlDialog.handleLayoutChange(owner, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}
