/*
 * Binds questions that have already been answered for review, choosing how each is drawn from the
 * type of its view holder: choice rows, fill-in blanks, or audio answer cards. Correctness comes
 * from three sources: the answer cards taken from the question node, the per-question upload
 * results passed in, and the upload result stored for the exam. bindItem and bindAnswer dispatch
 * to one binder per view type, and each binder ends by filling the shared analysis,
 * reference-answer and score sections. Colours and drawables are loaded lazily, the first time a
 * choice row is bound.
 */
package app.exam.result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.AnswersModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionModel;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.UploadAnswerResultModel;
import com.altatro.dict.model.UploadResultModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import com.altatro.tiku.kaoshi.ExamPresenter;
import com.altatro.tiku.kaoshi.ExamPresenter2;
import com.altatro.tiku.kaoshi.TikuQuestionFragment;

import app.codec.ByteStringDecoder;
import app.audio.AudioBinder;
import app.storage.UserDataStore;
import androidx.core.content.ContextCompat;
import app.exam.views.EditViews;
import app.exam.views.ExamViews;
import app.exam.views.ResultViews;
import app.exam.views.SoundViews;

public class QuestionAdapter extends ExamPresenter2 {
    /**
     * Taken from the source node and indexed by question position; when it is null or too short, a
     * blank is drawn in the default style with no text.
     */
    private AnswersCardResultModel[] answerCards2;
    /**
     * Indexed directly by position in getAnswerText and bindAnswer, so it must hold an entry for
     * every position that is bound.
     */
    private UploadAnswerResultModel[] userAnswers;
    protected Drawable blankBackground2;
    protected int correctColor;
    protected Drawable unselectedBackground;
    protected int wrongColor;

    public QuestionAdapter(ExamState exam, QuestionNode source, UploadAnswerResultModel[] result, ExamPresenter presenter) {
        super(exam, source, null, presenter);
        this.userAnswers = result;
        QuestionNode li = source;
        this.answerCards2 = li.getAnswer();
    }

    /**
     * Adds the review colours and drawables on top of the base set; bindResultItem calls this if
     * the base drawables are not loaded yet.
     */
    @Override
    protected void loadDrawables() {
        super.loadDrawables();
        this.correctColor = this.host.context.getResources().getColor(R.color.exam_correct);
        this.wrongColor = this.host.context.getResources().getColor(R.color.exam_wrong);
        this.blankBackground2 = new ColorDrawable(this.host.context.getResources().getColor(R.color.exam_blank));
        this.unselectedBackground = this.host.context.getResources().getDrawable(R.drawable.exam_option_unselected);
    }

    /**
     * Every position reports as selectable, whatever the input mode.
     */
    @Override
    public boolean isSelectable(int position, boolean byRadio) {
        return true;
    }

    /**
     * The option index is ignored; the stored answer for the question position is returned.
     */
    @Override
    public String getAnswerText(int index, int position) {
        return this.userAnswers[position].answer;
    }

    @Override
    public void bindItem(ExamViews itemView, String answer, int position) {
        bindAnswer(itemView, answer, position);
    }

