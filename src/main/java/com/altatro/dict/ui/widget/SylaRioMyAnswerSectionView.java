/*
 * Shows a learner's answer to a speaking question along with an AI-generated tone text that
 * arrives in streamed chunks, plus buttons to read, translate and voice-evaluate that tone. The
 * constructor inflates the layout and binds the child views. All state lives in a shared
 * SpeakingQuestionModel, which must be set through setQuestion before any click or update call,
 * because those calls use it without null checks. The usual order is: prepareMyAnswer resets the
 * model and shows loading text, refreshMyAnswerTone runs once per chunk until a final response
 * arrives and the record is posted, and updateTransInfo then delivers a translation. Button clicks
 * go to an optional ActionCallback.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.R;
import com.altatro.dict.model.SpeakingQuestionModel;
import com.altatro.utils.EuUtil;

import app.codec.DecoderFacade;
import app.codec.BaseCallback;
import app.media.AppExecutors;

public final class SylaRioMyAnswerSectionView extends LinearLayout {

    public TextView btnToneRead;

    public TextView btnToneTrans;

    public TextView btnToneVoiceEval;

    public View dividerTone;

    /**
     * Optional; every click handler checks it for null, so when none is set a click at most
     * changes model flags.
     */
    private ActionCallback actionCallback;

    /**
     * Null until setQuestion runs; every handler and update method reads it directly.
     */
    public SpeakingQuestionModel questionModel;

    public View toneActionBtnView;

    public SelectableActionMenuTextView tvMyAnswer;

    public SelectableActionMenuTextView tvMyAnswerTone;

    public TextView tvToneMsgTrans;

    /**
     * Implemented by the host to do the real work; this view only decides when each call is made.
     */
    public interface ActionCallback {
        void onFetchTrans();

        void onReadTone(String tone);

        void onVoiceEval();
    }

    public SylaRioMyAnswerSectionView(Context context) {
        this(context, null);
    }

    public SylaRioMyAnswerSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the layout's children searchable by findViewById, so the
        // inflate must come before initViews.
        LayoutInflater.from(context).inflate(R.layout.view_speaking_exam_my_answer_section, this, true);
        initViews();
    }

    public final TextView getBtnToneRead() {
        return this.btnToneRead;
    }

    public final TextView getBtnToneTrans() {
        return this.btnToneTrans;
    }

    public final TextView getBtnToneVoiceEval() {
        return this.btnToneVoiceEval;
    }

    public final View getDividerTone() {
        return this.dividerTone;
    }

    public final SpeakingQuestionModel getQuestionModel() {
        return this.questionModel;
    }

    public final View getToneActionBtnView() {
        return this.toneActionBtnView;
    }

    public final SelectableActionMenuTextView getTvMyAnswer() {
        return this.tvMyAnswer;
    }

    public final SelectableActionMenuTextView getTvMyAnswerTone() {
        return this.tvMyAnswerTone;
    }

    public final TextView getTvToneMsgTrans() {
        return this.tvToneMsgTrans;
    }

    /**
     * Returns true only when it dismissed a menu, by clearing focus on the first text view that
     * both shows its action menu and has focus. The answer view is checked first, so at most one
     * view is cleared per call.
     */
    public final boolean closeActionMenu() {
        SelectableActionMenuTextView tvMyAnswer = getTvMyAnswer();
        if (tvMyAnswer.isShowingActionMenu && tvMyAnswer.isFocused()) {
            tvMyAnswer.clearFocus();
            return true;
        }
        SelectableActionMenuTextView tvMyAnswerTone = getTvMyAnswerTone();
        if (!tvMyAnswerTone.isShowingActionMenu || !tvMyAnswerTone.isFocused()) {
            return false;
        }
        tvMyAnswerTone.clearFocus();
        return true;
    }

    public final ActionCallback getActionCallback() {
        return this.actionCallback;
    }

    /**
     * Each cast throws if the layout declares a different view type; listeners are attached only
     * after every field is bound.
     */
    public final void initViews() {
        View findViewById = findViewById(R.id.tv_my_answer);
        setTvMyAnswer((SelectableActionMenuTextView) findViewById);
        View findViewById2 = findViewById(R.id.tv_my_answer_tone);
        setTvMyAnswerTone((SelectableActionMenuTextView) findViewById2);
        View findViewById3 = findViewById(R.id.btn_tone_trans);
        setBtnToneTrans((TextView) findViewById3);
        View findViewById4 = findViewById(R.id.btn_tone_read);
        setBtnToneRead((TextView) findViewById4);
        View findViewById5 = findViewById(R.id.tv_tone_msg_trans);
        setTvToneMsgTrans((TextView) findViewById5);
        View findViewById6 = findViewById(R.id.divider_tone);
        setDividerTone(findViewById6);
        View findViewById7 = findViewById(R.id.tone_action_btn_view);
        setToneActionBtnView(findViewById7);
        View findViewById8 = findViewById(R.id.btn_tone_voice_eval);
        setBtnToneVoiceEval((TextView) findViewById8);
        getBtnToneRead().setOnClickListener(view -> initViews$lambda$0(this, view));
        getBtnToneTrans().setOnClickListener(view -> initViews$lambda$1(this, view));
        getBtnToneVoiceEval().setOnClickListener(view -> initViews$lambda$2(this, view));
    }

    /**
     * Clears the question-content and essay read flags even when no callback is set, then asks for
     * the tone to be read.
     */
    private static void initViews$lambda$0(SylaRioMyAnswerSectionView this$0, View view) {
        this$0.getQuestionModel().readQuestionContent = false;
        this$0.getQuestionModel().readEssay = false;
        ActionCallback actionCallback = this$0.actionCallback;
        if (actionCallback != null) {
            String str2 = this$0.getQuestionModel().tone;
            actionCallback.onReadTone(str2);
        }
    }

    /**
     * Requests a translation only when none is in progress. This handler does not set translating
     * itself; updateTransInfo clears it. aiToneTrans must be non-null here, and prepareMyAnswer
     * sets it to "".
     */
    private static void initViews$lambda$1(SylaRioMyAnswerSectionView this$0, View view) {
        if (!this$0.getQuestionModel().translating) {
            CharSequence charSequence = this$0.getQuestionModel().aiToneTrans;
            // Only fetch a translation when none is present yet
            if (charSequence.length() <= 0) {
                ActionCallback actionCallback = this$0.actionCallback;
                if (actionCallback != null) {
                    actionCallback.onFetchTrans();
                }
            }
        }
    }

    private static void initViews$lambda$2(SylaRioMyAnswerSectionView this$0, View it) {
        ActionCallback actionCallback = this$0.actionCallback;
        if (actionCallback != null) {
            actionCallback.onVoiceEval();
        }
    }

    /**
     * Sets tone to "" so later chunks append to an empty string rather than to null. The divider
     * and tone buttons stay GONE (8) until a final response arrives.
     */
    public final void prepareMyAnswer(String myAnswer) {
        getQuestionModel().tone = "";
        getQuestionModel().toneEvaluate = null;
        getQuestionModel().myAnswer = myAnswer;
        getTvMyAnswer().setText(getQuestionModel().myAnswer);
        getTvMyAnswerTone().setText(getContext().getString(R.string.my_answer_tone_loading));
        getQuestionModel().myAnswerShowing = true;
        getDividerTone().setVisibility(8);
        getToneActionBtnView().setVisibility(8);
        getQuestionModel().aiToneTrans = "";
        TextView tvToneMsgTrans = getTvToneMsgTrans();
        tvToneMsgTrans.setText("");
        tvToneMsgTrans.setVisibility(8);
    }

    /**
     * A non-final response appends its chunk, while a final one replaces tone with its own result.
     * For example, chunks "Hel" and "lo" build "Hello", and a final result of "Hello!" then sets
     * tone to "Hello!". Only the final response shows the buttons, clears isStreamOutput and posts
     * the record.
     */
    public final void refreshMyAnswerTone(AiWriterBuilder.AiWriterResponse response) {
        if (response.isFinal()) {
            getDividerTone().setVisibility(0);
            getToneActionBtnView().setVisibility(0);
            getQuestionModel().tone = response.result;
            getTvMyAnswerTone().setText(getQuestionModel().tone);
            getQuestionModel().isStreamOutput = false;
            String postRecordJson = getQuestionModel().getPostRecordJson();
            final DictApiClient client = DictApiClient.getInstance();
            // Both outcomes are posted to AppExecutors.mainHandler, which shows the toast there.
            // On success the toast shows the returned string itself.
            client.addItem(postRecordJson, new BaseCallback<String>() {
                @Override
                public void onResult(String result) {
                    Handler handler = AppExecutors.mainHandler;
                    handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            EuUtil.showToast(SylaRioMyAnswerSectionView.this.getContext(), result);
                        }
                    });
                }

                @Override
                public void onFailure(final int code, final Exception ex) {
                    Handler handler = AppExecutors.mainHandler;
                    final SylaRioMyAnswerSectionView sylaRioMyAnswerSectionView = SylaRioMyAnswerSectionView.this;
                    handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            // Failure code 1001 shows nothing; any other code shows the
                            // exception's message, or null when there is no exception.
                            if (code == 1001) {
                                return;
                            }
                            Context context = sylaRioMyAnswerSectionView.getContext();
                            Exception exc = ex;
                            EuUtil.showToast(context, exc != null ? exc.getMessage() : null);
                        }
                    });
                }
            });
        } else {
            // Partial result: append the streamed chunk
            SpeakingQuestionModel questionModel = getQuestionModel();
            questionModel.tone = questionModel.tone + response.result;
            // The decoded suffix is added only to the displayed text and is never stored in tone,
            // so the next chunk appends to the tone alone.
            getTvMyAnswerTone().setText(getQuestionModel().tone + DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Acts only while the view is VISIBLE (0); a view that is already hidden keeps its text.
     */
    public final void resetUIState() {
        if (getVisibility() == 0) {
            setVisibility(8);
            getTvMyAnswer().setText("");
            getTvMyAnswerTone().setText("");
        }
    }

    /**
     * A non-null toneEvaluate takes precedence over tone. With isReuse false the view is hidden
     * and cleared whatever its current visibility, unlike resetUIState.
     */
    public final void restoreUIState(boolean isReuse) {
        if (isReuse) {
            setVisibility(0);
            getTvMyAnswer().setText(getQuestionModel().myAnswer);
            if (getQuestionModel().toneEvaluate != null) {
                getTvMyAnswerTone().setText(getQuestionModel().toneEvaluate);
                return;
            } else {
                getTvMyAnswerTone().setText(getQuestionModel().tone);
                return;
            }
        }
        setVisibility(8);
        getTvMyAnswer().setText("");
        getTvMyAnswerTone().setText("");
    }

    public final void setActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public final void setBtnToneRead(TextView textView) {
        this.btnToneRead = textView;
    }

    public final void setBtnToneTrans(TextView textView) {
        this.btnToneTrans = textView;
    }

    public final void setBtnToneVoiceEval(TextView textView) {
        this.btnToneVoiceEval = textView;
    }

    public final void setDividerTone(View view) {
        this.dividerTone = view;
    }

    public final void setQuestion(SpeakingQuestionModel question) {
        setQuestionModel(question);
    }

    public final void setQuestionModel(SpeakingQuestionModel speakingQuestionModel) {
        this.questionModel = speakingQuestionModel;
    }

    public final void setToneActionBtnView(View view) {
        this.toneActionBtnView = view;
    }

    public final void setTvMyAnswer(SelectableActionMenuTextView selectableActionMenuTextView) {
        this.tvMyAnswer = selectableActionMenuTextView;
    }

    public final void setTvMyAnswerTone(SelectableActionMenuTextView selectableActionMenuTextView) {
        this.tvMyAnswerTone = selectableActionMenuTextView;
    }

    public final void setTvToneMsgTrans(TextView textView) {
        this.tvToneMsgTrans = textView;
    }

    /**
     * Clears translating first so that after a failure the translate button can try again; a
     * failure leaves the old translation and its view untouched. An empty successful result makes
     * the view INVISIBLE (4), keeping its space, and since aiToneTrans stays empty another fetch
     * remains possible.
     */
    public final void updateTransInfo(boolean isSuccess, String aiToneTrans) {
        getQuestionModel().translating = false;
        if (!isSuccess) {
            EuUtil.showToast(getContext(), getContext().getString(R.string.tone_trans_failed));
            return;
        }
        getQuestionModel().aiToneTrans = aiToneTrans;
        boolean isEmpty = TextUtils.isEmpty(getQuestionModel().aiToneTrans);
        getTvToneMsgTrans().setVisibility(isEmpty ? 4 : 0);
        getTvToneMsgTrans().setText(getQuestionModel().aiToneTrans);
    }
}
