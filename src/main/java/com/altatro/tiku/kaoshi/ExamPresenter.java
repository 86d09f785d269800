/*
 * Drives one exam screen. It loads a question set through UserDataStore, downloads any missing
 * audio through a bound DictDownloadService, then builds the exam and answer-card fragments and
 * hands them to the ExamView. Load and submit callbacks post message codes to a Handler, and the
 * Handler applies each outcome to the view. The expected order is loadExam, then a resources-ready
 * message that runs startExam once, then either saveProgress for an unfinished simulation or
 * submitExam. A successful submit switches the session to browse mode with the server's answer
 * results. The shared state is examState, questionNode, answerResults and uploadResult.
 */
package com.altatro.tiku.kaoshi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.altatro.dict.R;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.model.AnswersCardModel;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionModel;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.TikuItemModel;
import com.altatro.dict.model.UploadAnswerResultModel;
import com.altatro.dict.model.UploadResultModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.dict.service.DictDownloadService;
import com.altatro.dict.util.JniApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import app.codec.DecoderFacade;

import app.ui.ToastHelper;
import app.ui.HostCheck;

import app.storage.UserDataStore;

import app.exam.result.AnswersCardFragment;
import app.exam.result.AudioListener;
import app.exam.result.AudioPlayer;
import app.exam.result.ExamView;
import app.exam.result.QuestionAdapter;
import app.exam.result.ScoreResultFragment;

import app.media.ExamPrefs;
import app.media.StorageFileUtils;

import com.google.gson.Gson;

import okhttp3.Request;

