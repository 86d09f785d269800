/*
 * Runs a speaking practice screen: questions sit in one ArrayList that a horizontal RecyclerView
 * shows through QuestionAdapter, and a toggle button starts or stops recording a spoken answer
 * with SpeechHelper. Recording goes to a file in the cache directory named by a lazily created
 * session id, and the answer listener's Ϳ callback shows the amplitude view while Ԩ hides it.
 * Public static onXxx and createXxx methods forward to private implementations, and access$
 * methods hand private fields to helper classes. initView must run before recording or the empty
 * state, because it assigns the views those paths dereference.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.SpeakingQuestionModel;
import com.altatro.dict.ui.widget.SoundAmplitudeView;
import com.altatro.dict.ui.widget.SylaRioCardView;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.dict.ui.widget.dialog.SpeakingQuestionListBottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.listeners.SpeakingQuestionFirstInvoker;
import app.listeners.SpeakingQuestionInvoker;
import app.listeners.SpeakingQuestionClickListenerTwo;
import app.listeners.SpeakingQuestionSecondInvoker;
import app.listeners.SpeakingQuestionThirdInvoker;

import app.chat.audio.SpeechHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonSpeakingQuestionListActivity extends BaseSpeakingActivity {
    /**
     * Single list instance that initView hands to QuestionAdapter, so the adapter and this
     * activity refer to the same ArrayList.
     */
    @NonNull
    private ArrayList<SpeakingQuestionModel> questions = new ArrayList<>();
    @NonNull
    private final Object lock = new Object();
    private int pageIndex;
    @Nullable
    private View containerView;
    /**
     * Created on the first startRecording call and reused after that; it stays null until then, so
     * setRecording(false) must not run before any recording has started.
     */
    @Nullable
    private SpeechHelper controller;
    /**
     * True from the end of startRecording until setRecording(false); because it turns true only
     * after controller exists, a true value implies controller is non-null, which onStop and
     * onActionButtonClickImpl rely on.
     */
    private boolean answering;

    @Nullable
    private EditText answerInput;
    /**
     * Public action button, assigned through setActionButton and read back by getActionButton; it
     * is null until initView sets it from speak_button.
     */
    public ImageButton btnToggle;
    @Nullable
    private TextView hintText;

    @Nullable
    private TextView titleText;
    @Nullable
    private TextView progressText;
    /**
     * Assigned in initView and dereferenced without a null check by the answer listener's Ϳ and Ԩ
     * callbacks.
     */
    @Nullable
    private SoundAmplitudeView soundAmplitudeView;
    /**
     * Each Lazy computes its value through its invoker on the first getValue and caches it;
     * LazyKt.lazy with no mode argument is synchronized, so concurrent first reads still compute
     * the value once.
     */
    @NonNull
    private final Lazy answerHintLazy = LazyKt.lazy(new SpeakingQuestionFirstInvoker(this));
    @NonNull
    private final Lazy listDialogLazy = LazyKt.lazy(new SpeakingQuestionSecondInvoker(this));
    @NonNull
    private final Lazy menuWindowLazy = LazyKt.lazy(new SpeakingQuestionThirdInvoker(this));
    /**
     * getSessionId reads this, so the session id, and with it the recording file name, stays the
     * same for the life of this activity instance.
     */
    @NonNull
    private final Lazy sessionIdLazy = LazyKt.lazy(new SpeakingQuestionInvoker(this));
    /**
     * Starts at -1, which is not a valid list position.
     */
    private int selectedIndex = -1;

    /**
     * Passed to SpeechHelper when startRecording first creates the controller; only Ϳ and Ԩ are
     * written in Java, the other callbacks are native.
     */
    @NonNull
    private final SpeechHelper.SpeechListener answerListener = new SpeechHelper.SpeechListener() {
        static {
            NativeUtil.classes2Ini0(1121);
        }

        // Static entry point that forwards a view click to the native implementation.
        public static void onViewClick(View view) {
            onViewClickImpl(view);
        }

        private static final native void onViewClickImpl(View view);

        @Override
        public native void ԩ(int index); // onSelect

        @Override
        public native void ԫ(String text); // onText

        @Override
        public native void Ԫ(int percent); // onProgress

        @Override
        public void Ϳ() { // onStart
            // Reaches the outer activity's private field through the static accessor; this throws
            // if initView has not run yet.
            access$getSoundAmplitudeView$p(CommonSpeakingQuestionListActivity.this).setVisibility(View.VISIBLE);
        }

        @Override
        public void Ԩ() { // onStop
            access$getSoundAmplitudeView$p(CommonSpeakingQuestionListActivity.this).setVisibility(View.GONE);
        }

        @Override
        public native void Ԭ(); // onFinish
    };

    @Nullable
    public final native SylaRioCardView getExamCardView();

    /**
     * Card view action callback that helper code reaches through access$getExamCardCallback$p; its
     * three overrides are native.
     */
    @NonNull
    private final SylaRioCardView.ActionCallback examCardCallback = new SylaRioCardView.ActionCallback() {
        static {
            NativeUtil.classes2Ini0(1119);
        }

        // Forwards a voice result, with its success flag and result text, to the native
        // implementation for the given activity.
        public static void onVoiceResult(CommonSpeakingQuestionListActivity activity, boolean success, String result) {
            onVoiceResultImpl(activity, success, result);
        }

        private static final native void onVoiceResultImpl(CommonSpeakingQuestionListActivity activity, boolean success, String result);

        @Override
        public native void onAnswer();

        @Override
        public native void startVoiceInput();

        @Override
        public native void showPurchase();
    };

    /**
     * Public toolbar views whose native setters and getters sit at the end of the class.
     */
    public View bottomToolbarContainer;

    public View btnNext;

    public View btnPrevious;

    public View btnShowList;

    // Native bindings for this class.
    static {
        NativeUtil.classes2Ini0(780);
    }

    /**
     * Each public static creator or click handler forwards straight to a private implementation,
     * so code outside this class can call them without reaching private members.
     */
    public static String createAnswerHint(CommonSpeakingQuestionListActivity activity) {
        return createAnswerHintImpl(activity);
    }

    public static XMenuWindow createMenuWindow(CommonSpeakingQuestionListActivity activity) {
        return createMenuWindowImpl(activity);
    }

    public static String createSessionId(CommonSpeakingQuestionListActivity activity) {
        return createSessionIdImpl(activity);
    }

    public static void onHintClick(CommonSpeakingQuestionListActivity activity, View view) {
        onHintClickImpl(activity, view);
    }

    public static void onActionButtonClick(CommonSpeakingQuestionListActivity activity, View view) {
        onActionButtonClickImpl(activity, view);
    }

    public static void onContainerClick(CommonSpeakingQuestionListActivity activity, View view) {
        onContainerClickImpl(activity, view);
    }

    public static void onNextClick(CommonSpeakingQuestionListActivity activity, View view) {
        onNextClickImpl(activity, view);
    }

    public static void onPreviousClick(CommonSpeakingQuestionListActivity activity, View view) {
        onPreviousClickImpl(activity, view);
    }

    public static SpeakingQuestionListBottomSheetDialog createListDialog(CommonSpeakingQuestionListActivity activity) {
        return createListDialogImpl(activity);
    }

    public static void onShowListClick(CommonSpeakingQuestionListActivity activity, View view) {
        onShowListClickImpl(activity, view);
    }

    public static void onToolbarClick(CommonSpeakingQuestionListActivity activity, View view) {
        onToolbarClickImpl(activity, view);
    }

    /**
     * The access$ methods return fields or results as they are, with no null checks, so view
     * fields come back null before initView.
     */
    public static final boolean access$isShowing(CommonSpeakingQuestionListActivity activity) {
        return activity.isShowing();
    }

    public static final TextView access$getProgressText$p(CommonSpeakingQuestionListActivity activity) {
        return activity.progressText;
    }

    public static final EditText access$getAnswerInput$p(CommonSpeakingQuestionListActivity activity) {
        return activity.answerInput;
    }

    public static final SylaRioCardView.ActionCallback access$getExamCardCallback$p(CommonSpeakingQuestionListActivity activity) {
        return activity.examCardCallback;
    }

    public static final XMenuWindow access$getMenuWindow(CommonSpeakingQuestionListActivity activity) {
        return activity.getMenuWindow();
    }

    public static final SoundAmplitudeView access$getSoundAmplitudeView$p(CommonSpeakingQuestionListActivity activity) {
        return activity.soundAmplitudeView;
    }

    public static final TextView access$getTitleText$p(CommonSpeakingQuestionListActivity activity) {
        return activity.titleText;
    }

    public static final View access$getContainerView$p(CommonSpeakingQuestionListActivity activity) {
        return activity.containerView;
    }

    public static final SpeechHelper access$getController$p(CommonSpeakingQuestionListActivity activity) {
        return activity.controller;
    }

    public static final void access$updateCount(CommonSpeakingQuestionListActivity activity) {
        activity.updateCount();
    }

    public static final void access$refreshQuestion(CommonSpeakingQuestionListActivity activity) {
        activity.refreshQuestion();
    }

    private static final native void onNextClickImpl(CommonSpeakingQuestionListActivity activity, View view);

    private static final native SpeakingQuestionListBottomSheetDialog createListDialogImpl(CommonSpeakingQuestionListActivity activity);

    private static final native void onPreviousClickImpl(CommonSpeakingQuestionListActivity activity, View view);

    private static final native String createAnswerHintImpl(CommonSpeakingQuestionListActivity activity);

    private static final native void onShowListClickImpl(CommonSpeakingQuestionListActivity activity, View view);

    private static final native void onToolbarClickImpl(CommonSpeakingQuestionListActivity activity, View view);

    /**
     * Toggles recording from the answer flag: the first click sees answering false and calls
     * startRecording, which sets it true; the next click sees true and calls setRecording(false),
     * which stops the controller.
     */
    private static final void onActionButtonClickImpl(CommonSpeakingQuestionListActivity activity, View view) {
        if (activity.checkRecording()) {
            activity.setRecording(false);
        } else {
            activity.startRecording();
        }
    }

    private static final native void onContainerClickImpl(CommonSpeakingQuestionListActivity activity, View view);

    private static final native XMenuWindow createMenuWindowImpl(CommonSpeakingQuestionListActivity activity);

    private static final native void onHintClickImpl(CommonSpeakingQuestionListActivity activity, View view);

    /**
     * Returns a new random UUID string, 36 characters of hex digits and hyphens, and each call
     * gives a different value.
     */
    private static final String createSessionIdImpl(CommonSpeakingQuestionListActivity activity) {
        return UUID.randomUUID().toString();
    }

    @NonNull
    public final native String getAnswerHint();

    /**
     * Casts the cached Lazy value to String; the first call fixes the id for this instance.
     */
    @NonNull
    public final String getSessionId() {
        return (String) sessionIdLazy.getValue();
    }

    @NonNull
    public final native SpeakingQuestionListBottomSheetDialog getListDialog();

    public native void showQuestionList();

    public final native void showNextQuestion();

    public final native void showPreviousQuestion();

    public final native void setQuestions(ArrayList<SpeakingQuestionModel> list);

    /**
     * Stores the button without attaching any listener; initView attaches the click listener right
     * after this call.
     */
    public final void setActionButton(ImageButton btn) {
        btnToggle = btn;
    }

    public final native void setCurrentIndex(int index);

    public final native int getCurrentIndex();

    @Override
    public int ຑ() { // getLayoutId
        return R.layout.activity_common_speaking_question_list;
    }

    /**
     * Order matters here: the layout manager and adapter are set on the RecyclerView first, and
     * setActionButton must run before getActionButton, which otherwise returns null and makes the
     * listener call throw.
     */
    @Override
    public void initView() {
        ྈ(findViewById(R.id.recyclerView));
        ຓ().setLayoutManager(new CommonSpeakingQuestionListActivity$HorizontalLayoutManager(this));
        // The adapter receives the activity's own questions list, not a copy made here.
        ຓ().setAdapter(new QuestionAdapter(questions));
        hintText = findViewById(R.id.emptyHintText);
        soundAmplitudeView = findViewById(R.id.sound_amplitude_view);
        setActionButton(findViewById(R.id.speak_button));
        getActionButton().setOnClickListener(new SpeakingQuestionClickListenerTwo(this));
    }

    @Override
    public native void ຠ(); // bindViews

    @Override
    public native void ຬ(ArrayList<SpeakingQuestionModel> list); // showQuestions

    @Override
    public native boolean ຘ(); // hasNextPage

    /**
     * Runs the base empty-state handling first, then shows emptyHintText; hintText is assigned in
     * initView, so this must come after it.
     */
    @Override
    public void ໞ() { // showEmpty
        super.ໞ();
        hintText.setVisibility(View.VISIBLE);
    }

    public final native void showAnswer();

    private final native boolean isAnswerValid();

    /**
     * Only stopping touches the controller; passing true just sets the flag, and startRecording
     * calls this only after starting the controller.
     */
    public final void setRecording(boolean recording) {
        answering = recording;
        if (!recording) {
            controller.stop();
        }
    }

    public final native void refreshPageState(boolean enabled);

    public final native boolean isLastQuestion();

    /**
     * Creates the controller on first use, then starts recording to cacheDir/<session id>; because
     * the session id is cached, every recording in this activity instance is given the same path.
     */
    public final void startRecording() {
        if (controller == null) {
            controller = new SpeechHelper(answerListener);
        }
        controller.start(new File(getCacheDir(), getSessionId()).getPath());
        // The flag is set after start returns, so if start throws, answering stays false and the
        // next toggle click tries to start again.
        setRecording(true);
    }

    /**
     * Reports the activity's own flag, not SpeechHelper's state.
     */
    public final boolean checkRecording() {
        return answering;
    }

    @NonNull
    public final ImageButton getActionButton() {
        return btnToggle;
    }

    private final native void updateCount();

    private final native void refreshQuestion();

    public final native boolean hasNext();

    private final native boolean isShowing();

    private final native void initPresenter();

    private final native void initAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @NonNull
    public native Activity getActivity();

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    private final native XMenuWindow getMenuWindow();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @NonNull
    public final native ArrayList<SpeakingQuestionModel> getQuestions();

    @NonNull
    public final native Object getLock();

    /**
     * Stops a running recording when the activity leaves the screen; the check keeps
     * controller.stop from being called when no recording was started and controller may still be
     * null.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (checkRecording()) {
            setRecording(false);
        }
    }

    /**
     * Binds each SpeakingQuestionModel to the item_speaking_question layout; convert and the
     * payload-aware onBindViewHolder are native.
     */
    public final class QuestionAdapter extends BaseQuickAdapter<SpeakingQuestionModel, BaseViewHolder> {

        static {
            NativeUtil.classes2Ini0(15);
        }

        public QuestionAdapter(@NonNull ArrayList<SpeakingQuestionModel> questions) {
            super(R.layout.item_speaking_question, questions);
            // Keeps the list reference passed to the base constructor in its own field as well.
            this.questions = questions;
        }

        @Override
        protected native void convert(@NonNull BaseViewHolder holder, SpeakingQuestionModel model);

        @NonNull
        private final ArrayList<SpeakingQuestionModel> questions;

        @Override
        public native void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads);

        @NonNull
        public final native ArrayList<SpeakingQuestionModel> getQuestionList();
    }

    /**
     * Native setters and getters for the public toolbar view fields declared above.
     */
    public final native void setBottomToolbarContainer(View bottomToolbarContainer);

    public final native void setBtnNext(View btnNext);

    public final native void setBtnPrevious(View btnPrevious);

    public final native void setBtnShowList(View btnShowList);

    @NonNull
    public final native View getBtnNext();

    @NonNull
    public final native View getBtnPrevious();

    @NonNull
    public final native View getBtnShowList();

    @NonNull
    public final native View getBottomToolbarContainer();
}
