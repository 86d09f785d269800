package com.altatro.dict.activity.wordcard.view.widget;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public class WordListDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public WordCardPlayActivity listener;
    public boolean showing;

    public WordListDialog(WordCardPlayActivity wordCardPlayActivity0) {
    }

    public void dismiss() {
    }

    public boolean isShowing() {
        return showing;
    }

    public void setData(boolean enabled, boolean enabled1) {
    }

    public void setListener(WordCardPlayActivity wordCardPlayActivity) {
        this.listener = wordCardPlayActivity;
    }

    public void show() {
    }

    public interface Listener {
    }
}