public class ExamPresenter {
    /**
     * Display modes read by setDisplayMode. Mode 0 shows the exam title plus titleSuffix, while
     * modes 1 and 2 show fixed string resources.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TITLE = 0;
    public static final int MODE_TWO = 2;
    /**
     * Message codes for the handler. The literals 1001 to 1008 used in the callbacks and in
     * handleMessage are these same values.
     */
    private static final int MSG_LOAD_FAILED = 1001;
    private static final int MSG_LOADED = 1002;
    private static final int MSG_DOWNLOADING = 1003;
    private static final int MSG_RESOURCES_READY = 1004;
    private static final int MSG_SUBMITTED = 1005;
    private static final int MSG_LOGIN_REQUIRED = 1006;
    private static final int MSG_SUBMIT_FAILED = 1007;
    private static final int MSG_SHOW_BROWSE = 1008;
    /**
     * Per-question answer entries shared by the exam fragment, the answer card and
     * buildAnswersCard, indexed by question position within the node.
     */
    private AnswersCardResultModel[] answerResults;
    private AudioPlayer audioPlayer;
    private QuestionNode questionNode;
    /**
     * Holds either the server's reply to a submit or the stored result loaded in browse mode. Its
     * results array replaces answerResults.
     */
    private UploadResultModel uploadResult;
    public Context context = null;
    public ExamView view = null;
    public ExamState examState = null;
    /**
     * Last mode passed to setDisplayMode. setTitleSuffix redraws the title only while this is 0.
     */
    private int displayMode = 0;
    private String titleSuffix = "";
    /**
     * Set by startExam so the exam is built at most once, even if a resources-ready message
     * arrives more than once.
     */
    private boolean started = false;
    /**
     * Both completion and playback error end the exam through view.finishExam. Progress ticks are
     * ignored.
     */
    private AudioListener audioListener = new AudioListener() {

        @Override // app.exam.result.AudioListener
        public void progressChanged(int i, int i2) {
        }

        @Override // app.exam.result.AudioListener
        public void onAudioComplete() {
            ExamPresenter.this.view.finishExam();
        }

        @Override // app.exam.result.AudioListener
        public void onError(Exception exc) {
            ExamPresenter.this.showToast(R.string.stringAudioError);
            ExamPresenter.this.view.finishExam();
        }
    };
    DictDownloadService downloadService;
    /**
     * Once bound, the connection installs a download listener. Either outcome of the download,
     * failure or completion, unbinds and posts resources-ready, so the exam starts even when some
     * audio could not be fetched.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override // android.content.ServiceConnection
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            ExamPresenter.this.downloadService = ((DictDownloadService.LocalBinder) iBinder).getService();
            DictDownloadService dictDownloadService = ExamPresenter.this.downloadService;
            if (dictDownloadService != null) {
                dictDownloadService.setListener(new DictDownloadService.DownloadListener2() {

                    @Override // com.altatro.dict.service.DictDownloadService.DownloadListener2
                    @SuppressLint("DefaultLocale")
                    public void onProgress(int i, int i2) {
                        // The two progress counts are formatted into a resource string and shown
                        // through the view's error text area while downloading.
                        ExamPresenter.this.view.showError(String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), context.getString(R.string.stringRes2131822159), Integer.valueOf(i), Integer.valueOf(i2)));
                    }

                    @Override // com.altatro.dict.service.DictDownloadService.DownloadListener2
                    public void onFailed() {
                        // The failure toast uses the application context from JniApi rather than
                        // the presenter's context.
                        ToastHelper.showToast(JniApi.getAppContext(), ExamPresenter.this.context.getString(R.string.stringId2131822157), 0);
                        unbindDownloadService();
                        handler.sendEmptyMessage(ExamPresenter.MSG_RESOURCES_READY);
                    }

                    @Override // com.altatro.dict.service.DictDownloadService.DownloadListener2
                    public void onAllCompleted() {
                        unbindDownloadService();
                        handler.sendEmptyMessage(ExamPresenter.MSG_RESOURCES_READY);
                    }
                });
            }
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the reference makes a later unbindDownloadService skip the unbind call.
            ExamPresenter.this.downloadService = null;
        }
    };
    /**
     * Builds the callback used by every loadExam path. A successful load ends in either an
     * immediate start or an audio download followed by a start.
     */
    private UserDataStore.Callback<QuestionNode> createLoadCallback() {
        return new UserDataStore.Callback<QuestionNode>() {

            @Override // app.storage.UserDataStore.Callback
            public void onSuccess(QuestionNode questionNode) {
                // A null node is treated like a failed load and shows the empty state.
                if (questionNode == null) {
                    ExamPresenter.this.handler.sendEmptyMessage(1001);
                    return;
                }
                ExamPresenter.this.questionNode = questionNode;
                ExamPresenter.this.handler.sendEmptyMessage(1002);
                ArrayList<String> scanUnloadedResource = StorageFileUtils.scanUnloadedResource(questionNode);
                // With no missing resources the exam starts right away. Otherwise the download is
                // started, the presenter binds to the service to receive progress, and 1003 is
                // posted.
                if (scanUnloadedResource.size() == 0) {
                    ExamPresenter.this.handler.sendEmptyMessage(1004);
                    return;
                }
                UserDataStore.startAudioDownload(context, questionNode.exam_id, scanUnloadedResource);
                ExamPresenter.this.bindDownloadService();
                ExamPresenter.this.handler.sendEmptyMessage(1003);
            }

            @Override // app.storage.UserDataStore.Callback
            public void onFailure(Request apiResponse, IOException iOException) {
                QuestionNode queryQuestionNode;
                // On network failure, collected and wrong-answer lists have no local fallback.
                // Other exam types try a cached node stored under the exam id, and a hit goes
                // through onSuccess exactly as a fresh load would.
                if (examState.viewExamType == ViewExamType.COLLECTED || examState.viewExamType == ViewExamType.WRONG) {
                    queryQuestionNode = null;
                } else {
                    queryQuestionNode = UserDataStore.queryQuestionNode(context, examState.mExamInfo.get(ExamState.EXAM_ID));
                }
                if (queryQuestionNode != null) {
                    onSuccess(queryQuestionNode);
                } else {
                    ExamPresenter.this.handler.sendEmptyMessage(1001);
                }
            }
        };
    }

