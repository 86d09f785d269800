package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class WordInputViewNew extends android.widget.LinearLayout {
    public boolean correct;

    public WordInputViewNew(Context context) {
        super(context);
    }

    public WordInputViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCorrect() {
        return correct;
    }

    public void showHelpForOut() {
    }

    public interface OnKeyboardNextListener {
        void onNext();
    }

    public interface OnReciteLearningSpellListener {
        void onRestart();

        void onNext();

        void onShowTip(String tip, boolean isFirst);

        void onSuccess(String result, boolean isReciteWithHelp, int hintTimes);

        void onError(String result, String answer, boolean isReciteWithHelp);

        void onComplete();
    }

    public static class OnSpellFinishListener {
    }
}
