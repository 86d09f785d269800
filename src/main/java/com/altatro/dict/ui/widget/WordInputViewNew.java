package com.altatro.dict.ui.widget;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Spelling input of a recite card: a sentence with the answer blanked out, the field the answer
 * is typed into, and an alert line that shows the answer after a wrong try. A typed text as long
 * as the answer is checked against it and reported to the spell listener.
 */
public class WordInputViewNew extends android.widget.LinearLayout {
    public boolean correct;
    private TextView sentenceView;
    private EditText input;
    private TextView alertView;
    private String answer = "";
    private int hintTimes;
    private OnSpellFinishListener spellFinishListener;
    private OnKeyboardNextListener keyboardNextListener;
    private View handwritingDelegator;

    public WordInputViewNew(Context context) {
        super(context);
        init(context);
    }

    public WordInputViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        sentenceView = new TextView(context);
        addView(sentenceView);
        input = new EditText(context);
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput(s.toString());
            }
        });
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (keyboardNextListener != null) {
                keyboardNextListener.onNext();
            }
            return true;
        });
        addView(input);
    }

    private void checkInput(String text) {
        if (spellFinishListener == null) {
            return;
        }
        if (text.isEmpty()) {
            if (spellFinishListener instanceof OnReciteLearningSpellListener) {
                ((OnReciteLearningSpellListener) spellFinishListener).onRestart();
            }
            return;
        }
        if (text.trim().length() < answer.length()) {
            return;
        }
        boolean withHelp = hintTimes > 0;
        if (text.trim().equalsIgnoreCase(answer)) {
            correct = true;
            removeAlertView();
            spellFinishListener.onSuccess(text, withHelp, hintTimes);
            spellFinishListener.onComplete();
        } else {
            correct = false;
            showAlert(answer);
            spellFinishListener.onError(text, answer, withHelp);
        }
    }

    public boolean isCorrect() {
        return correct;
    }

    // Types one more letter of the answer into the field and reports it as a tip
    public void showHelpForOut() {
        hintTimes++;
        String tip = answer.substring(0, Math.min(hintTimes, answer.length()));
        if (spellFinishListener instanceof OnReciteLearningSpellListener) {
            ((OnReciteLearningSpellListener) spellFinishListener).onShowTip(tip, hintTimes == 1);
        }
        input.setText(tip);
        input.setSelection(tip.length());
    }

    // Shows the sentence with the answer blanked out and clears the field; the hint is the first letter
    public void inflateSentence(String sentence, String answer, boolean showHint) {
        this.answer = answer == null ? "" : answer.trim();
        correct = false;
        hintTimes = 0;
        removeAlertView();
        String masked = sentence == null ? "" : sentence;
        if (!this.answer.isEmpty()) {
            String blank = new String(new char[this.answer.length()]).replace('\0', '_');
            masked = Pattern.compile(Pattern.quote(this.answer), Pattern.CASE_INSENSITIVE).matcher(masked).replaceAll(Matcher.quoteReplacement(blank));
        }
        sentenceView.setText(Html.fromHtml(masked));
        input.setText("");
        input.setHint(showHint && !this.answer.isEmpty() ? this.answer.substring(0, 1) : null);
    }

    public void setOnSpellFinishListener(OnSpellFinishListener listener) {
        spellFinishListener = listener;
    }

    public void setOnKeyboardNextListener(OnKeyboardNextListener listener) {
        keyboardNextListener = listener;
    }

    public void showKeyboard() {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    // Stylus writing over the given view goes into this field (Android 14 handwriting delegation)
    public void setHandwritingDelegatorView(View view) {
        if (Build.VERSION.SDK_INT < 34) {
            return;
        }
        if (handwritingDelegator != null) {
            handwritingDelegator.setHandwritingDelegatorCallback(null);
        }
        handwritingDelegator = view;
        input.setIsHandwritingDelegate(view != null);
        if (view != null) {
            view.setHandwritingDelegatorCallback(this::showKeyboard);
        }
    }

    public void setWordSizeFromTing(float sizeSp) {
        sentenceView.setTextSize(sizeSp);
        input.setTextSize(sizeSp);
    }

    private void showAlert(String text) {
        if (alertView == null) {
            alertView = new TextView(getContext());
            addView(alertView);
        }
        alertView.setText(text);
    }

    public void removeAlertView() {
        if (alertView != null) {
            removeView(alertView);
            alertView = null;
        }
    }

    public interface OnKeyboardNextListener {
        void onNext();
    }

    public interface OnSpellFinishListener {
        void onSuccess(String result, boolean isReciteWithHelp, int hintTimes);

        void onError(String result, String answer, boolean isReciteWithHelp);

        void onComplete();
    }

    public interface OnReciteLearningSpellListener extends OnSpellFinishListener {
        void onRestart();

        void onNext();

        void onShowTip(String tip, boolean isFirst);

        void onSuccess(String result, boolean isReciteWithHelp, int hintTimes);

        void onError(String result, String answer, boolean isReciteWithHelp);

        void onComplete();
    }
}