    @SuppressLint({"HandlerLeak"})
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1001:
                    ExamPresenter.this.view.clearItems();
                    ExamPresenter.this.showToast(R.string.stringNoQuestions);
                    ExamPresenter.this.view.showEmpty();
                    return;
                case 1002:
                    ExamPresenter.this.view.clearItems();
                    return;
                case 1003:
                    ExamPresenter.this.view.hideKeyboard();
                    return;
                // Resources are ready: the list is scrolled to the top and the exam is built.
                // startExam's guard ignores repeats.
                case 1004:
                    ExamPresenter.this.view.scrollToTop();
                    ExamPresenter.this.startExam();
                    return;
                // Submit succeeded. The original view type is saved in originViewExamType before
                // viewExamType is overwritten with BROWSE below.
                case 1005:
                    ExamPrefs.markPendingRefresh();
                    ExamState examState = ExamPresenter.this.examState;
                    examState.originViewExamType = examState.viewExamType;
                    ExamPresenter.this.view.clearItems();
                    // Category practice adds the number of tiku items to a counter keyed by
                    // sub-category id. When category view is on, the key is the
                    // category/sub-category pair, and with no sub-category the key is the category
                    // id. For example, a stored 10 plus 5 items gives 15. Other types instead
                    // clear the saved exam record.
                    if (ExamPresenter.this.examState.viewExamType == ViewExamType.CATEGORIES) {
                        String str = ExamPresenter.this.examState.mExamInfo.get(ExamState.SUB_CATEGORY_ID);
                        String str2 = ExamPresenter.this.examState.mExamInfo.get(ExamState.CATEGORY_ID);
                        int tikuItemSize = ExamPresenter.this.questionNode.tikuItemSize();
                        if (!TextUtils.isEmpty(str)) {
                            if (ExamPrefs.isCategoryView()) {
                                str = ExamPrefs.formatPair(str2, str);
                            }
                            ExamPrefs.putIntPref(str, ExamPrefs.getIntPref(str) + tikuItemSize);
                        } else {
                            ExamPrefs.putIntPref(str2, ExamPrefs.getIntPref(str2) + tikuItemSize);
                        }
                    } else {
                        UserDataStore.resetExamRecord(ExamPresenter.this.context.getContentResolver(), ExamPresenter.this.examState.mExamInfo.get(ExamState.EXAM_ID));
                    }
                    // Marks the session as submitted in browse mode and adopts the server's
                    // per-question results for the answer card.
                    ExamPresenter.this.examState.mCurrentExamState = 113;
                    ExamPresenter.this.examState.viewExamType = ViewExamType.BROWSE;
                    ExamPresenter.this.answerResults = ExamPresenter.this.uploadResult.results;
                    ExamPresenter.this.view.setAnswerCards(ExamPresenter.this.answerResults);
                    // Because viewExamType is now BROWSE, createQuestionPresenter returns a
                    // QuestionAdapter. The current fragment is then rebound in order: panel
                    // listeners, presenter, views, start, then listeners.
                    ActivityLauncher createQuestionPresenter = ExamPresenter.this.createQuestionPresenter(ExamPresenter.this.answerResults);
                    BaseExamFragment currentItem = ExamPresenter.this.view.getCurrentItem();
                    ((ExamFragment) currentItem).bindPanelListeners();
                    currentItem.setPresenter(createQuestionPresenter);
                    currentItem.bindViews();
                    createQuestionPresenter.startExam();
                    currentItem.bindListeners();
                    // The score page is shown only outside category view. Posting 1008 afterwards
                    // re-enables the submit control.
                    if (!ExamPrefs.isCategoryView()) {
                        ScoreResultFragment scoreResultFragment = new ScoreResultFragment();
                        scoreResultFragment.setExamSession(ExamPresenter.this);
                        scoreResultFragment.setResult(ExamPresenter.this.uploadResult.score, ExamPresenter.this.uploadResult.createtime);
                        ExamPresenter.this.view.showPage(scoreResultFragment);
                        ExamPresenter.this.handler.sendEmptyMessage(1008);
                        return;
                    }
                    return;
                // Returns the state to answering before opening the login screen, so the same
                // answers can be submitted again afterwards.
                case 1006:
                    ExamPresenter.this.showToast(R.string.stringLoginRequired);
                    ExamPresenter.this.examState.mCurrentExamState = 111;
                    ExamPresenter.this.view.clearItems();
                    ExamPresenter.this.context.startActivity(new Intent(ExamPresenter.this.context, LoginActivity.class));
                    return;
                // message.obj carries the exception message, if any, which is shown on a second
                // line under the failure text. The state goes back to answering, so submitExam
                // accepts another attempt.
                case 1007:
                    if (message.obj != null) {
                        ExamPresenter.this.showErrorText(ExamPresenter.this.context.getString(R.string.stringSubmitFailed) + "\n" + ((String) message.obj));
                    } else {
                        ExamPresenter.this.showToast(R.string.stringSubmitFailed);
                    }
                    ExamPresenter.this.examState.mCurrentExamState = 111;
                    ExamPresenter.this.view.clearItems();
                    return;
                case 1008:
                    ExamPresenter.this.showBrowse();
                    return;
                default:
                    return;
            }
        }
    };
    /**
     * Writes each question's recorded time into answerResults in place, in whole seconds (45500 ms
     * becomes 45). Questions without a recorded time keep their existing duration. The loop runs
     * to mQuestionsAmount, so answerResults must have at least that many entries.
     */
    private AnswersCardModel buildAnswersCard() {
        HashMap<Integer, Long> timeRecord = this.examState.getTimeRecord();
        AnswersCardModel answersCardModel = new AnswersCardModel();
        QuestionNode questionNode2 = this.questionNode;
        answersCardModel.exam_id = questionNode2.exam_id;
        answersCardModel.simulation = this.examState.viewExamType == ViewExamType.SIMULATION;
        int i = this.questionNode.mQuestionsAmount;
        AnswersCardResultModel[] answersCardResultModelArr = this.answerResults;
        for (int i2 = 0; i2 < i; i2++) {
            Long l = timeRecord.get(Integer.valueOf(i2));
            if (l != null) {
                answersCardResultModelArr[i2].duration = (int) (l.longValue() / 1000);
            }
        }
        answersCardModel.results = answersCardResultModelArr;
        return answersCardModel;
    }

    /**
     * BROWSE and WRONG get a QuestionAdapter, CATEGORIES gets an ExamPresenter2, and every other
     * type gets a plain ActivityLauncher. Since the return type is ActivityLauncher, the other two
     * must be assignable to it.
     */
    private ActivityLauncher createQuestionPresenter(AnswersCardResultModel[] answersCardResultModelArr) {
        ExamState examState2 = this.examState;
        if (examState2.viewExamType != ViewExamType.BROWSE && examState2.viewExamType != ViewExamType.WRONG) {
            return this.examState.viewExamType == ViewExamType.CATEGORIES ? new ExamPresenter2(this.examState, this.questionNode, answersCardResultModelArr, this) : new ActivityLauncher(this.examState, this.questionNode, answersCardResultModelArr, this);
        }
        return new QuestionAdapter(this.examState, this.questionNode, (UploadAnswerResultModel[]) answersCardResultModelArr, this);
    }

    /**
     * Only simulations resume saved answers. For every other type this returns null, so startExam
     * takes the fresh-answers path.
     */
    private AnswersCardModel getSimulationAnswers() {
        if (this.examState.viewExamType != ViewExamType.SIMULATION) {
            return null;
        }
        return UserDataStore.queryAnswersCard(this.context.getContentResolver(), this.questionNode.exam_id);
    }

    /**
     * This and the two readers below fetch values saved by saveProgress under the node's exam id.
     * startExam uses them when resuming a simulation.
     */
    private HashMap<Integer, Long> getTimeRecord() {
        return UserDataStore.queryTimeMap(this.context.getContentResolver(), this.questionNode.exam_id);
    }

    private long getExamStartTime() {
        return UserDataStore.queryLongValue(this.context.getContentResolver(), this.questionNode.exam_id);
    }

    private int getListenState() {
        return UserDataStore.queryInt(this.context.getContentResolver(), this.questionNode.exam_id);
    }

    /**
     * The activity serves as the context for binding the service, reading resources and starting
     * the login screen.
     */
    ExamPresenter(ExamView examView, ExamState examState2, Activity activity) {
        this.view = examView;
        this.examState = examState2;
        this.context = activity;
    }

    /**
     * Flags 0 omit BIND_AUTO_CREATE, so the binding attaches only to a service that is already
     * running rather than creating one.
     */
    public void bindDownloadService() {
        if (!this.context.bindService(new Intent(this.context, DictDownloadService.class), this.serviceConnection, 0)) {
            DecoderFacade.decode(new byte[]{}, new byte[]{});
            DecoderFacade.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Values other than 0, 1 and 2 are stored but leave the title unchanged.
     */
    public void setDisplayMode(int i) {
        this.displayMode = i;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    this.view.showTitle(this.context.getString(R.string.stringRes2131822952));
                }
            } else {
                this.view.showTitle(this.context.getString(R.string.stringRes2131820942));
            }
        } else {
            this.view.showTitle(this.examState.getCurrentExamTitle() + "  " + this.titleSuffix);
        }
    }

    /**
     * Resolves the question through the current tiku item index and question index. It requires a
     * loaded questionNode and both indices to be in range.
     */
    public QuestionModel getCurrentQuestion() {
        return this.questionNode.getTiku(this.examState.mCurrentTikuItemIndex()).questions[this.examState.mCurrentQuestionIndex()];
    }

    public TikuItemModel getCurrentTikuItem() {
        return this.questionNode.getTiku(this.examState.mCurrentTikuItemIndex());
    }

    /**
     * The flag is passed through only for ordinary exams. Collected and wrong-answer lists always
     * pass true. The progress view stays up until a handler message replaces the content.
     */
    public void loadExam(boolean z) {
        this.view.showProgress();
        ExamState examState2 = this.examState;
        if (!(examState2.viewExamType == ViewExamType.COLLECTED || this.examState.viewExamType == ViewExamType.WRONG)) {
            UserDataStore.fetchQuestion(this.context, z, examState2.mExamInfo, createLoadCallback(), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } else if (this.examState.viewExamType == ViewExamType.COLLECTED) {
            UserDataStore.fetchQuestion(this.context, true, this.examState.mExamInfo, createLoadCallback(), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } else if (this.examState.viewExamType == ViewExamType.WRONG) {
            UserDataStore.fetchQuestion(this.context, true, this.examState.mExamInfo, createLoadCallback(), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startExam() {
        if (this.started) {
            return;
        }
        // Drops any pending resources-ready message so the queued start cannot run a second time.
        this.handler.removeMessages(MSG_RESOURCES_READY);
        this.started = true;
        this.examState.setNode(this.questionNode);
        BaseExamFragment examFragment = new ExamFragment();
        AnswersCardFragment answersCardFragment = new AnswersCardFragment();
        answersCardFragment.setController(this);
        int i = 0;
        int i2 = 0;
        // Wrong-answer review shows the node's correct answers, is already marked submitted, and
        // opens at the first question.
        if (this.examState.viewExamType == ViewExamType.WRONG) {
            examFragment.setQuestionNode(this.questionNode);
            this.answerResults = this.questionNode.getCorrectAnswer();
            AnswersCardResultModel[] answersCardResultModelArr = this.answerResults;
            examFragment.setAnswers(answersCardResultModelArr);
            answersCardFragment.setData(answersCardResultModelArr, this.questionNode);
            this.examState.mCurrentExamState = 113;
            i = 0;
        } else if (this.examState.viewExamType == ViewExamType.BROWSE) {
            this.uploadResult = UserDataStore.getUploadResult(this.context, this.questionNode.exam_id);
            examFragment.setQuestionNode(this.questionNode);
            this.answerResults = this.uploadResult.results;
            answersCardFragment.setData(this.answerResults, this.questionNode);
            examFragment.setAnswers(this.uploadResult.results);
            this.examState.mCurrentExamState = 113;
            ScoreResultFragment scoreResultFragment = new ScoreResultFragment();
            scoreResultFragment.setExamSession(this);
            UploadResultModel uploadResultModel = this.uploadResult;
            scoreResultFragment.setResult(uploadResultModel.score, uploadResultModel.createtime);
            this.view.showPage(scoreResultFragment);
        } else {
            // Any other type gets a new ExamFragment. A saved simulation restores answers, the
            // per-question timer, the elapsed time, the listen state and the last position.
            // Otherwise it starts from the node's blank answers.
            ExamFragment examFragment2 = new ExamFragment();
            examFragment2.setQuestionNode(this.questionNode);
            AnswersCardModel simulationAnswers = getSimulationAnswers();
            if (simulationAnswers != null) {
                AnswersCardResultModel[] answersCardResultModelArr2 = simulationAnswers.results;
                examFragment2.setAnswers(answersCardResultModelArr2);
                this.examState.setTimeRecord(getTimeRecord());
                this.examState.examStartTime(-getExamStartTime());
                this.examState.listenstate = getListenState();
                // The saved position holds the tiku item index and the question index in one long.
                long queryTimestamp = UserDataStore.queryTimestamp(this.context.getContentResolver(), this.questionNode.exam_id);
                i = HostCheck.getHigh(queryTimestamp);
                i2 = HostCheck.getLow(queryTimestamp);
                // answerResults is read back from the fragment after setAnswers, so the answer
                // card and buildAnswersCard work on the fragment's entries.
                this.answerResults = examFragment2.collectAnswers();
                answersCardFragment.setData(this.answerResults, this.questionNode);
            } else {
                AnswersCardResultModel[] answer = this.questionNode.getAnswer();
                examFragment2.setAnswers(answer);
                this.answerResults = examFragment2.collectAnswers();
                answersCardFragment.setData(this.answerResults, this.questionNode);
            }
            examFragment = examFragment2;
        }
        // AudioPlayer is a shared instance, so release and playAudio act on the same player that
        // submitExam releases.
        this.audioPlayer = AudioPlayer.getInstance();
        ActivityLauncher createQuestionPresenter = createQuestionPresenter(this.answerResults);
        examFragment.setPresenter(createQuestionPresenter);
        this.view.showItem(examFragment);
        this.view.showAnswerCard(answersCardFragment);
        if (this.examState.viewExamType == ViewExamType.BROWSE) {
            showBrowse();
        } else {
            showTitle();
        }
        // Jumps to the saved position. This is 0,0 unless a simulation was resumed.
        createQuestionPresenter.moveTo(i, i2);
    }

    /**
     * Unbinds the download service if bound and releases the player if startExam created it.
     */
    public void release() {
        unbindDownloadService();
        AudioPlayer audioPlayer2 = this.audioPlayer;
        if (audioPlayer2 != null) {
            audioPlayer2.release();
        }
    }

    public boolean playAudio() {
        String str = this.questionNode.getTiku(this.examState.mCurrentTikuItemIndex()).questions[this.examState.mCurrentQuestionIndex()].analyze.audio_url;
        if (this.audioPlayer.isCurrent(str)) {
            if (this.audioPlayer.isPlaying()) {
                this.audioPlayer.resume();
                return true;
            }
            this.audioPlayer.pause();
            return false;
        }
        // A URL other than the current one starts new playback with audioListener, so its
        // completion or error ends the exam.
        this.audioPlayer.play(str, this.audioListener);
        return true;
    }

    public void onResume() {
    }

    /**
     * Only an unsubmitted simulation is saved. A submitted simulation has its record cleared, and
     * every other type saves nothing. The two indices are packed with makeLong and unpacked by
     * getHigh and getLow in startExam. Serialization or storage errors are only logged.
     */
    public void saveProgress() {
        if (this.examState.mCurrentExamState == 113 || this.examState.viewExamType != ViewExamType.SIMULATION) {
            if (this.examState.viewExamType == ViewExamType.SIMULATION) {
                UserDataStore.resetExamRecord(this.context.getContentResolver(), this.examState.mExamInfo.get(ExamState.EXAM_ID));
                return;
            }
            return;
        }
        try {
            String json = new Gson().toJson(buildAnswersCard());
            String json2 = new Gson().toJson(this.examState.getTimeRecord());
            UserDataStore.updateExamRecord(this.context.getContentResolver(), this.examState.mExamInfo.get(ExamState.EXAM_ID), json, json2, this.examState.listenstate, System.currentTimeMillis() - this.examState.examStartTime(), HostCheck.makeLong(this.examState.mCurrentTikuItemIndex(), this.examState.mCurrentQuestionIndex()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading() {
        this.view.setBusy(true);
    }

    public void showTitle() {
        this.view.refresh();
        this.view.showTitle(this.examState.getCurrentExamTitle() + "  " + this.titleSuffix);
    }

    public void showBrowse() {
        this.view.setSubmitEnabled(true);
    }

    public void showToast(int i) {
        this.view.showMessage(this.context.getString(i));
    }

    public void showErrorText(String str) {
        this.view.showMessage(str);
    }

    /**
     * Does nothing when no service is connected, so calling it again after an unbind has no
     * effect.
     */
    public void unbindDownloadService() {
        if (this.downloadService != null) {
            this.context.unbindService(this.serviceConnection);
            this.downloadService = null;
        }
    }

    /**
     * The suffix is always stored, but it is drawn immediately only in title mode 0. Otherwise it
     * appears at the next showTitle.
     */
    public void setTitleSuffix(String str) {
        this.titleSuffix = str;
        if (this.displayMode == 0) {
            this.view.showTitle(this.examState.getCurrentExamTitle() + "  " + str);
        }
    }

    /**
     * A logged-out user is sent to login without any state change. A submit proceeds only from the
     * answering state, and moving to submitting makes further calls no-ops until a handler message
     * resets or finalizes the state.
     */
    public void submitExam() {
        if (!UserSessionApi.isLoggedIn()) {
            ToastHelper.showToastText(this.context, this.context.getString(R.string.stringLoginPrompt), true);
            this.context.startActivity(new Intent(this.context, LoginActivity.class));
            return;
        }
        this.titleSuffix = "";
        AudioPlayer.getInstance().release();
        // 111: answering, 112: submitting, 113: submitted
        if (this.examState.mCurrentExamState == 111) {
            this.examState.mCurrentExamState = 112;
            this.view.showProgress();
            try {
                String json = new Gson().toJson(buildAnswersCard());
                boolean z = true;
                // Only simulations are uploaded with the simulation flag set, matching
                // answersCardModel.simulation in buildAnswersCard.
                if (this.examState.viewExamType != ViewExamType.SIMULATION) {
                    z = false;
                }
                UserDataStore.downloadFile(this.context, z, this.examState.examType, json, new UserDataStore.Callback<UploadResultModel>() {

                    @Override // app.storage.UserDataStore.Callback
                    public void onSuccess(UploadResultModel uploadResultModel) {
                        // The result is stored before posting 1005, because the handler reads
                        // uploadResult.results and score there.
                        ExamPresenter.this.uploadResult = uploadResultModel;
                        ExamPresenter.this.handler.sendEmptyMessage(1005);
                    }

                    @Override // app.storage.UserDataStore.Callback
                    public void onFailure(Request apiResponse, IOException iOException) {
                        Message obtainMessage = ExamPresenter.this.handler.obtainMessage();
                        obtainMessage.what = 1007;
                        obtainMessage.obj = iOException.getMessage();
                        ExamPresenter.this.handler.sendMessage(obtainMessage);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Message obtainMessage = this.handler.obtainMessage();
                obtainMessage.what = 1007;
                obtainMessage.obj = e.getMessage();
                this.handler.sendMessage(obtainMessage);
            }
        }
    }
}
