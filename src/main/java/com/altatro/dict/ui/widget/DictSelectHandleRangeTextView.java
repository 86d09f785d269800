package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class DictSelectHandleRangeTextView extends androidx.appcompat.widget.AppCompatTextView {
    private SelectContentCallback selectContentCallback;
    private boolean showingActionMenu;

    public DictSelectHandleRangeTextView(Context context) {
        super(context);
        init();
    }

    public DictSelectHandleRangeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public interface SelectContentCallback {
        void onSelectText(String selectText);

        void onPausePlay();
    }

    // Selecting text opens the action menu: playback pauses and the owner hears what was selected.
    private void init() {
        setTextIsSelectable(true);
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                showingActionMenu = true;
                if (selectContentCallback != null) {
                    selectContentCallback.onPausePlay();
                    selectContentCallback.onSelectText(getText().subSequence(getSelectionStart(), getSelectionEnd()).toString());
                }
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                showingActionMenu = false;
            }
        });
    }

    public void setSelectContentCallback(SelectContentCallback callback) {
        this.selectContentCallback = callback;
    }

    public boolean isTextSelectedWithActionMenu() {
        return showingActionMenu && hasSelection();
    }
}
