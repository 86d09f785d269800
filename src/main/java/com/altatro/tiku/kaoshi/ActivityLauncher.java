/*
 * Drives one exam screen by answering the view's AnswerCallback queries and recording each choice
 * or typed answer in the caller's answerCards array, indexed by global question index. The
 * ExamState holds the position as a tiku item index plus a question index inside it, and both are
 * written only by the view's callbacks. Navigation requests go through moveTo, which checks bounds
 * and asks the view to show the page; checkNextAllowed and the SelectionValidator chosen from the
 * exam type decide whether a move into another tiku item is allowed. In simulation, a main-thread
 * Handler counts time down once a second, and listening audio plays once per path, with each
 * finished clip starting the next one. setView must be called before any method that touches the
 * view, and startExam records the start time that startTimer uses.
 */
package com.altatro.tiku.kaoshi;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionModel;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.QuestionType;
import com.altatro.dict.model.TikuItemModel;
import com.altatro.dict.model.ViewExamType;

import java.util.HashMap;

import app.codec.DecoderFacade;
import app.exam.result.AudioListener;
import app.exam.result.AudioPlayer;
import app.exam.result.AnswerCallback;
import app.exam.result.SelectionValidator;
import app.exam.views.EditViews;
import app.exam.views.ExamViews;
import app.exam.views.ResultViews;
import app.media.ExamPrefs;
import app.storage.UserDataStore;
import app.ui.DictHelper;

/**
 * Keeps the caller's answerCards reference rather than a copy, so every answer written here is
 * visible to the presenter that owns the array.
 */
public class ActivityLauncher implements AnswerCallback
{

    //是否音频考试
    protected boolean audioMode = false;
    /**
     * Shared exam state: the current tiku item and question indices, listenstate, the audio paths
     * already played, and the start times the timer subtracts from.
     */
    protected ExamState state;
    protected QuestionNode questionNode;
    /**
     * 答案卡
     */
    private AnswersCardResultModel[] answerCards;
    protected ExamPresenter host;
    protected BaseExamFragment view;
    /**
     * One-shot flag shared by onAnswerChanged and setCurrentIndex to swallow a repeated report for
     * the index that is already current. It starts true, so the first report of the current
     * question is ignored.
     */
    protected boolean ignoreNextSelection = true;
    /**
     * Set once in the constructor from the exam type; validate(from, to) takes two tiku item
     * indices and says whether moving between them is allowed.
     */
    private SelectionValidator validator;
    /**
     * These backgrounds stay null until the first ResultViews bind calls loadDrawables.
     */
    protected Drawable defaultBackground;
    protected Drawable correctBackground;
    protected Drawable wrongBackground;
    protected Drawable highlightBackground;
    protected Drawable extraBackground;
    protected Drawable blankBackground;

    /**
     * 音频播放器
     */
    protected AudioPlayer audioPlayer;
    /**
     * Created on the main looper by the first startTimer call and null before that, which is why
     * stopTimer checks it.
     */
    Handler handler;
    Runnable timerTask;
    /*多少秒*/
    private long remainingSeconds = -1;
    /**
     * 默认一天（秒）
     */
    public static final long SECONDS_PER_DAY = 86400L;
    /**
     * Keyed by qid; toggleCollected stores the tiku id as the value. It is filled only by
     * startExam outside simulation and stays null otherwise.
     */
    private HashMap<String, String> collectedMap;

