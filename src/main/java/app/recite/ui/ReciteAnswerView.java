/*
 * Shows one fill-in recitation item: a question, an input field, a hint button, and the correct
 * answer that fades in over the input when checked. Items are chained through setNextItemLayout,
 * and each edit copies this item's text into the next item as its previousText, which that item's
 * hint button pastes back. The parent ViewGroup's tag holds the hint button revealed for the last
 * focused item, so moving focus hides it. Chained items get an IME Next action and the last gets
 * Done, which calls revealAll on the ReciteCgView in listenerRef.
 */
package app.recite.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StrikethroughSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.altatro.dict.R;
import com.altatro.recite.NativeRecite;
import com.altatro.utils.EuUtil;

import java.lang.ref.WeakReference;

import app.recite.ui2.ReciteCgView;

public class ReciteAnswerView extends RelativeLayout implements View.OnFocusChangeListener, View.OnClickListener, TextWatcher, TextView.OnEditorActionListener {
    /**
     * Expected answer, shown in answerView and compared with the input in checkAnswer.
     */
    private String answerText;
    /**
     * Only tested for emptiness: when it is set, pressing Next fills the next item from this one
     * at once.
     */
    private String auxiliaryText;
    private TextView questionView;
    private AppCompatEditText editText;
    private TextView hintButton;
    private TextView answerView;
    private TextView errorView;
    private ValueAnimator fadeAnimator;
    private int correctColor;
    private int wrongColor;
    /**
     * Text typed in the preceding item, which the hint button copies into this item's input.
     */
    private String previousText;
    /**
     * Static, so every item shares it. It is set to true on any wrong check, and reset does not
     * clear it.
     */
    public static boolean answerWrong;
    /**
     * Following item in the chain, or null for the last one. It decides the IME action and where
     * typed text is sent.
     */
    private ReciteAnswerView nextItem;
    private int defaultTextColor;
    /**
     * Weak, so this view does not keep the ReciteCgView alive. If it was collected or never set,
     * the Done action's call throws and the exception is caught.
     */
    public static WeakReference<ReciteCgView> listenerRef;