    /**
     * Fills a read-only blank. Its text is chosen by view mode, its colour by correctness, and the
     * reference, analysis and score sections are bound after it.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    private void bindBlankItem(int position, EditViews answerView, UploadAnswerResultModel result) {
        QuestionModel q = this.questionNode.getQuestion(position);
        StringBuilder text = new StringBuilder();
        if (q.answers != null && q.answers.length > 0) {
            // Joins the titles of the non-null reference answers, with the decoded separator after
            // every index except the last. For example, [A, null, C] gives A, separator, C, while
            // [A, B, null] leaves a separator after B.
            for (int i = 0; i < q.answers.length; i++) {
                if (q.answers[i] != null) {
                    text.append(q.answers[i].title);
                    if (i != q.answers.length - 1) {
                        text.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
        // With no card for this position, the field stays 44dp high with default colours and no
        // text.
        if (this.answerCards2 == null || position >= this.answerCards2.length) {
            setEditHeight(answerView.inputText, 44);
            answerView.inputText.setTextColor(ContextCompat.getColor(answerView.inputText.getContext(), R.color.fill_answer_default_text));
            answerView.inputText.setBackground(ContextCompat.getDrawable(answerView.inputText.getContext(), R.drawable.fill_answer_default_background));
        } else {
            // The card answer is the default text; WRONG mode shows the question's user_answer and
            // BROWSE mode shows the uploaded answer instead, whenever those are non-empty.
            String answer = this.answerCards2[position].answer;
            if (this.state.viewExamType == ViewExamType.WRONG && !TextUtils.isEmpty(q.user_answer)) {
                answer = q.user_answer;
            }
            if (this.state.viewExamType == ViewExamType.BROWSE && result != null && !TextUtils.isEmpty(result.answer)) {
                answer = result.answer;
            }
            // The field grows to 120dp when the answer has text once whitespace is trimmed, and is
            // 44dp otherwise.
            setEditHeight(answerView.inputText, !TextUtils.isEmpty(answer.trim()) ? 120 : 44);
            answerView.inputText.setText(answer);
            answerView.inputText.setHint(" ");
            // Correct and wrong colours are used only when reference text exists; otherwise the
            // field keeps the default style.
            if (!TextUtils.isEmpty(text.toString())) {
                UploadResultModel uploadResultModel = UserDataStore.getUploadResult(answerView.inputText.getContext(), this.questionNode.exam_id);
                // Uploaded result decides if present, otherwise the card answer must match a reference answer ignoring accents
                boolean bResult = false;
                if (hasUserResult(position, uploadResultModel)) {
                    bResult = uploadResultModel.results[position].result_type == 1;
                } else if (q.answers != null && q.answers.length > 0) {
                    // This check uses the card's own answer, not any text substituted above, and
                    // the first accent-insensitive match counts as correct.
                    for (AnswersModel item : q.answers) {
                        if (JniApi.removeAccentForIndex(this.answerCards2[position].answer)
                                .equals(JniApi.removeAccentForIndex(item.title))) {
                            bResult = true;
                            break;
                        }
                    }
                }
                if (!bResult) {
                    answerView.inputText.setTextColor(ContextCompat.getColor(answerView.inputText.getContext(), R.color.fill_answer_wrong_text));
                    answerView.inputText.setBackground(ContextCompat.getDrawable(answerView.inputText.getContext(), R.drawable.fill_answer_wrong_background));
                } else {
                    answerView.inputText.setTextColor(ContextCompat.getColor(answerView.inputText.getContext(), R.color.fill_answer_correct_text));
                    answerView.inputText.setBackground(ContextCompat.getDrawable(answerView.inputText.getContext(), R.drawable.fill_answer_correct_background));
                }
            } else {
                answerView.inputText.setTextColor(ContextCompat.getColor(answerView.inputText.getContext(), R.color.fill_answer_default_text));
                answerView.inputText.setBackground(ContextCompat.getDrawable(answerView.inputText.getContext(), R.drawable.fill_answer_default_background));
            }
        }
        // The field cannot be edited, but the touch listener asks the parent not to intercept, so
        // the text can still scroll inside a scrolling container; returning false leaves the touch
        // to the field's normal handling.
        answerView.inputText.setCursorVisible(false);
        answerView.inputText.setFocusable(false);
        answerView.inputText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ViewParent p = v.getParent();
                if (p != null) {
                    p.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        bindAnswerText(answerView, q, text);
        // The analysis section appears only when the analysis content is non-empty.
        boolean z = q.analyze != null && !TextUtils.isEmpty(q.analyze.content);
        AudioBinder.setViewVisible(answerView.analysisLayout, z);
        if (z) {
            answerView.analysisText.setText(q.analyze.content);
        }
        bindScoreText(answerView, q, position);
    }

    /**
     * With joined reference text, only the header shows that text. Without it, the web view shows
     * html_refer_answer when that is non-empty, except that has_standard_answer then replaces it
     * with the empty joined text, so nothing appears.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void bindAnswerText(final ExamViews itemView, QuestionModel q, StringBuilder text) {
        String refer = q.html_refer_answer;
        if (q.has_standard_answer) {
            refer = text.toString();
        }
        boolean bFill = TextUtils.isEmpty(text.toString());
        AudioBinder.setViewVisible(itemView.headerLayout, !bFill);
        if (!bFill) {
            itemView.titleText.setText(text.toString());
        }
        boolean visible = false;
        if (!TextUtils.isEmpty(refer) && bFill) {
            visible = true;
        }
        AudioBinder.setViewVisible(itemView.contentLayout, visible);
        if (visible) {
            // The tag records which HTML this view was last bound to, so the delayed load is
            // skipped if the view is rebound to another question within the 100 ms delay.
            itemView.webView.setTag(refer);
            itemView.webView.getSettings().setJavaScriptEnabled(true);
            itemView.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Links starting with the decoded prefix open an image preview of the rest of
                    // the URL, and the WebView does not navigate.
                    if (url.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        TikuQuestionFragment.openImagePreview(url.substring(ByteStringDecoder.decode(new byte[]{}, new byte[]{}).length()), (Activity) itemView.webView.getContext());
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
            final String html = refer;
            itemView.webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (html.equals(itemView.webView.getTag())) {
                        // 2 is View.LAYER_TYPE_HARDWARE.
                        itemView.webView.setLayerType(2, null);
                        itemView.webView.loadDataWithBaseURL(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), html, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
                    }
                }
            }, 100L);
        }
    }

    /**
     * Pauses the shared player so audio from the previously bound item stops, then resets the play
     * button and hides the amplitude view. The player is bound only when the card answer splits
     * into at least two parts, and it uses the first part.
     */
    private void bindAnswerCardItem(int position, SoundViews answerView) {
        AudioPlayer.getInstance().pause();
        AudioBinder.setViewVisible(answerView.amplitudeView, false);
        if (this.answerCards2 != null && position < this.answerCards2.length) {
            String answer = this.answerCards2[position].answer;
            answerView.playButton.getBackground().setLevel(0);
            if (!TextUtils.isEmpty(answer)) {
                String[] as = answer.split(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                if (as.length > 1) {
                    AudioBinder.setViewVisible(answerView.playerLayout, true);
                    AudioBinder.bindPlayer(answerView, as[0]);
                }
            }
        }
        // An empty builder is passed, so the header stays hidden and only an HTML reference answer
        // can appear.
        bindAnswerText(answerView, this.questionNode.getQuestion(position), new StringBuilder());
    }

    /**
     * Colours one choice row by two substring checks: whether the option is in correct_answer and
     * whether it is in the user's answer. Correct and chosen gives the correct colour with
     * wrongBackground; correct and not chosen gives the correct colour with highlightBackground.
     * Chosen but not correct gives the wrong colour with blankBackground; neither gives
     * unselectedBackground with defaultBackground.
     */
    private void bindResultItem(int position, String answer, UploadAnswerResultModel result, ResultViews resultView) {
        boolean z;
        if (this.correctBackground == null) {
            loadDrawables();
        }
        QuestionModel q = this.questionNode.getQuestion(position);
        resultView.indicator.setBackground(null);
        if (q.analyze == null || TextUtils.isEmpty(q.analyze.content)) {
            z = false;
        } else {
            z = true;
        }
        AudioBinder.setViewVisible(resultView.analysisLayout, z);
        if (z) {
            resultView.analysisText.setText(q.analyze.content);
        }
        bindScoreText(resultView, q, position);
        // The footer is added only when none is present, so binding the row again does not stack
        // duplicate footers.
        if (resultView.listView.getFooterViewsCount() == 0) {
            resultView.listView.addFooterView(resultView.footerView);
        }
        // contains matches substrings, so option A counts as part of an answer such as AC;
        // correct_answer may be null here, but result.answer may not.
        if (result.correct_answer == null || !result.correct_answer.contains(answer)) {
            if (result.answer.contains(answer)) {
                resultView.divider.setBackgroundColor(this.wrongColor);
                ((View) resultView.divider.getParent()).setBackgroundColor(this.wrongColor);
                resultView.indicator.setBackground(this.blankBackground);
                return;
            }
            ((View) resultView.divider.getParent()).setBackground(this.unselectedBackground);
            resultView.indicator.setBackground(this.defaultBackground);
        } else {
            resultView.divider.setBackgroundColor(this.correctColor);
            ((View) resultView.divider.getParent()).setBackgroundColor(this.correctColor);
            if (result.answer.contains(answer)) {
                resultView.indicator.setBackground(this.wrongBackground);
            } else {
                resultView.indicator.setBackground(this.highlightBackground);
            }
        }
    }

    /**
     * True only when the stored results have an entry at this position.
     */
    private boolean hasUserResult(int position, UploadResultModel result) {
        return result != null && result.results != null && result.results.length > position;
    }

    /**
     * Shown only for questions with a standard answer. The total is answer_count + 1, and the
     * user's stored result adds one to correct_count when result_type is 1; the percentage is
     * rounded down. For example, answer_count 9, correct_count 6 and a correct user answer give 7
     * correct, 3 wrong and 70.
     */
    private void bindScoreText(ExamViews resultView, QuestionModel q, int position) {
        AudioBinder.setViewVisible(resultView.buttonLayout, q.has_standard_answer);
        if (q.has_standard_answer) {
            UploadResultModel result = UserDataStore.getUploadResult(resultView.buttonLayout.getContext(), this.questionNode.exam_id);
            int totalNum = q.answer_count + 1;
            int correct = q.correct_count;
            if (hasUserResult(position, result) && result.results[position].result_type == 1) {
                correct++;
            }
            int percent = 0;
            if (totalNum != 0) {
                percent = (correct * 100) / totalNum;
            }
            String correctText = String.valueOf(correct);
            String errorText = String.valueOf(totalNum - correct);
            String percentText = String.valueOf(percent);
            String text = String.format(resultView.scoreText.getContext().getString(R.string.exam_score_format), new Object[]{correctText, errorText, percentText});
            SpannableString ss = new SpannableString(text);
            // The offsets 4, 10 and 15 are tied to the fixed text of exam_score_format, so
            // changing that string means changing them too. With 7, 3 and 70 the coloured spans
            // are [4,5), [11,12) and [17,19); 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            ss.setSpan(new ForegroundColorSpan(EuUtil.getThemeColor(this.view.getContext())), 4, correctText.length() + 4, 33);
            ss.setSpan(new ForegroundColorSpan(EuUtil.getThemeColor(this.view.getContext())), correctText.length() + 10, (correctText.length() + 10) + errorText.length(), 33);
            ss.setSpan(new ForegroundColorSpan(EuUtil.getThemeColor(this.view.getContext())), (correctText.length() + 15) + errorText.length(), ((correctText.length() + 15) + errorText.length()) + percentText.length(), 33);
            resultView.scoreText.setText(ss);
        }
    }

    /**
     * Converts the height from dp to pixels; the view must be laid out in a RelativeLayout, or the
     * cast fails.
     */
    private void setEditHeight(EditText view, int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.height = EuUtil.dip2px(view.getContext(), height);
        view.setLayoutParams(params);
    }

    /**
     * Every position can be switched to.
     */
    @Override
    public boolean canSwitchTo(int position) {
        return true;
    }

    /**
     * Position -1 binds nothing. The user answer is read before the view type is checked, and any
     * view type other than the three handled is left unbound.
     */
    @Override
    protected void bindAnswer(ExamViews answerView, String answer, int position) {
        if (position != -1) {
            UploadAnswerResultModel uploadAnswerResultModel = this.userAnswers[position];
            if (answerView instanceof ResultViews) {
                bindResultItem(position, answer, uploadAnswerResultModel, (ResultViews) answerView);
            } else if (answerView instanceof EditViews) {
                bindBlankItem(position, (EditViews) answerView, uploadAnswerResultModel);
            } else if (answerView instanceof SoundViews) {
                bindAnswerCardItem(position, (SoundViews) answerView);
            }
        }
    }
}