    /**
     * One listener shared by playQuestionAudio and playTikuAudio, so completion of either kind of
     * clip runs the same chain.
     */
    private final AudioListener audioListener = new AudioListener()
    {

        @Override
        public void progressChanged(int current, int duration)
        {

        }

        @Override
        public void onAudioComplete()
        {
            // In simulation, each finished clip starts the first question clip of the current tiku
            // that is non-empty and not yet played. Because playQuestionAudio records the path,
            // each completion moves one clip further. For question audio [a, "", b]: the tiku clip
            // ends and a plays; a ends, the empty entry is skipped and b plays; b ends and none
            // are left.
            audioPlayer.pause();
            if (state.viewExamType == ViewExamType.SIMULATION)
            {
                TikuItemModel tiku = questionNode.getTiku(state.mCurrentTikuItemIndex());
                for (int i = 0; i < tiku.questions.length; i++)
                {
                    String audio_url = tiku.questions[i].audio_url;
                    if (!TextUtils.isEmpty(audio_url) && !state.alreadyPlayed(audio_url))
                    {
                        playQuestionAudio(i);
                        return;
                    }
                }
                // Advances to the next tiku's first question only when no countdown is running.
                // While a countdown runs, its zero tick advances instead. On the last tiku, moveTo
                // rejects the out-of-range index.
                if (remainingSeconds < 0)
                {
                    moveTo(state.mCurrentTikuItemIndex() + 1, 0);

                }
            }
        }

        @Override
        public void onError(Exception e)
        {
            e.printStackTrace();
            // The error is logged and a toast is shown; playback is not retried.
            host.showToast(R.string.P);
        }
    };

    public ActivityLauncher(ExamState state, QuestionNode questions, AnswersCardResultModel[] answerCards,
                            ExamPresenter host)
    {
        this.state = state;
        this.questionNode = questions;
        this.answerCards = answerCards;
        this.host = host;
        // createGrader reads questionNode and state, so both fields must be assigned before this
        // call.
        this.validator = createGrader(state.examType);
        audioPlayer = AudioPlayer.getInstance();

    }

    private String composeKey(String id, String qid)
    {
        // Joins the tiku id and qid between three decoded pieces. markCollected and
        // unmarkCollected build the same key, so both touch the same stored entry.
        return DecoderFacade.decode(new byte[]{}, new byte[]{}) +
                id + DecoderFacade.decode(new byte[]{}, new byte[]{})
                + qid + DecoderFacade.decode(new byte[]{}, new byte[]{});
    }