    public ReciteAnswerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.recite_answer_item, this, true);
        initViews();
    }

    private void setEditText(String txt) {
        editText.setText(txt);
        // Puts the cursor at the end of the new text.
        editText.setSelection(txt.length());
    }

    private void setErrAnswer(String text) {
        SpannableString spannableString = new SpannableString(text);
        // Strikes through the whole text, from 0 to its length, to mark the rejected input.
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        errorView.setText(spannableString);
    }

    private void setPreviousText(String text) {
        previousText = text;
    }

    private void initViews() {
        correctColor = getResources().getColor(R.color.recite_answer_right);
        wrongColor = getResources().getColor(R.color.recite_answer_wrong);
        questionView = findViewById(R.id.question_text);
        editText = findViewById(R.id.answer_edit);
        hintButton = findViewById(R.id.hint_button);
        answerView = findViewById(R.id.answer_text);
        errorView = findViewById(R.id.error_answer_text);
        editText.setOnFocusChangeListener(this);
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener(this);
        // Read before any focus change, so onFocusChange can restore the question's original
        // color.
        defaultTextColor = questionView.getCurrentTextColor();
        hintButton.setOnClickListener(this);
        // Drives the alpha of answerView and errorView linearly from 0 to 1 over 300 ms.
        fadeAnimator = ValueAnimator.ofFloat(0, 1);
        fadeAnimator.setDuration(300);
        fadeAnimator.setInterpolator(new LinearInterpolator());
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                answerView.setAlpha(alpha);
                errorView.setAlpha(alpha);
            }
        });
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // At the start, the answer replaces the input. INVISIBLE keeps the input's space
                // in the layout.
                answerView.setVisibility(VISIBLE);
                editText.setVisibility(INVISIBLE);
            }
        });
        // onFocusChange casts the background back to this type, so it must be set before focus can
        // change.
        RoundedBorderDrawable roundedBorderDrawable = new RoundedBorderDrawable(getContext());
        roundedBorderDrawable.setBorderColor(getResources().getColor(R.color.edit_border_normal));
        editText.setBackground(roundedBorderDrawable);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit, including setEditText and the clearing in reset, pushes the current text to
        // the next item and shows its hint button.
        if (nextItem != null) {
            nextItem.setPreviousText(editable.toString());
            nextItem.hintButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    public AppCompatEditText getEditText() {
        return editText;
    }

    @Override
    public void onClick(View view) {
        // With nothing from the previous item there is nothing to paste, and the hint button stays
        // as it is.
        if (TextUtils.isEmpty(previousText)) {
            return;
        }
        editText.requestFocus();
        setEditText(previousText);
        // Example: previousText "take off" splits into "take" and "off", so range 0 to 4 selects
        // "take" for overtyping. A leading space gives an empty first part, and the cursor stays
        // at the end.
        String[] ss = previousText.split(" ");
        if (ss.length > 0 && !TextUtils.isEmpty(ss[0])) {
            editText.setSelection(0, ss[0].length());
        }
        hintButton.setVisibility(INVISIBLE);

    }

    @Override
    public boolean onEditorAction(TextView view, int actionType, KeyEvent keyEvent) {
        switch (actionType) {
            case EditorInfo.IME_ACTION_DONE://点击了最后一个Item，相当于软键盘点击确定
                try {
                    // Asks the owning ReciteCgView to reveal every answer. A missing reference
                    // throws a NullPointerException, which is caught and printed.
                    listenerRef.get().revealAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EuUtil.hideKeyboard(getContext(), editText);
                // Returning true marks the action as handled, so the default Done handling does
                // not run.
                return true;
            case EditorInfo.IME_ACTION_NEXT://点击next
                if (nextItem != null) {
                    String text = editText.getText().toString();
                    nextItem.setPreviousText(text);
                    // When auxiliary text is set, the next item's hint is applied at once, as if
                    // its hint button had been tapped.
                    if (!TextUtils.isEmpty(auxiliaryText)) {
                        nextItem.onClick(nextItem.hintButton);
                    }

                }
                // Falls through to return false, so the default Next handling still moves focus
                // on.
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        RoundedBorderDrawable roundedBorderDrawable = (RoundedBorderDrawable) editText.getBackground();
        if (b) {
            final View parentResutItemView = (View) ((ViewGroup) getParent()).getTag();//之前获得焦点的item所设置的hint按钮
            if (parentResutItemView != null) {
                parentResutItemView.setVisibility(View.INVISIBLE);
            }
            if (nextItem != null) {
                editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);//设置软键盘next或done按钮
                // The next item's hint is offered only when this item already has text to copy.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    nextItem.hintButton.setVisibility(VISIBLE);
                }
                ((ViewGroup) getParent()).setTag(nextItem.hintButton);
                hintButton.setVisibility(INVISIBLE);

            } else {
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);//设置软键盘next或done按钮
            }
            // The question always uses the light-theme focus color, while the border below follows
            // the theme.
            questionView.setTextColor(getResources().getColor(R.color.edit_border_focused));
            int colorRes = EuUtil.isDarkTheme() ?
                    R.color.edit_border_focused_dark :
                    R.color.edit_border_focused;
            roundedBorderDrawable.setBorderColor(getResources().getColor(colorRes));

        } else {
            questionView.setTextColor(defaultTextColor);
            roundedBorderDrawable.setBorderColor(getResources().getColor(R.color.edit_border_normal));
        }
        editText.setBackground(roundedBorderDrawable);

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
        answerView.setText(answerText);
    }

    public void setAuxiliary(String text) {
        auxiliaryText = text;
    }

    public void setNextItemLayout(ReciteAnswerView layout) {
        nextItem = layout;
    }

    public void setQuestionText(String text) {
        questionView.setText(text);
    }

    /**
     * Returns the item to its unanswered state for reuse. It also drops the chain link, so
     * setNextItemLayout must be called again, while answerText and answerWrong are left as they
     * are.
     */
    public void reset() {
        editText.setVisibility(View.VISIBLE);
        editText.setText("");
        answerView.setVisibility(View.GONE);
        hintButton.setVisibility(INVISIBLE);
        errorView.setText(null);
        previousText = null;
        auxiliaryText = null;
        nextItem = null;
    }

    /**
     * Shows the answer at once, with no comparison, no fade, no color change and no change to
     * answerWrong.
     */
    public void showAnswer() {
        editText.setVisibility(INVISIBLE);
        answerView.setVisibility(VISIBLE);
        hintButton.setVisibility(INVISIBLE);
        errorView.setVisibility(INVISIBLE);
    }

    /**
     * Compares the input with answerText through NativeRecite, passing checkcharacter through
     * unchanged. A match colors the answer with correctColor. A mismatch uses wrongColor, shows
     * the struck-through input in errorView and sets answerWrong. In both cases the answer then
     * fades in.
     */
    public void checkAnswer(boolean checkcharacter) {
        hintButton.setVisibility(INVISIBLE);
        String editResult = editText.getText().toString();
        answerView.setText(answerText);
        boolean result = NativeRecite.checkCgReciteAnswer(answerText, editResult, checkcharacter);
        if (result) {
            answerView.setTextColor(correctColor);
        } else {
            answerView.setTextColor(wrongColor);
            setErrAnswer(editResult);
            answerWrong = true;
        }
        fadeAnimator.start();//运行逐渐出现动画
    }
}