    /**
     * 是否是语法类别
     */
    private boolean isGrammarCategory()
    {
        // Decides by a substring of the current tiku item's category id.
        return this.questionNode.getCurrentCategory(state.mCurrentTikuItemIndex()).id.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 是否是听力类别
     */
    private boolean isListeningCategory()
    {
        // Unlike the grammar and reading checks, this tests the category id with
        // ExamPrefs.hasMarker instead of a substring match.
        return ExamPrefs
                .hasMarker(this.questionNode.getCurrentCategory(state.mCurrentTikuItemIndex()).id);
    }

    /**
     * 是否是阅读理解
     */
    private boolean isReadingCategory()
    {
        return this.questionNode.getCurrentCategory(state.mCurrentTikuItemIndex()).id.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 听力状态下是否仍需检查题目切换
     */
    private boolean isRestrictedExamType()
    {
        // Decides by a substring of the exam type string.
        return state.examType.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 播放音频
     */
    private void playQuestionAudio(int pos)
    {
        // pos indexes the current tiku's questions. The path is recorded after play starts, so a
        // path is played at most once per ExamState, and later calls for it do nothing.
        String audioPath = questionNode.getTiku(state.mCurrentTikuItemIndex()).questions[pos].audio_url;
        if (!state.alreadyPlayed(audioPath))
        {
            audioPlayer.play(audioPath, audioListener);
            state.addAudioPath(audioPath);
        }
    }

    /**
     * Returns an empty string when the new choice equals the stored one, so picking the same
     * option twice clears it: ("x", "x") gives "", while (null, "x") or ("y", "x") gives "x".
     */
    private String answerIfChanged(String a, String b)
    {
        if (a != null && a.equals(b))
        {
            return "";
        }
        return b;
    }

    /**
     * A negative direction is handled as a move toward the next item, since it is checked with
     * checkNextAllowed. A non-negative direction is handled as a move back. Outside audio mode, a
     * refused forward move blocks the swipe at once.
     */
    @Override
    public boolean isSelectable(int direction, boolean enabled)
    {
        if (!audioMode && direction < 0 && !checkNextAllowed(direction))
        {
            return false;
        }
        if (audioMode)
        {
            if (enabled)
            {
                return false;
            }
            // listenstate 2 is reached after leaving a listening category (see setCurrentIndex).
            // From then on, unless the exam type is restricted, audio mode no longer limits
            // swiping.
            if (!isRestrictedExamType() && state.listenstate == 2)
            {
                return true;
            }
            int currentTiku = state.mCurrentTikuItemIndex();
            if (questionNode
                    .getTiku(currentTiku).questions.length == 1)
            {
                return false;
            }
            // Inside one tiku in audio mode, the first question cannot move back and the last
            // cannot move forward, so the pager stays within the tiku's questions.
            if (direction >= 0 && state.mCurrentQuestionIndex() == 0)
            {
                return false;
            }
            if (direction < 0
                    && state.mCurrentQuestionIndex() == questionNode
                    .getTiku(state.mCurrentTikuItemIndex()).questions.length - 1)
            {
                return false;
            }
            return true;
        }
        // Moving back from question 0 of any tiku but the first is refused when the validator
        // rejects the previous tiku. Every other case allows the move only when enabled is false.
        boolean isSameCategory = validator.validate(state.mCurrentTikuItemIndex(),
                state.mCurrentTikuItemIndex() - 1);
        if (direction >= 0 && state.mCurrentQuestionIndex() == 0
                && state.mCurrentTikuItemIndex() != 0 && !isSameCategory)
        {
            return false;
        }
        return !enabled;
    }

    @Override
    public String getAnswerText(int checkedId, int index)
    {
        QuestionModel question = null;
        question = questionNode.getQuestion(index);
        // Only question_type 0 is recorded here. checkedId is 1-based, so checkedId 1 maps to
        // answers[0]. Other types, or an index past answerCards, return "".
        if (question.question_type == 0 && index < answerCards.length
                && checkedId - 1 < question.answers.length)
        {
            String lastAnswer = answerCards[index].answer;
            answerCards[index].qid = question.qid;
            // qid and type are written even when answerIfChanged clears the answer, so a cleared
            // card still names its question.
            answerCards[index].answer = answerIfChanged(lastAnswer,
                    question.answers[checkedId - 1].id);
            answerCards[index].type = question.answers[checkedId - 1].type;
            return answerCards[index].answer;
        }
        return "";
    }

    @Override
    public void onAnswerChanged(int newIndex)
    {
        // newIndex is a question index inside the current tiku. A report for the current question
        // while the flag is set is swallowed once.
        if (state.mCurrentQuestionIndex() == newIndex && ignoreNextSelection)
        {
            ignoreNextSelection = false;
            return;
        }
        ignoreNextSelection = false;
        state.mCurrentQuestionIndex(newIndex);
        // Progress is reported as a global question position out of the total question count, not
        // the position inside the tiku.
        int index = questionNode.getQuestionIndex(state.mCurrentTikuItemIndex(), state.mCurrentQuestionIndex());
        int size = questionNode.questionSize();
        view.updateProgress(index, size);
        if (state.viewExamType == ViewExamType.COLLECTED)
        {
            // In the collected view, the collect marker follows collectedMap, which startExam must
            // have filled.
            String qid = questionNode.getTiku(state.mCurrentTikuItemIndex()).questions[state.mCurrentQuestionIndex()].qid;
            view.setCollected(collectedMap.containsKey(qid));
        }
    }

    @Override
    public int getAnswerCount()
    {
        // Returns the current tiku item index; getCurrentIndex returns the question index inside
        // it.
        return state.mCurrentTikuItemIndex();
    }

    @Override
    public int getCurrentIndex()
    {
        return state.mCurrentQuestionIndex();
    }

    @Override
    public void setCurrentIndex(int newIndex)
    {
        // newIndex is a tiku item index. A repeat report for the current tiku, when the flag is
        // clear, only sets the flag, so the following onAnswerChanged for the current question is
        // swallowed.
        if (state.mCurrentTikuItemIndex() == newIndex && !ignoreNextSelection)
        {
            ignoreNextSelection = true;
            state.mCurrentTikuItemIndex(newIndex);
            return;
        }
        ignoreNextSelection = false;
        state.mCurrentTikuItemIndex(newIndex);
        if (state.viewExamType == ViewExamType.SIMULATION)
        {
            // Each tiku switch in simulation restarts the countdown, so per-tiku and per-category
            // limits are recomputed.
            startTimer();
        }
        int listenState = state.listenstate;
        // listenstate only moves forward: 0 becomes 1 on entering a listening category, and 1
        // becomes 2 on leaving it. For a listening tiku followed by a reading tiku, the value goes
        // 0 to 1 to 2 and then stays at 2.
        if (isListeningCategory())
        {
            if (listenState == 0)
            {
                listenState = 1;
            }
        } else
        {
            if (listenState == 1)
            {
                listenState = 2;
            }
        }
        state.listenstate = listenState;
        audioMode = usesAudioMode();
        // Tiku audio starts by itself only in simulation while still in the listening phase (state
        // 1).
        if (audioMode && isSimulation() && listenState == 1)
        {
            playTikuAudio();
        } else if (!audioPlayer.isPlaying())
        {
            audioPlayer.pause();
        }
    }

    @Override
    public void bindItem(ExamViews item, String content, int index)
    {
        bindAnswer(item, content, index);
    }

    @Override
    public void saveAnswer(int index, String answer)
    {
        QuestionModel qmodel = questionNode.getQuestion(index);
        if (qmodel != null && answerCards != null)
        {
            // Only edit-type questions are stored; type 1 marks a typed answer. A null question or
            // null card array leaves everything unchanged.
            if (QuestionType.isNeedEditType(qmodel.question_type))
            {
                answerCards[index].qid = qmodel.qid;
                answerCards[index].answer = answer;
                answerCards[index].type = 1;
            }
        }
    }


    @Override
    public void saveAnswerWithTime(int index, String answer, long time)
    {
        QuestionModel question = questionNode.getQuestion(index);
        answerCards[index].qid = question.qid;
        // The decoded format gets the answer as its first argument and the time as its second.
        answerCards[index].answer = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), answer, time);
        answerCards[index].type = 1;
    }

    /**
     * 标记收藏
     */
    public void markCollected()
    {
        // Reads the current tiku and question, writes the composed key through saveSettingPair,
        // then passes the qid to toggleCollectedQid.
        String qid = questionNode.getTiku(state.mCurrentTikuItemIndex()).questions[state.mCurrentQuestionIndex()].qid;
        String tikuId = questionNode.getTiku(state.mCurrentTikuItemIndex()).id;
        UserDataStore.saveSettingPair(state.examType, composeKey(tikuId, qid));
        UserDataStore.toggleCollectedQid(state.examType, tikuId, qid);
    }

    public boolean canSwitchTo(int question)
    {

        // Asks the validator about a move from the current tiku item to the given index.
        return validator.validate(state.mCurrentTikuItemIndex(), question);
    }

    /**
     * 检查是否可以点击下一题
     */
    public boolean checkNextAllowed(int direcation)
    {
        // At the end of the exam a further move is always refused. The confirm dialog opens only
        // for a magnitude above 50 and only when none is showing: -30 opens nothing, -80 opens it,
        // and nextTiku's Integer.MAX_VALUE always opens it.
        if (state.mCurrentTikuItemIndex() + 1 >= questionNode.tikuItemSize()
                && state.mCurrentQuestionIndex() + 1 >= questionNode
                .questionSize())
        {
            //在最后一次，向下滑动
            if (dialog == null && java.lang.Math.abs(direcation) > 50)
            {
                // The positive button asks the host to show loading; the negative button
                // dismisses.
                dialog = DictHelper.buildDialog(host.context, 0, null,
                        host.context.getString(R.string.Ї));
                dialog.setButton(DialogInterface.BUTTON1,
                        host.context.getString(R.string.ո),
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int witchButton)
                            {
                                host.showLoading();
                            }
                        });
                dialog.setButton(DialogInterface.BUTTON2,
                        host.context.getString(R.string.ཟ),
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int witchButton)
                            {
                                ActivityLauncher.this.dialog.dismiss();
                            }
                        });

                dialog.show();
                // Clearing the field on dismiss lets a later swipe open the dialog again.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
                {
                    @Override
                    public void onDismiss(DialogInterface p1)
                    {
                        dialog = null;

                    }
                });
            }
            return false;
        }
        boolean validate = validator.validate(
                state.mCurrentTikuItemIndex(), state.mCurrentTikuItemIndex() + 1);
        // When ExamPrefs.ready is set, the validator's result is ignored and any move is allowed;
        // previousQuestion does the same.
        if (ExamPrefs.ready)
        {
            return true;
        }
        // A refusal only applies when there is more than one tiku. The collected view always
        // allows the move. Leaving a non-listening category for a different category object offers
        // the exit dialog; every other refusal shows a toast.
        if (!validate && questionNode.tikuItemSize() > 1)
        {
            if (state.viewExamType == ViewExamType.COLLECTED)
            {
                return true;
            }
            if (!isListeningCategory() && questionNode.getCurrentCategory(state.mCurrentTikuItemIndex()) != questionNode.getCurrentCategory(state.mCurrentTikuItemIndex() + 1))
            {
                view.showExitDialog();
                return false;
            }
            host.showToast(R.string.z);
            return false;
        }
        return true;
    }

    public boolean usesAudioMode()
    {
        return isListeningCategory();
    }

    /**
     * 取消标记收藏
     */
    public void unmarkCollected()
    {
        // Mirrors markCollected, but writes the same composed key through savePreference.
        String qid = questionNode.getTiku(state.mCurrentTikuItemIndex()).questions[state.mCurrentQuestionIndex()].qid;
        String tikuId = questionNode.getTiku(state.mCurrentTikuItemIndex()).id;
        UserDataStore.savePreference(state.examType, composeKey(tikuId, qid));
        UserDataStore.toggleCollectedQid(state.examType, tikuId, qid);
    }

    /**
     * 移动到对应的模块和问题
     */
    public void moveTo(int module, int question)
    {
        // Does nothing when the target is the current position, when module is out of range, or
        // when question is past the target tiku's question count. For example, moveTo(3, 0) with
        // three tikus returns without any change.
        if (state.mCurrentTikuItemIndex() == module
                && state.mCurrentQuestionIndex() == question)
        {
            return;
        }
        if (module < 0 || module >= questionNode.tikuItemSize())
        {
            return;
        }
        if (question < 0
                || question >= questionNode.getTiku(module)
                .questions.length)
        {
            return;
        }
        // The view reloads only when the tiku changes, while showQuestion is always called. moveTo
        // never writes the state indices; they change through the view's callbacks.
        if (state.mCurrentTikuItemIndex() != module)
        {
            //不同模块，必须重新加载
            view.showTiku(module);
        }
        view.showQuestion(question);
    }

    //区分考试类型
    protected SelectionValidator createGrader(String examType)
    {
        DecoderFacade.decode(new byte[]{}, new byte[]{});
        // An empty or null type, and any type matching neither decoded marker, gets
        // DefaultAnswerGrader. A match gets SameCategoryChecker, which startTimer also tests to
        // apply per-category time.
        if (TextUtils.isEmpty(examType))
        {
            return new DefaultAnswerGrader(questionNode, state);
        } else if (examType.contains(DecoderFacade.decode(new byte[]{}, new byte[]{})) || examType.contains(DecoderFacade.decode(new byte[]{}, new byte[]{})))
        {
            return new SameCategoryChecker(questionNode);
        } else
        {
            return new DefaultAnswerGrader(questionNode, state);
        }
    }

    public void startExam()
    {
        // This start time is what startTimer subtracts from, so startExam must run before the
        // first tiku switch in simulation.
        state.examStartTime(System.currentTimeMillis());
        if (!isSimulation())
        {
            view.setupPracticeMode();
            view.refreshPracticeViews();
            collectedMap = UserDataStore.mapQidsToUuid(state.examType);
        }
    }

    protected void loadDrawables()
    {
        // Loads five of the six backgrounds; extraBackground is left unset here.
        correctBackground = host.context.getResources()
                .getDrawable(R.drawable.ค);
        highlightBackground = host.context.getResources()
                .getDrawable(R.drawable.ȩ);
        defaultBackground = host.context.getResources()
                .getDrawable(R.drawable.ଗ);
        wrongBackground = host.context.getResources().getDrawable(
                R.drawable.چ);
        blankBackground = host.context.getResources().getDrawable(
                R.drawable.ʞ);
    }

    public boolean isSimulation()
    {
        return state.viewExamType == ViewExamType.SIMULATION;
    }

    public boolean isAudioEnabled()
    {
        return audioMode;
    }

    public void nextQuestion()
    {
        // On the last question of a tiku, nextTiku runs, so the move to the next tiku passes
        // through checkNextAllowed.
        if (state.mCurrentQuestionIndex() == questionNode
                .getTiku(state.mCurrentTikuItemIndex()).questions.length - 1)
        {
            nextTiku();
        } else
        {
            moveTo(state.mCurrentTikuItemIndex(), state.mCurrentQuestionIndex() + 1);
        }
    }

    public void nextTiku()
    {
        // Integer.MAX_VALUE always passes the magnitude test, so at the end of the exam this opens
        // the confirm dialog.
        if (checkNextAllowed(java.lang.Integer.MAX_VALUE))
        {
            moveTo(state.mCurrentTikuItemIndex() + 1, 0);
        }
    }

    public void playTikuAudio()
    {
        // Uses the tiku-level clip; like question clips, it plays once per ExamState.
        String audioPath = questionNode.getTiku(state.mCurrentTikuItemIndex()).audio_url;
        if (!state.alreadyPlayed(audioPath))
        {
            audioPlayer.play(audioPath, audioListener);
            state.addAudioPath(audioPath);
        }
    }

    public void replayQuestionAudio()
    {
        playQuestionAudio(state.mCurrentQuestionIndex());
    }

    public void onSeekChanged(SeekBar p1)
    {

    }

    public void previousQuestion()
    {
        // From question 0, steps to the last question of the previous tiku if the validator allows
        // it or ExamPrefs.ready is set. At tiku 2 with a previous tiku of 4 questions, this calls
        // moveTo(1, 3).
        if (state.mCurrentQuestionIndex() == 0)
        {
            if (state.mCurrentTikuItemIndex() - 1 < 0)
            {
                return;
            }
            if (!ExamPrefs.ready &&
                    !validator.validate(state.mCurrentTikuItemIndex(), state.mCurrentTikuItemIndex() - 1))
            {
                host.showToast(R.string.z);
                return;
            }
            moveTo(state.mCurrentTikuItemIndex() - 1, questionNode
                    .getTiku(state.mCurrentTikuItemIndex() - 1).questions.length - 1);
        } else
        {
            moveTo(state.mCurrentTikuItemIndex(), state.mCurrentQuestionIndex() - 1);
        }
    }

    public void setView(BaseExamFragment view)
    {
        this.view = view;
    }

    protected void bindAnswer(ExamViews item, String correctId, int index)
    {
        final QuestionModel question = questionNode.getQuestion(index);
        if (question == null)
        {
            return;
        }
        // The recorded answer decides both the indicator on result rows and the restored text in
        // edit rows.
        String selected = answerCards[index].answer;
        if (item instanceof ResultViews)
        {
            ResultViews view = (ResultViews) item;
            if (correctBackground == null)
            {
                loadDrawables();
            }
            // Clears the background first, so a reused view never keeps the previous state.
            view.indicator
                    .setBackground(null);
            // Uses a substring test, so the row is marked when the recorded answer contains its id
            // anywhere.
            if (!TextUtils.isEmpty(correctId)
                    && selected
                    .contains(correctId))
            {
                view.indicator
                        .setBackground(correctBackground);
            } else
            {
                view.indicator
                        .setBackground(defaultBackground);
            }
        } else if (item instanceof EditViews)
        {
            final EditViews editton = (EditViews) item;
            try
            {
                String lastAnswer = selected;
                editton.inputText.setText(TextUtils.isEmpty(lastAnswer) ? ""
                        : lastAnswer);
                editton.inputText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                {


                    @Override
                    public void onGlobalLayout()
                    {
                        // 软键盘收起时清除输入框焦点
                        try
                        {
                            Rect r = new Rect();
                            editton.inputText.getWindowVisibleDisplayFrame(r);
                            int screenHeight = editton.inputText.getRootView().getHeight();
                            // Root height minus the visible frame's bottom estimates the keyboard
                            // height. Root 2000 with bottom 1950 gives 50, so focus is cleared;
                            // bottom 1200 gives 800, so focus is kept.
                            int heightDifference = screenHeight - r.bottom;
                            if (heightDifference < 100)
                            {
                                editton.inputText.clearFocus();
                            }
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the end-of-exam dialog while it is shown, so only one can be open at a time.
     */
    private AlertDialog dialog;

    public void startTimer()
    {
        if (handler == null)
        {
            handler = new Handler(Looper.getMainLooper());
            timerTask = new Runnable()
            {


                @Override
                public void run()
                {
                    // On each tick: below zero the suffix is cleared; exactly zero in a listening
                    // category pauses audio and advances without rescheduling; under 12 hours the
                    // time is formatted; otherwise the suffix is blank.
                    remainingSeconds--;
                    if (remainingSeconds < 0)
                    {
                        host.setTitleSuffix("");
                    } else if (remainingSeconds == 0)
                    {
                        if (isListeningCategory())
                        {
                            audioPlayer.pause();
                            moveTo(state.mCurrentTikuItemIndex() + 1, 0);
                            return;
                        }
                    } else if (remainingSeconds < 12 * 60 * 60)
                    {
                        String s = DictHelper.formatDuration(remainingSeconds);
                        host.setTitleSuffix(s);
                    } else
                    {
                        host.setTitleSuffix("");
                    }
                    handler.removeCallbacks(timerTask);
                    handler.postDelayed(timerTask, 1000L);
                }
            };
        }
        handler.removeCallbacks(timerTask);
        long examTime = questionNode.getExamTime();
        remainingSeconds = questionNode.getExamTime() / 1000L;
        // The exam time minus the whole seconds elapsed since examStartTime, with zero meaning
        // 24*60*60. For example, zero exam time with 90 s elapsed gives 86310, which is above 12
        // hours, so the title stays blank.
        remainingSeconds = (examTime == 0L ? 24 * 60 * 60 : examTime)
                - (System.currentTimeMillis() - state.examStartTime()) / 1000L;
        if (remainingSeconds <= 0)
        {
            host.view.onSubmit();
        }
        // While still in listening, the tiku's own time_limit replaces the exam countdown. With
        // SameCategoryChecker, grammar and reading categories count their exam_time from that
        // category's own start time instead.
        if (isListeningCategory() && state.listenstate != 2)
        {
            remainingSeconds = questionNode.getTiku(state.mCurrentTikuItemIndex()).time_limit;
        } else if (validator instanceof SameCategoryChecker)
        {
            if (isGrammarCategory())
            {
                remainingSeconds = questionNode.getCurrentCategory(state.mCurrentTikuItemIndex()).exam_time
                        - (System.currentTimeMillis() - state.grammarStartTime()) / 1000L;

            } else if (isReadingCategory())
            {
                remainingSeconds = questionNode.getCurrentCategory(state.mCurrentTikuItemIndex()).exam_time
                        - (System.currentTimeMillis() - state.readingStartTime()) / 1000L;
            }
        }
        handler.removeCallbacks(timerTask);
        handler.postDelayed(timerTask, 1000L);
    }

    public void stopTimer()
    {
        // Does nothing if startTimer never ran.
        if (handler != null)
        {
            handler.removeCallbacks(timerTask);
        }
    }


    public void toggleCollected()
    {
        // Returns early in simulation, or before startExam, because the map is null then.
        // Otherwise the view, the map, and the stored data are updated in that order.
        if (collectedMap == null)
        {
            return;
        }
        String qid = questionNode.getTiku(state.mCurrentTikuItemIndex()).questions[state.mCurrentQuestionIndex()].qid;
        String tikuId = questionNode.getTiku(state.mCurrentTikuItemIndex()).id;
        if (collectedMap.containsKey(qid))
        {
            view.setCollected(false);
            collectedMap.remove(qid);
            unmarkCollected();
        } else
        {
            view.setCollected(true);
            collectedMap.put(qid, tikuId);
            markCollected();
        }
    }

}
