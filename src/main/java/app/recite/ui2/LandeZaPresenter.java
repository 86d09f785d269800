/*
 * Drives one card of a recite session: it inflates or reuses the card view, chooses a question
 * type for the card, binds the question, the candidates, the spelling input, the example sentences
 * and the answer history, and turns the user's answer into a page move on the MultiCardsLayout.
 * fetchCard and loadCard obtain a LandeZa, asking NativeRecite for one when none is ready.
 * bindCard then resets the view, picks reciteType through pickReciteType and ensureValidMode, sets
 * up the widgets for that type and starts audio with startReciteFlow. Answers arrive through the
 * spell listener or ChoiceClickListener, which set answeredEasy, answerFailed, lastAnswerEase and
 * selectState; setupNextButton and advanceToNext then map these to pages 18, 19 or 20.
 * attachCardView and setCardsLayout must be called before bindCard, because it reads views and
 * cardsLayout directly.
 */
package app.recite.ui2;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictApi;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.wordcard.model.AiMakeSentenceModel;
import com.altatro.dict.activity.wordcard.view.CardExplainView;
import com.altatro.dict.activity.wordcard.view.CardSentenceListView;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.WordInputViewNew;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.CardAnswerHistory;
import com.altatro.recite.model.ReciteAnswerEase;
import com.altatro.recite.model.LandeZa;
import com.altatro.recite.model.LandeZaLiJuInfo;
import com.altatro.recite.ui.ReciteLearningActivity;
import com.altatro.recite.widget.MultiCardsLayout;
import com.altatro.recite.widget.ReciteHistoryPopupView;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.prefs.BaseApplication;

import app.codec.Config2;
import app.codec.CustomizeManager;
import app.codec.DecoderFacade;
import app.codec.DictLookup;

import app.worddialog.WordActionDialog;

import app.wordcard.callback.WordCardVoice;

import app.ui.HostCheck;
import app.ui.DictReader;
import app.ui.ScanThrottle;
import app.ui.SoftKeyboardDetector;
import app.ui.LayoutUtil;
import app.ui.ToastHelper;

import callbacks.ResultCallback;
import callbacks.ResultCallback2;

import app.config.ReciteHelper;

import app.recite.ui2.CardLayoutHolder;
import app.recite.ui2.LandeZaViews;

import app.media.AppExecutors;
import app.media.DateUtils;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the Disposable for the card's audio chain, so that dispose() stops playback and releases
 * the activity. It also serves as the click listener for the sentence-cycling control and the
 * sentence-player control that bindSpellSentence wires up.
 */
public class LandeZaPresenter implements Disposable, View.OnClickListener {

    private static final int DEFAULT_PAGE = 0;
    private static final int MARGIN_DP = 10;
    /**
     * Marks both "no choice made yet" in selectState and the "no sentences" result of
     * findNextPlayableSentence.
     */
    private static final int NO_SELECTION = -1;
    /**
     * The first offset that findNextPlayableSentence tries, so its search starts at the sentence
     * after the current one rather than on it.
     */
    private static final int FIRST_INDEX = 1;

    /**
     * Set by the next button in selection or image mode so that the auto-advance already scheduled
     * after a correct choice does not move the page a second time. ChoiceClickListener clears it
     * before it schedules that advance.
     */
    private boolean advanceSuppressed;
    protected MultiCardsLayout cardsLayout;
    private Disposable readDisposable;
    private ReciteHistoryPopupView historyPopup;
    /**
     * Holds the page code (18, 19 or 20) that the user asked for on the first press in the answer
     * stage, while only the explanation is revealed. The second press in switchPage sends the
     * layout there. resetFlipState sets it back to 0.
     */
    private int swipeTarget;
    private int bottomMargin;
    private boolean explainHintShown;
    protected String question;
    /**
     * Becomes true once playSentenceAudio starts a sentence. startReciteFlow uses it to decide
     * whether a player that is still playing belongs to this card, in which case it stops it, or
     * should be waited out.
     */
    public boolean isReading;
    private boolean layoutDirty;
    protected LandeZa card;
    private DismissListener dismissListener;
    private WordSelectListener wordListener;
    /**
     * Question type of the bound card, as the branches below use it: 0 and 1 are the two spelling
     * inputs, 2, 3 and 4 are text choices (selection mode), 5 is image choice, 6 is the answer
     * stage, and a pick of 7 marks the card as skipped before ensureValidMode turns it into 6.
     */
    public int reciteType;
    protected HtmlExplain explain;
    private WordActionDialog sentencePlayer;
    public boolean compactMode;
    SoftKeyboardDetector helper;
    public boolean isPaused;
    private PlaybackListener actionListener;
    private boolean sentenceHintShown;
    protected CardLayoutHolder views;
    public boolean tingMode;
    private CardActionListener actionCallback;
    /**
     * Despite its name, this is a flag meaning the first answer-stage press has only revealed the
     * explanation. switchPage sets it, resetFlipState clears it, and consumeFlipFlag reads and
     * clears it in a single call.
     */
    private boolean isAnimating;
    public boolean isFinished = false;
    private int cardPosition = 0;
    private boolean nextEnabled = false;
    /**
     * True when the card was picked as type 7. In the answer stage this shows the AI sentence
     * maker instead of the grading bar, and isSkipped reports it.
     */
    private boolean isIgnoredType = false;
    /**
     * Index into card.getSentences() of the sentence used for spelling and for the sentence-player
     * dialog. It survives from card to card and is wrapped with a modulo before each use.
     */
    private int sentenceIndex = 0;
    Handler handler = new Handler();
    int retryCount = 0;
    /**
     * Polls every 150 ms while another player is still running and gives up after five ticks
     * (about 750 ms) by calling startReciteFlow. If playback is still going and isReading is
     * false, that call resets the count and posts again, so the flow in effect waits until the
     * other audio ends.
     */
    Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (DictLookup.isPlaying() && retryCount < 5) {
                retryCount++;
                handler.postDelayed(this, 150L);
            } else {
                startReciteFlow();
            }
        }
    };
    /**
     * Set when fetchCard could not get a next card, so the caller can tell that a retry is needed.
     * Every fetch clears it again.
     */
    protected boolean needsReload = false;
    /**
     * Reacts when the explanation bottom sheet is dragged to collapsed. It gives vertical swipes
     * back to the cards layout, hands handwriting input back to the active spelling field,
     * refreshes the keyboard icon and tells the dismiss listener. With animations disabled it also
     * sets the sheet straight back to expanded.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                cardsLayout.setCanInterceptVertical(true);
                LandeZaViews holder = getViewHolder();
                if (holder != null && reciteType == 0) {
                    holder.inputPrimary.setHandwritingDelegatorView(views.container);
                } else if (holder != null && reciteType == 1) {
                    holder.inputSpell.setHandwritingDelegatorView(views.container);
                }
                updateKeyboardAndIcon();
                if (animationDisabled) {
                    views.explainView.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    /**
     * 当前的单词是否已经答对过了，用于记忆判断用户是不是轻松回忆
     */
    private boolean answeredEasy = false;
    /**
     * 是否显示了拼写帮助（下一步按钮显示为“帮助”）
     */
    private boolean helpShown = false;
    /**
     * 当前单词是否已答错
     */
    private boolean answerFailed = false;
    /**
     * 本次答题的难度
     */
    private ReciteAnswerEase lastAnswerEase = ReciteAnswerEase.RECITE_ANSWER_EASE_FAILED;
    /**
     * NO_SELECTION until the first choice is made, then 0 if that first pick was right and 1 if it
     * was wrong or the answer was revealed. Once it is set, further taps on choices copy the
     * candidate word instead of grading again, and the submit button set by setSubmitState ignores
     * presses when it is 0.
     */
    private int selectState = NO_SELECTION;
    /**
     * Shared by both spelling inputs. Each callback sets the three answer flags that
     * setupNextButton and advanceToNext later turn into page 18 (failed), 19 (hard) or 20 (easy).
     */
    private WordInputViewNew.OnSpellFinishListener spellFinishListener = new WordInputViewNew.OnReciteLearningSpellListener() {
        @Override
        public void onRestart() {
            // When the user starts over, the revealed word is hidden again, unless the word was
            // already recalled without help.
            if (!answeredEasy && getViewHolder() != null && getViewHolder().wordText.getVisibility() == View.VISIBLE) {
                getViewHolder().wordText.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onNext() {
            advanceToNext();
        }

        @Override
        public void onShowTip(@NotNull String tip, boolean isFirst) {
            // The first tip only marks the word as failed and reveals the answer. A second tip on
            // the same word, with answerFailed already true, skips straight to the next card.
            if (answerFailed) {
                advanceToNext();
                return;
            }
            answerFailed = true;
            answeredEasy = false;
            lastAnswerEase = ReciteAnswerEase.RECITE_ANSWER_EASE_FAILED;
            updateNextLabel(false);
            refreshAnswerView();
        }

        @Override
        public void onSuccess(@NotNull String result, boolean isReciteWithHelp, int hintTimes) {
            // Success after using help counts as hard and leads to page 19; success without help
            // counts as easy and leads to page 20.
            if (isReciteWithHelp) {
                lastAnswerEase = ReciteAnswerEase.RECITE_ANSWER_EASE_HARD;
                answeredEasy = false;
            } else {
                lastAnswerEase = ReciteAnswerEase.RECITE_ANSWER_EASE_EASY;
                answeredEasy = true;
            }
            updateNextLabel(true);
            refreshAnswerView();
        }

        @Override
        public void onError(@NotNull String result, @NotNull String answer, boolean isReciteWithHelp) {
            // A wrong spelling is graded as failed. updateNextLabel(false) makes the answer word
            // visible so the user can compare.
            lastAnswerEase = ReciteAnswerEase.RECITE_ANSWER_EASE_FAILED;
            answeredEasy = false;
            answerFailed = true;
            updateNextLabel(false);
            refreshAnswerView();
        }

        @Override
        public void onComplete() {
        }
    };
    /**
     * The keyboard's next key simply clicks nextView, so it runs whichever listener
     * setupHelpButton, setupNextButton or setSubmitState installed last.
     */
    private WordInputViewNew.OnKeyboardNextListener keyboardNextListener = new WordInputViewNew.OnKeyboardNextListener() {
        @Override
        public void onNext() {
            nextView.performClick();
        }
    };
    protected FragmentActivity activity;
    private boolean largeFont;
    private int sideMargin;
    protected boolean showSentences;
    private boolean showAnswerHint;
    public boolean showSentenceAudio;
    private boolean sentenceAlwaysVisible;
    private boolean flatStyle;
    private boolean animationDisabled;
    private boolean autoAdvanceOnCorrect;
    private boolean showReciteHelp;
    public boolean fullScreenMode;
    private Button primaryButton;
    public View nextView;
    public Button secondaryButton;

    /**
     * Reads the display preferences once, at construction. Later changes reach the presenter only
     * through the reload methods and setters. The three buttons are looked up on the activity
     * itself, so its layout must contain them before any binding happens.
     */
    public LandeZaPresenter(FragmentActivity activity, boolean showSentence, boolean fullScreenMode) {
        this.activity = activity;
        // Any system font scale above 1.0 counts as a large font.
        largeFont = activity.getResources().getConfiguration().fontScale > 1.0f;
        sideMargin = EuUtil.dpToPx(activity, 10.0);
        showSentences = showSentence;
        showAnswerHint = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        showSentenceAudio = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        sentenceAlwaysVisible = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
        flatStyle = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
        // If the user never set this preference, animations are off by default in the night theme
        // and on otherwise.
        animationDisabled = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), EuUtil.isNightTheme());
        autoAdvanceOnCorrect = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        showReciteHelp = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
        this.fullScreenMode = fullScreenMode;
        primaryButton = (Button) activity.findViewById(R.id.ཕ);
        nextView = activity.findViewById(R.id.ߤ);
        secondaryButton = (Button) activity.findViewById(R.id.إ);
        LayoutUtil.scalePrimaryViewText(primaryButton, 0, 15, 25);
        LayoutUtil.scalePrimaryViewText(secondaryButton, 0, 15, 25);
    }

    /**
     * Reports only the state of the audio subscription that startReciteFlow built last.
     */
    @Override
    public boolean isDisposed() {
        return readDisposable.isDisposed();
    }

    /**
     * Stops the audio chain and the player, then drops the activity reference. After this,
     * isDetached returns true, and methods that use activity must not be called.
     */
    @Override
    public void dispose() {
        if (readDisposable != null) {
            readDisposable.dispose();
        }
        DictLookup.stopPlayerSilently();
        activity = null;
    }

    @Override
    public void onClick(View view) {
        // Moves to the next sentence that carries the unique marker and rebinds the spelling
        // sentence. When findNextPlayableSentence returns the same index because no other sentence
        // qualifies, nothing changes and the keyboard stays as it was.
        if (view.getId() == R.id.ҁ) {
            LandeZaViews holder = getViewHolder();
            if (holder != null && cardsLayout != null) {
                int next = findNextPlayableSentence(sentenceIndex);
                if (next != sentenceIndex) {
                    sentenceIndex = next;
                    bindSpellSentence(holder);
                    holder.inputSpell.showKeyboard();
                }
            }
        } else if (view.getId() == R.id.ว && activity != null) {
            // Opens the sentence player for the current sentence. The dialog is created lazily
            // once and reused for later taps, and the media source is built as mediaid, a pipe,
            // then timespan.
            if (card != null && sentenceIndex < card.getSentences().size()) {
                if (sentencePlayer == null) {
                    sentencePlayer = new WordActionDialog(activity);
                }
                LandeZaLiJuInfo info = card.getSentences().get(sentenceIndex);
                String source = info.mediaid + "|" + info.timespan;
                sentencePlayer.show(info.hash, source,
                        DecoderFacade.decode(new byte[]{}, new byte[]{}),
                        HostCheck.htmlToText(info.sentence), question, info.transText(false), info.channelname,
                        WordCardItem.CATEGORY_TING);
            }
        }
    }

    /**
     * 开始播放
     */
    public void startReciteFlow() {
        // Nothing plays for a skipped card or while the presenter is paused.
        if (isSkipped() || isPaused) return;
        // If some other audio is still playing, the presenter waits through retryRunnable instead
        // of cutting it off. Only audio that this card started (isReading true) is stopped on the
        // spot.
        if (DictLookup.isPlaying()) {
            if (!isReading) {
                retryCount = 0;
                handler.removeCallbacks(retryRunnable);
                handler.postDelayed(retryRunnable, 150L);
                return;
            } else {
                DictLookup.stopPlayerSilently();
                isReading = false;
            }
        }

        // Cancels the previous card's chain and both players, so sounds from two cards never
        // overlap.
        if (readDisposable != null) {
            readDisposable.dispose();
            DictReader.getInstance2().stopReading();
            DictLookup.stopPlayerSilently();
        }
        if (actionListener != null) {
            actionListener.onCancel();
        }
        List<Observable<Object>> observables = new ArrayList<>();
        Observable<Object> delayObserver = Observable.just(new Object()).delay(500L, TimeUnit.MILLISECONDS);

        // Java precedence makes this (showSentences && reciteType != 4) || reciteType == 3. For
        // example, type 3 reads the word even when sentences are hidden, while type 4 never reads
        // it here; type 4 reads the word only once the answer is shown.
        boolean playWord = showSentences && reciteType != 4 || reciteType == 3;
        // When the playback listener reports that it is busy, the whole flow is skipped, the
        // sentence included.
        if (playWord && actionListener != null && actionListener.isBusy()) {
            return;
        }

        if (playWord) {
            observables.add(Observable.create(tmp -> DictReader.getInstance2().tryRead(question, (r, errmsg) -> tmp.onComplete())));
            observables.add(delayObserver);
        }

        observables.add(Observable.create(tmp -> playSentenceAudio(false, 0, (r, errmsg) -> tmp.onComplete())));

        // merge subscribes to every source at once, so the word read and the sentence audio start
        // together. The 500 ms delay source only keeps the merged stream open for at least that
        // long.
        readDisposable = Observable
                .merge(observables)
                .subscribe();
    }

    /**
     * Plays one example sentence, subject to several gates: audio must be enabled, the type must
     * allow sentences (type 1 is let through as fill-the-blanks), the card must have sentences,
     * and either the blanks setting or "always visible" or the caller's flag must hold. An
     * out-of-range index is wrapped by the size of the full sentence list.
     */
    private void playSentenceAudio(boolean checkUniqueMarker, int sentenceIndex, ResultCallback onComplete) {
        try {
            boolean isFillTheBlanks = reciteType == 1;
            if (!showSentenceAudio) return;
            if (isNonSentenceType(reciteType) && !isFillTheBlanks) return;
            if (!card.hasSentences()) return;
            boolean shouldPlay = isFillTheBlanks ? showSentences : (sentenceAlwaysVisible || checkUniqueMarker);
            if (!shouldPlay) return;
            if (sentenceIndex >= card.getCurrentLijuList().size()) {
                sentenceIndex = sentenceIndex % card.getSentences().size();
            }
            // Fill-the-blanks plays the field sentenceIndex, the sentence being spelled. Other
            // types play the parameter's entry from the current sentence list. Both names are
            // sentenceIndex, which is easy to mix up.
            LandeZaLiJuInfo selectedItem = isFillTheBlanks
                    ? card.getSentences().get(this.sentenceIndex)
                    : card.getCurrentLijuList().get(sentenceIndex);

            isReading = true;
            // A sentence with no mp3 URL is either requested from the network, if it is a
            // listening sentence, or read by text-to-speech. Only the text-to-speech and URL paths
            // are handed onComplete.
            if (TextUtils.isEmpty(selectedItem.mp3url)) {
                if (selectedItem.isTingLiju()) {
                    DictApiClient.getInstance().fetchTingLiju(
                            selectedItem.sentence,
                            selectedItem.mediaid, selectedItem.timespan, (o, s) -> {}, (o, s) -> {}
                    );
                } else {
                    DictReader.getInstance2().tryRead(selectedItem.sentence, onComplete);
                }
            } else {
                DictApi.getInstance().ˡ(selectedItem.mp3url, onComplete);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the hint overlay at most once per card. bindCard clears explainHintShown on every
     * bind.
     */
    private void showExplainHint(LandeZaViews holder) {
        if (explainHintShown) return;
        ReciteAnswerHelper helper = createAnswerHelper(this.card);
        helper.showHintOverlay(holder.overlay);
        explainHintShown = true;
    }

    /**
     * When no sentence list applies, the left and right buttons get 25 dp of bottom padding in its
     * place. Otherwise the list is shown, its pager adapter is cleared so bindCard can rebind it,
     * and selecting a page plays that sentence.
     */
    final void bindSentenceList(LandeZaViews holder) {
        if (!showSentenceAudio || !card.hasSentences() || isNonSentenceType(reciteType)) {
            holder.leftButton.setPadding(0, 0, 0, EuUtil.dp(25.0));
            holder.rightButton.setPadding(0, 0, 0, EuUtil.dp(25.0));
            return;
        }
        holder.sentenceList.setVisibility(View.VISIBLE);
        holder.leftButton.setPadding(0, 0, 0, 0);
        holder.rightButton.setPadding(0, 0, 0, 0);
        holder.sentencePager.setAdapter(null);

        // Here "fill the blanks" means types 2 and 5, unlike playSentenceAudio where it means type
        // 1. Since isNonSentenceType already returned for 0, 1, 3 and 4, only types 2, 5 and 6 get
        // this far.
        boolean isFillTheBlanks = reciteType == 2 || reciteType == 5;
        holder.sentenceList.setPageSelectCallback(position -> playSentenceAudio(false, position, (r, err) -> {
        }));
        holder.sentenceList.bindCard(card, isFillTheBlanks);
        holder.sentenceIndicator.setOnItemClickListener(position -> holder.sentencePager.setCurrentItem(position));

        // The footer tip waits 100 ms so that the list has been laid out, and it is never shown in
        // listening mode.
        if (!tingMode)
            holder.sentenceList.postDelayed(() -> {
                ReciteHelper.showTipIfNeeded(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                        holder.sentenceList.getmSentenceAdapter().getFooterView());
            }, 100L);
    }

    /**
     * Binds the current sentence into the sentence-spelling input. It requires spellable
     * sentences, wraps sentenceIndex into range, and switches the window to ADJUST_PAN so the
     * keyboard pans the sentence instead of resizing the card. bindCard sets resize mode for all
     * other types.
     */
    private void bindSpellSentence(LandeZaViews holder) {
        try {
            if (!card.hasSentencesAndCanSpell()) return;
            sentenceIndex = sentenceIndex % card.getSentences().size();
            LandeZaLiJuInfo currentItem = card.getSentences().get(sentenceIndex);
            holder.inputSpell.inflateSentence(currentItem.sentence, question, false);
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            holder.inputHint.setText(activity.getString(R.string.Ȭ));
            holder.transText.setText(currentItem.transHtml(activity));
            // Whether the translation starts expanded comes from a preference that defaults to
            // true. The reveal button can always expand it later.
            holder.setExpandedState(BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true));
            holder.revealButton.setOnClickListener(v -> holder.setExpandedState(true));
            if (!TextUtils.isEmpty(currentItem.channelname)) {
                holder.channelName.setText(EuUtil.formatDisplayText(currentItem.channelname));
            } else {
                holder.channelName.setText("");
            }
            holder.tingButton.setVisibility(View.VISIBLE);
            holder.tingButton.setOnClickListener(this);
            holder.channelName.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Types 0, 1, 3 and 4, and any skipped card, have no sentence list and play no sentence audio.
     * playSentenceAudio makes its own exception for type 1.
     */
    private boolean isNonSentenceType(int type) {
        return type == 0
                || type == 1
                || type == 4
                || type == 3
                || isSkipped();
    }

    /**
     * Loads the card's lazy parts before storing it, so the binding that follows sees complete
     * data.
     */
    public void loadCard(LandeZa recite, boolean sidesReady, ResultCallback2<LandeZa> callback) {
        recite.lazyLoad();
        this.card = recite;
        this.needsReload = false;
        fetchCard(sidesReady, callback);
    }

    /**
     * With sidesReady false, the next card is fetched asynchronously and loadCard calls back into
     * this method with true, which binds it. On failure needsReload is set and the callback gets
     * false and null. With sidesReady true the stored card is rebound, which is how setReciteType
     * and the reload methods refresh the view.
     */
    public void fetchCard(boolean sidesReady, ResultCallback2<LandeZa> callback) {
        if (!sidesReady) {
            needsReload = false;
            NativeRecite.getInstance().getNextCardAsync(new ResultCallback2<LandeZa>() {
                @Override
                public void onResult(boolean isSuccess, LandeZa recite) {
                    if (isSuccess && recite != null) {
                        loadCard(recite, true, callback);
                    } else {
                        needsReload = true;
                        callback.onResult(false, null);
                    }
                }
            });
            return;
        }
        bindCard(this.card, callback);
    }

    public void setCardsLayout(MultiCardsLayout cardsLayout) {
        this.cardsLayout = cardsLayout;
    }

    public void refreshContent() {
        LandeZaViews holder = getViewHolder();
        if (holder == null) return;
        bindWordNote(holder);
        bindContextLine(holder);
    }

    /**
     * Returns and clears the first-press flag in one step, so each reveal is reported only once.
     */
    public boolean consumeFlipFlag() {
        boolean flipped = isAnimating;
        isAnimating = false;
        return flipped;
    }

    public boolean isDetached() {
        return activity == null;
    }

    /**
     * Rebinds the whole card view for the given card. It always calls callback.onResult(true, ...)
     * except when views or the container is missing, in which case it returns silently. Several
     * steps depend on their order: the type must be chosen before ensureValidMode, the submit
     * state must be set before the per-type branches that override it, and layout params must be
     * collected before being applied at the end.
     */
    public void bindCard(LandeZa card, ResultCallback2<LandeZa> callback) {
        CardLayoutHolder cardHolder = views;
        if (cardHolder == null) return;
        ViewGroup container = cardHolder.container;
        if (container == null) return;
        LandeZaViews holder;
        // On the first bind the layout is inflated into the container. inflate with a root returns
        // that root, so the holder lands on the container's tag, which is where getViewHolder
        // reads it.
        if (container.getChildCount() == 0) {
            View view = LayoutInflater.from(activity).inflate(R.layout.ճ, views.container);
            holder = new LandeZaViews(view);
            view.setTag(holder);
            holder.inputPrimary.setOnSpellFinishListener(spellFinishListener);
            applyFontScale(holder);
        } else {
            holder = getViewHolder();
        }
        resetFlipState();
        holder.scrollView.scrollTo(0, 0);
        holder.sentenceList.setVisibility(View.GONE);
        if (holder.sentencePager.getAdapter() != null) {
            holder.sentencePager.setAdapter(null);
        }
        // A null card or a placeholder with id -1 is reported as a success without any binding.
        if (card == null || card.id == -1) {
            callback.onResult(true, card);
            return;
        }
        int type = pickReciteType();
        reciteType = type;
        card.reciteType = type;
        // Non-choice types drop the old choice rows, so a later choice card builds fresh ones.
        if (!ReciteLearningActivity.isChoiceType(type)) {
            holder.choiceGroup.removeAllViewsInLayout();
        }
        question = card.question.trim();
        // Only the input that belongs to the new type keeps its keyboard. Type 0 keeps
        // inputPrimary and type 1 keeps inputSpell.
        if (reciteType != 0) {
            holder.inputPrimary.hideKeyBoard();
        }
        if (reciteType != 1) {
            holder.inputSpell.hideKeyBoard();
        }
        views.explainView.setVisibility(View.GONE);
        // Starts with the primary button hidden and next disabled. The choice and image branches
        // below switch it back on through setSubmitState(false).
        setSubmitState(true);
        // May replace reciteType with 6 when the card cannot support the picked type. The branches
        // below use the corrected value.
        ensureValidMode();
        if (shouldShowReciteHelp()) {
            views.explainView.showExplain(activity, card.getDBIndex(), card.getReciteExpSection());
        }
        updateFavIcon(getDBIndex());
        holder.leftButton.setVisibility(View.VISIBLE);
        holder.rightButton.setVisibility(View.VISIBLE);
        holder.imageChoiceLayout.setVisibility(View.GONE);
        holder.inputPrimary.setVisibility(View.GONE);
        holder.spellLayout.setVisibility(View.GONE);
        holder.inputPrimary.setHandwritingDelegatorView(null);
        holder.inputSpell.setHandwritingDelegatorView(null);
        holder.questionText.setVisibility(View.GONE);
        explainHintShown = false;
        holder.overlay.setAlpha(0.0F);
        holder.overlay.setVisibility(View.INVISIBLE);
        holder.skipButton.setAlpha(1.0F);
        holder.noteContainer.setAlpha(1.0F);
        views.bottomLayout.setVisibility(View.GONE);
        // Margins start at zero. Choice, image and answer-stage cards then reserve 60 dp at the
        // bottom for the button bar, and the params are written back after the switch.
        ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) views.container.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        holder.hintRight.setOnClickListener(v -> toggleExplain());
        holder.skipButton.setOnClickListener(v -> toggleExplain());
        // The grading bar uses the same page codes as the rest of the presenter: 20 for easy, 18
        // for retry and 19 for hard.
        views.easyButton.setOnClickListener(v -> switchPage(20));
        views.retryButton.setOnClickListener(v -> switchPage(18));
        views.hardButton.setOnClickListener(v -> switchPage(19));
        if (!isIgnoredType) {
            holder.hideAiMaker();
        }
        ReciteHelper.dismissTip();
        isFinished = false;
        switch (reciteType) {
            // Word spelling: the card keeps horizontal swipes for itself, opens the keyboard, and
            // the next button first serves as a help button.
            case 0:
                holder.inputPrimary.setVisibility(View.VISIBLE);
                holder.choiceGroup.setVisibility(View.GONE);
                holder.wordText.setVisibility(View.GONE);
                cardsLayout.setCanIntercept(false);
                holder.inputPrimary.showKeyboard();
                holder.inputPrimary.setHandwritingDelegatorView(views.container);
                holder.inputPrimary.setOnKeyboardNextListener(keyboardNextListener);
                setupHelpButton(holder.inputPrimary);
                break;
            case 1:
                holder.choiceGroup.setVisibility(View.GONE);
                holder.wordText.setVisibility(View.GONE);
                holder.historyButton.setVisibility(View.GONE);
                holder.spellLayout.setVisibility(View.VISIBLE);
                holder.inputSpell.setOnSpellFinishListener(spellFinishListener);
                holder.inputSpell.setOnKeyboardNextListener(keyboardNextListener);
                setupHelpButton(holder.inputSpell);
                // Moves sentenceIndex to the next marked sentence before binding, so the card
                // spells a different sentence than last time whenever another marked one exists.
                sentenceIndex = findNextPlayableSentence(sentenceIndex);
                bindSpellSentence(holder);
                cardsLayout.setCanIntercept(false);
                holder.inputSpell.showKeyboard();
                holder.inputSpell.setHandwritingDelegatorView(views.container);
                break;
            case 2:
                holder.wordText.setVisibility(View.VISIBLE);
                holder.choiceGroup.setVisibility(View.VISIBLE);
                cardsLayout.setCanIntercept(false);
                setSubmitState(false);
                layoutParams.setMargins(0, 0, 0, EuUtil.dp(60.0));
                break;
            case 3:
                holder.wordText.setVisibility(View.GONE);
                holder.choiceGroup.setVisibility(View.VISIBLE);
                cardsLayout.setCanIntercept(false);
                setSubmitState(false);
                layoutParams.setMargins(0, 0, 0, EuUtil.dp(60.0));
                break;
            case 4:
                holder.choiceGroup.setVisibility(View.VISIBLE);
                holder.wordText.setVisibility(View.GONE);
                holder.leftButton.setVisibility(View.VISIBLE);
                holder.rightButton.setVisibility(View.VISIBLE);
                cardsLayout.setCanIntercept(false);
                setSubmitState(false);
                layoutParams.setMargins(0, 0, 0, EuUtil.dp(60.0));
                break;
            case 5:
                holder.wordText.setVisibility(View.VISIBLE);
                holder.choiceGroup.setVisibility(View.GONE);
                holder.imageChoiceLayout.setVisibility(View.VISIBLE);
                cardsLayout.setCanIntercept(false);
                setSubmitState(false);
                layoutParams.setMargins(0, 0, 0, EuUtil.dp(60.0));
                break;
            // Answer stage: the card may be swiped, and isFinished is set. A skipped card shows
            // the AI sentence maker without the grading bar; otherwise the bar appears above a 60
            // dp margin.
            case 6:
                holder.choiceGroup.setVisibility(View.GONE);
                holder.wordText.setVisibility(View.VISIBLE);
                cardsLayout.setCanIntercept(true);
                holder.inputPrimary.hideKeyBoard();
                isFinished = true;
                if (isIgnoredType) {
                    views.bottomLayout.setVisibility(View.GONE);
                    showAiSentenceMaker(holder);
                } else {
                    views.bottomLayout.setVisibility(View.VISIBLE);
                    layoutParams.setMargins(0, 0, 0, EuUtil.dp(60.0));
                }
                if (!tingMode) {
                    views.bottomLayout.postDelayed(() -> ReciteHelper.showTipIfNeeded(
                            DecoderFacade.decode(new byte[]{}, new byte[]{}), views.bottomLayout), 100L);
                }
                break;
            default:
                break;
        }
        // Every type except sentence spelling uses resize mode, so the keyboard shrinks the window
        // instead of panning it.
        if (reciteType != 1) {
            setSoftInputResize();
        }
        views.container.setLayoutParams(layoutParams);
        views.container.getChildAt(0).setVisibility(View.VISIBLE);
        cardsLayout.setCanInterceptVertical(true);
        ReciteAnswerHelper answerHelper = createAnswerHelper(card);
        answerHelper.bindWordView(holder.wordText);
        String word = holder.wordText.getText().toString();
        // Text that counts as a sentence gets 22 sp so it fits, and single words get 34 sp.
        if (JniApi.isSentence(word)) {
            holder.wordText.setTextSize(22.0F);
        } else {
            holder.wordText.setTextSize(34.0F);
        }
        if (reciteType != 1) {
            holder.questionText.setText(word);
        }
        // Word spelling wraps the helper's formatted word between a fixed prefix and suffix.
        // Spelling hints are on only when the helper enables them.
        if (reciteType == 0) {
            holder.inputPrimary.inflateSentence(DecoderFacade.decode(new byte[]{}, new byte[]{})
                    + answerHelper.formatSpellSentence(word)
                    + DecoderFacade.decode(new byte[]{}, new byte[]{}), card.question, answerHelper.isSpellHintEnabled());
        }
        bindTopSection();
        updateButtonLabels(answerHelper, false);
        // Online sentence filtering may finish after this bind, so the list is rebound again when
        // it does.
        card.setOnlineFilterLiJuListener(new WordCardVoice.FinishListener() {
            @Override
            public void onFinished() {
                bindSentenceList(holder);
            }
        });
        bindSentenceList(holder);
        // For choice types, the right answer's explanation (or card.answer when the explanation is
        // empty) is inserted at the right-answer index if it is missing. Its word goes in at the
        // same index, so candidates and candidateWords stay aligned.
        if (ReciteLearningActivity.isChoiceType(reciteType) && card.canUseWordSelection()) {
            int rightAnswerIndex = card.getRightAnswerIndex();
            String exp = card.getDBIndex().getExp();
            if (TextUtils.isEmpty(exp)) {
                exp = card.answer;
            }
            if (!card.candidates.contains(exp)) {
                card.candidates.add(rightAnswerIndex, exp);
                card.candidateWords.add(rightAnswerIndex, card.getDBIndex().getOrgWord());
                for (int i = 0; i < card.candidates.size(); i++) {
                    ArrayList<String> candidates = card.candidates;
                    candidates.set(i, candidates.get(i));
                }
            }
            card.addCandidateAboveAllErrorTag(reciteType == 4, activity.getString(R.string.ݶ));
            // At most four rows are ever created. Once four exist, the loop only refreshes rows
            // whose index already exists, and any further candidates are not shown.
            for (int i = 0; i < card.candidates.size(); i++) {
                if (holder.choiceGroup.getChildCount() < 4) {
                    View choice = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.ٹ, null);
                    if (choice != null) {
                        if (LayoutUtil.primaryOffset > 0) {
                            LayoutUtil.scalePrimaryViewText(choice, 0, 15, 0);
                        }
                        View answerWrapper = choice.findViewById(R.id.Ҙ);
                        choice.setBackgroundResource(R.drawable.ၜ);
                        ((ImageView) choice.findViewById(R.id.ႀ)).setVisibility(View.GONE);
                        // Both branches store the row index i as the tag, since the first branch
                        // runs only when i equals rightAnswerIndex.
                        if (rightAnswerIndex == i) {
                            answerWrapper.setTag(Integer.valueOf(rightAnswerIndex));
                        } else {
                            answerWrapper.setTag(Integer.valueOf(i));
                        }
                        TextView labelText = (TextView) choice.findViewById(R.id.Ƈ);
                        TextView primaryText = (TextView) choice.findViewById(R.id.ɕ);
                        if (BaseApplication.isTestMode) {
                            labelText.setVisibility(View.VISIBLE);
                            labelText.setText(indexLabel(i));
                        } else {
                            labelText.setVisibility(View.GONE);
                        }
                        int choiceType = reciteType;
                        // Types 2 and 3 show the cleaned explanation without part of speech, type
                        // 4 shows the candidate word, and any other type leaves the text as it is.
                        if (choiceType != 2 && choiceType != 3) {
                            if (choiceType == 4) {
                                primaryText.setText(HostCheck.htmlToText(cleanCandidateText(card.candidateWords.get(i))));
                            }
                        } else {
                            primaryText.setText(HostCheck.htmlToText(DBIndex.getExpWithoutPos(cleanCandidateText(card.candidates.get(i)))));
                        }
                        ChoiceClickListener listener = new ChoiceClickListener();
                        choice.setOnClickListener(listener);
                        choice.setOnLongClickListener(listener);
                        holder.choiceGroup.addView(choice);
                    }
                } else if (i < holder.choiceGroup.getChildCount()) {
                    View choice = holder.choiceGroup.getChildAt(i);
                    View answerWrapper = choice.findViewById(R.id.Ҙ);
                    ((ImageView) choice.findViewById(R.id.ႀ)).setVisibility(View.GONE);
                    if (answerWrapper != null) {
                        answerWrapper.setBackgroundResource(R.drawable.ၜ);
                        if (rightAnswerIndex == i) {
                            answerWrapper.setTag(Integer.valueOf(rightAnswerIndex));
                        } else {
                            answerWrapper.setTag(Integer.valueOf(i));
                        }
                    }
                    ChoiceClickListener listener = new ChoiceClickListener();
                    choice.setOnClickListener(listener);
                    choice.setOnLongClickListener(listener);
                    TextView labelText = (TextView) choice.findViewById(R.id.Ƈ);
                    TextView primaryText = (TextView) choice.findViewById(R.id.ɕ);
                    if (BaseApplication.isTestMode) {
                        labelText.setVisibility(View.VISIBLE);
                        labelText.setText(indexLabel(i));
                    } else {
                        labelText.setVisibility(View.GONE);
                    }
                    int choiceType = reciteType;
                    if (choiceType != 2 && choiceType != 3) {
                        if (choiceType == 4) {
                            primaryText.setText(HostCheck.htmlToText(cleanCandidateText(card.candidateWords.get(i))));
                        }
                    } else {
                        primaryText.setText(HostCheck.htmlToText(DBIndex.getExpWithoutPos(cleanCandidateText(card.candidates.get(i)))));
                    }
                }
            }
        } else if (reciteType == 5 && card.canUseImageSelection()) {
            holder.imageChoiceLayout.setVisibility(View.VISIBLE);
            holder.prepareImageChoices();
            for (int i = 0; i < card.candidateImageUrls.size() && i < holder.imageViews.size(); i++) {
                String[] urls = card.candidateImageUrls.get(i);
                if (urls.length == 2) {
                    String thumbUrl = urls[0];
                    View imageChoice = (FrameLayout) holder.imageViews.get(i);
                    ImageView imageView = (ImageView) imageChoice.findViewById(R.id.ɞ);
                    imageView.setImageBitmap(null);
                    if (getCard().getRightAnswerIndex() == i) {
                        imageChoice.setTag(Integer.valueOf(getCard().getRightAnswerIndex()));
                    } else {
                        imageChoice.setTag(Integer.valueOf(i));
                    }
                    Picasso.with(activity).load(new File(urls[1])).placeholder(R.drawable.Ⴟ).into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (BaseApplication.isTestMode) {
                                // In test mode each image becomes 160 dp tall and 1.2 times as
                                // wide, for example 160 dp by 192 dp.
                                int height = EuUtil.dp(160.0);
                                View parent = (View) imageView.getParent();
                                int width = (int) (height * 1.2F);
                                ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
                                parentParams.width = width;
                                parentParams.height = height;
                                parent.setLayoutParams(parentParams);
                                ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();
                                imageParams.width = width;
                                imageParams.height = height;
                                imageView.setLayoutParams(imageParams);
                            }
                        }

                        @Override
                        public void onError() {
                            // If an image fails to load, the card switches to the answer stage,
                            // which rebinds it through fetchCard.
                            setReciteType(6);
                        }
                    });
                    imageChoice.setOnClickListener(new ChoiceClickListener());
                }
            }
        }
        // Except in sentence spelling, the history row is shown. A card with status 3 gets a fixed
        // label in its place; other cards show their level and how long ago they were last
        // recited, taken from the first history entry.
        if (reciteType != 1) {
            holder.hintButton.setVisibility(showAnswerHint ? View.VISIBLE : View.GONE);
            if (card.status == 3) {
                showNoHistory(holder);
            } else {
                List<CardAnswerHistory> cardAnswerHistory = card.getCardAnswerHistory();
                holder.statusText.setVisibility(View.GONE);
                holder.historyButton.setVisibility(View.VISIBLE);
                holder.levelView.setCurrentLevel(card.level);
                if (cardAnswerHistory != null && cardAnswerHistory.size() > 0) {
                    holder.reciteTime.setText(DateUtils.formatDaysAgo(activity, cardAnswerHistory.get(0).getReciteTimeMillis()));
                } else {
                    holder.reciteTime.setText("");
                }
                holder.historyButton.setOnClickListener(v -> showHistory(holder.historyButton));
            }
        } else {
            holder.statusText.setVisibility(View.GONE);
            holder.historyButton.setVisibility(View.GONE);
        }
        resetChoiceStyles(holder);
        // Audio, keyboard, choice styling and button layout run last, once the type and views are
        // final. The callback follows them.
        startReciteFlow();
        updateKeyboardAndIcon();
        highlightGoldChoices(false);
        layoutButtons();
        callback.onResult(true, card);
        // In full-screen compact mode the action callback is told to reset after every bind.
        if (fullScreenMode && compactMode && actionCallback != null) {
            actionCallback.onReset();
        }
    }

    /**
     * True only for a spelling type whose matching input reports a correct answer.
     */
    public boolean isSpellCorrect() {
        if (!isSpellMode()) return false;
        LandeZaViews holder = getViewHolder();
        if (holder == null) return false;
        if (reciteType == 0) {
            WordInputViewNew input = holder.inputPrimary;
            if (input != null && input.isCorrect()) return true;
        }
        if (reciteType == 1) {
            WordInputViewNew input = holder.inputSpell;
            if (input != null && input.isCorrect()) return true;
        }
        return false;
    }

    /**
     * Leaves the AI maker by showing the grading bar with its 60 dp margin and clearing the
     * skipped flag.
     */
    public void leaveAiMakerMode() {
        if (getViewHolder() != null) {
            getViewHolder().hideAiMaker();
        }
        if (views != null) {
            views.bottomLayout.setVisibility(View.VISIBLE);
            ((FrameLayout.LayoutParams) views.container.getLayoutParams()).setMargins(0, 0, 0, EuUtil.dp(60.0));
        }
        isIgnoredType = false;
    }

    /**
     * The explanation opens automatically, and switchPage reveals it before moving, only in the
     * answer stage, for cards that are not skipped, when the help preference is on.
     */
    private boolean shouldShowReciteHelp() {
        return isAnswerStage() && !isSkipped() && showReciteHelp;
    }

    /**
     * true hides the primary button and disables next. false shows the button with its submit
     * label and makes next reveal the answer as wrong, unless the first pick was correct
     * (selectState 0). It then sets selectState to 1, so later taps copy words.
     */
    private void setSubmitState(boolean hasCandidates) {
        if (hasCandidates) {
            primaryButton.setVisibility(View.GONE);
            primaryButton.setText(R.string.Ȫ);
            nextEnabled = false;
            nextView.setClickable(false);
        } else {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText(R.string.ట);
            nextEnabled = true;
            nextView.setClickable(true);
            nextView.setOnClickListener(v -> {
                if (selectState == 0) return;
                selectState = 1;
                showAnswerResult(false);
            });
        }
    }

    /**
     * Each type needs a matching card capability: spelling for 0, word selection for 2 to 4, image
     * selection for 5, and spellable sentences for 1. Type 7 always falls back. A fallback always
     * yields 6; for example, a type 5 card without image selection becomes an answer-stage card.
     */
    private void ensureValidMode() {
        if (card == null) return;
        if ((reciteType != 0 || card.canUseSpellMode())
                && (reciteType != 2 || card.canUseWordSelection())
                && (reciteType != 3 || card.canUseWordSelection())
                && (reciteType != 4 || card.canUseWordSelection())
                && (reciteType != 5 || card.canUseImageSelection())) {
            if (reciteType != 7 && (reciteType != 1 || card.hasSentencesAndCanSpell())) {
                return;
            }
        }
        // Before falling back from sentence spelling, focus is moved to the spell input, inside a
        // try because the holder may not exist yet.
        if (reciteType == 1) {
            try {
                LandeZaViews holder = getViewHolder();
                EuUtil.focusAndShowInput(activity, holder.inputSpell);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        reciteType = 6;
    }

    /**
     * Choice rows get their default colour back and become clickable again. For other types, only
     * the tick marks on the image choices are hidden.
     */
    private void resetChoiceStyles(LandeZaViews holder) {
        if (holder == null || activity == null) return;
        if (ReciteLearningActivity.isChoiceType(reciteType)) {
            if (holder.choiceGroup != null) {
                for (int i = 0; i < holder.choiceGroup.getChildCount(); i++) {
                    View child = holder.choiceGroup.getChildAt(i);
                    child.setBackgroundColor(ContextCompat.getColor(activity, R.color.ت));
                    child.setClickable(true);
                }
            }
        } else if (holder.imageViews != null) {
            for (int i = 0; i < holder.imageViews.size(); i++) {
                ImageView tick = (ImageView) ((View) holder.imageViews.get(i)).findViewById(R.id.ద);
                if (tick != null) tick.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Types 2, 3 and 5 hide the hint row and skip button, except while the first-press flag is
     * set.
     */
    private boolean isListMode() {
        if (isAnimating) return false;
        return reciteType == 2
                || reciteType == 3
                || reciteType == 5;
    }

    /**
     * Normalizes a candidate's explanation and joins its non-empty CRLF lines with plain newlines.
     * For example, "a\r\n\r\nb" becomes "a\nb". If no non-empty line is left, the normalized text
     * is used as it is.
     */
    private String cleanCandidateText(String raw) {
        String text = DictLookup.normalizeExplain(raw, true);
        if (!text.contains("\r\n")) return EuUtil.formatDisplayText(text);
        String[] lines = text.split("\r\n");
        String cleaned = "";
        for (int i = 0; i < lines.length; i++) {
            if (!lines[i].equals("")) {
                cleaned += lines[i];
                if (i < lines.length - 1) {
                    cleaned += "\n";
                }
            }
        }
        return EuUtil.formatDisplayText(cleaned.trim().equals("") ? text : cleaned);
    }

    /**
     * Returns the word that the tapped row stands for, or null when the index is out of range. The
     * "all error above" row maps to the original word when it was chosen at the correct item, and
     * otherwise to the right answer's word.
     */
    private String candidateAt(int index) {
        if (index < 0 || card.candidateWords == null || index >= card.candidateWords.size()) {
            return null;
        }
        if (card.allErrorAboveAnswerIndex == index) {
            int answerIndex = card.getRightAnswerIndex();
            if (card.isSelectAboveAllErrorAtCorrectItem()
                    && card.allErrorAboveOriginInfo != null
                    && !TextUtils.isEmpty(card.allErrorAboveOriginInfo.first)) {
                return card.allErrorAboveOriginInfo.first;
            }
            if (answerIndex >= 0 && answerIndex < card.candidateWords.size()) {
                return card.candidateWords.get(answerIndex);
            }
        }
        return card.candidateWords.get(index);
    }

    /**
     * Labels only the first four rows, matching the four-row limit in bindCard. Any later index
     * gets an empty label.
     */
    private String indexLabel(int index) {
        switch (index) {
            case 0:
                return DecoderFacade.decode(new byte[]{}, new byte[]{});
            case 1:
                return DecoderFacade.decode(new byte[]{}, new byte[]{});
            case 2:
                return DecoderFacade.decode(new byte[]{}, new byte[]{});
            case 3:
                return DecoderFacade.decode(new byte[]{}, new byte[]{});
            default:
                return "";
        }
    }

    /**
     * Searches forward, wrapping around, for the next sentence with the unique marker. For size 3
     * and current 1 it checks 2, then 0, then returns 1 when it comes back round. It expects
     * currentIndex to be within [0, size); an empty list returns NO_SELECTION.
     */
    private int findNextPlayableSentence(int currentIndex) {
        int size = card.getSentences().size();
        if (size == 0) return NO_SELECTION;
        for (int offset = FIRST_INDEX; ; offset++) {
            int i = (currentIndex + offset) % size;
            if (i == currentIndex) {
                return currentIndex;
            }
            String sent = card.getSentences().get(i).sentence;
            if (ReciteHelper.hasUniqueMarker(sent)) {
                return i;
            }
        }
    }

    /**
     * Reads the enabled type list from the preference for listening or normal mode and splits it
     * into strings that must parse as integers.
     */
    private int pickReciteType() {
        String saved = BaseApplication.preferences.getString(tingMode
                        ? DecoderFacade.decode(new byte[]{}, new byte[]{})
                        : DecoderFacade.decode(new byte[]{}, new byte[]{}),
                DecoderFacade.decode(new byte[]{}, new byte[]{}));
        String[] enabledTypes = saved.split(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // Grasped cards fall back to type 6 unless type 7 is the only enabled type
        if (enabledTypes.length == 1 && enabledTypes[0].equals(String.valueOf(7)) || card.status != 3) {
            // Picks one of the enabled types uniformly at random and marks the card as skipped
            // when the pick is 7.
            int picked = Integer.parseInt(enabledTypes[new Random().nextInt(enabledTypes.length)]);
            isIgnoredType = picked == 7;
            return picked;
        }
        return 6;
    }

    /**
     * Type 4 always shows help. Otherwise help follows the preference for reviewed (status 3) or
     * new cards, or the first-press flag.
     */
    private boolean shouldShowHelp(LandeZa card) {
        boolean isGameType = reciteType == 4;
        if (card == null) return isGameType;
        boolean isReviewedAndExpand = card.status == 3
                && BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
        boolean isNewAndExpand = card.status != 3
                && BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
        return isGameType || isReviewedAndExpand || isNewAndExpand || isAnimating;
    }

    /**
     * Reuses a recycled card view, building a fresh one when its holder has no container. Its
     * content, explanation and bar start hidden until bindCard shows them again.
     */
    @NonNull
    private FrameLayout reuseCardView(FrameLayout view) {
        CardLayoutHolder holder = (CardLayoutHolder) view.getTag();
        if (holder.container == null) {
            view = createCardView();
            holder = (CardLayoutHolder) view.getTag();
        }
        holder.container.setOnClickListener(v -> {
            // On tablets, tapping the card background in selection mode does not open the
            // explanation.
            if (EuUtil.isTablet(activity) && isSelectionMode()) return;
            toggleExplain();
        });
        if (holder.container.getChildAt(0) != null) {
            holder.container.getChildAt(0).setVisibility(View.GONE);
            holder.explainView.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams params = (FrameLayout.LayoutParams) views.container.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            views.container.setLayoutParams(params);
        }
        return view;
    }

    /**
     * Outside the answer stage with help, this moves the page at once. Within it, the first press
     * only remembers the direction and reveals the answer. A second press of 20 then goes to the
     * remembered target, 18 goes to 18, and 19 does nothing. For example, pressing hard and then
     * confirm lands on page 19.
     */
    private void switchPage(int direction) {
        if (!shouldShowReciteHelp()) {
            cardsLayout.goToPage(direction);
            return;
        }
        if (isAnimating) {
            if (direction == 20) {
                cardsLayout.goToPage(swipeTarget);
            } else if (direction == 18) {
                cardsLayout.goToPage(18);
            }
        } else {
            swipeTarget = direction;
            isAnimating = true;
            hideAnswerOverlay();
        }
    }

    /**
     * Builds a card frame with its holder in the tag. Flat style removes the radius and elevation
     * and pulls the card 14 px down. It also sets sideMargin to zero for good, because that field
     * is shared with later cards.
     */
    @NonNull
    private FrameLayout createCardView() {
        FrameLayout view = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.ମ, null);
        CardView cardView = (CardView) view.findViewById(R.id.ʨ);
        view.findViewById(R.id.ň).setOnClickListener(v -> {
            if (EuUtil.isTablet(activity) && isSelectionMode() || isSkipped()) return;
            toggleExplain();
        });
        if (flatStyle) {
            cardView.setRadius(0.0F);
            ViewGroup.MarginLayoutParams params = (FrameLayout.LayoutParams) cardView.getLayoutParams();
            params.setMargins(0, 0, 0, -14);
            cardView.setLayoutParams(params);
            cardView.setElevation(0.0F);
        }
        CardLayoutHolder holder = new CardLayoutHolder(view);
        applyCardFont(holder);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (flatStyle) {
            sideMargin = 0;
            bottomMargin = 0;
        } else {
            bottomMargin = EuUtil.dpToPx(activity, MARGIN_DP);
        }
        params.setMargins(sideMargin, 0, sideMargin, bottomMargin);
        view.setLayoutParams(params);
        view.setTag(holder);
        return view;
    }

    /**
     * True when the visible primary button shows the "next" label, meaning the answer has already
     * been revealed.
     */
    private boolean isShowingNextLabel() {
        return primaryButton.getVisibility() == View.VISIBLE && TextUtils.equals(primaryButton.getText(), activity.getString(R.string.Ȫ));
    }

    /**
     * A finished card goes forward to page 20, and an unfinished one to page 18.
     */
    private void goToPageAfterAnswer(boolean cardFinished) {
        if (cardFinished) {
            cardsLayout.goToPage(20);
        } else {
            cardsLayout.goToPage(18);
        }
    }

    /**
     * Rewires the next button for grading, but not while it still works as the help button.
     */
    private void refreshAnswerView() {
        if (helpShown) return;
        LandeZaViews holder = getViewHolder();
        if (holder != null) {
            setupNextButton(holder, false);
        }
    }

    /**
     * Cancels the answer overlay animations and restores alpha and visibility. If
     * showAnswerOverlay had rearranged the grading bar, it restores its three equal columns,
     * labels and icons.
     */
    private void resetFlipState() {
        isAnimating = false;
        swipeTarget = 0;
        if (views == null || views.container == null || views.bottomLayout == null) return;

        LandeZaViews holder = getViewHolder();
        if (holder != null) {
            holder.hintLeft.animate().cancel();
            holder.hintRight.animate().cancel();
            holder.hintLeft.setAlpha(1.0F);
            holder.hintRight.setAlpha(1.0F);
            holder.overlay.animate().cancel();
            holder.overlay.setAlpha(0.0F);
            holder.overlay.setVisibility(View.INVISIBLE);
            holder.skipButton.setAlpha(1.0F);
            holder.noteContainer.setAlpha(1.0F);
        }
        if (sentenceHintShown) {
            sentenceHintShown = false;
            views.retryButton.setVisibility(View.VISIBLE);
            views.hardButton.setVisibility(View.VISIBLE);
            View[] buttons = {views.retryButton, views.hardButton, views.easyButton};
            for (View button : buttons) {
                setColumnWeight(button, 1.0F);
            }
            TextView hardButton = (TextView) views.bottomLayout.findViewById(R.id.ڏ);
            TextView easyButton = (TextView) views.bottomLayout.findViewById(R.id.τ);
            hardButton.setText(R.string.ట);
            easyButton.setText(R.string.ൺ);
            EuUtil.setCompoundDrawable(hardButton, ContextCompat.getDrawable(activity, R.drawable.ž), 16, 5, 0);
            EuUtil.setCompoundDrawable(easyButton, ContextCompat.getDrawable(activity, R.drawable.ھ), 16, 5, 0);
        }
    }

    /**
     * Clears the per-word flags after each page move, so the next card starts ungraded.
     */
    private void clearAnswerState(LandeZaViews holder) {
        answeredEasy = false;
        selectState = NO_SELECTION;
        answerFailed = false;
    }

    /**
     * Selection mode gets a full-width centered next bar with its own background and an arrow icon
     * on the primary button. Other modes use a right-aligned 76 dp tinted button, inset 15 dp when
     * compact.
     */
    private void layoutButtons() {
        RelativeLayout.LayoutParams nextParams;
        FrameLayout.LayoutParams primaryParams;

        if (isSelectionMode()) {
            LandeZaViews holder = getViewHolder();
            nextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            int margin = EuUtil.dp(30.0);
            primaryParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            primaryParams.gravity = Gravity.CENTER;
            primaryButton.setBackground(null);
            if (EuUtil.isNightTheme()) {
                nextView.setBackgroundResource(R.drawable.ၛ);
            } else {
                nextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.ဨ));
            }

            // After layout, in the night theme, the bottom margin of the last choice is reduced by
            // how far it reaches past the top of the next bar. For example, a button bottom at
            // 1500 px with the bar at 1460 px takes 40 px off the margin.
            if (holder != null && EuUtil.isNightTheme()) {
                final int[] nextLocation = new int[2];
                final int[] buttonLocation = new int[2];
                ViewGroup choiceGroup = holder.choiceGroup;
                View lastButton = choiceGroup.getChildAt(choiceGroup.getChildCount() - 1);
                lastButton.post(() -> {
                    nextView.getLocationOnScreen(nextLocation);
                    lastButton.getLocationOnScreen(buttonLocation);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lastButton.getLayoutParams();
                    params.height = lastButton.getHeight();
                    int overlap = buttonLocation[1] + lastButton.getHeight() - nextLocation[1];
                    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin - overlap);
                    lastButton.setLayoutParams(params);
                });
            }

            Drawable arrow = ContextCompat.getDrawable(activity, R.drawable.ؤ);
            EuUtil.setCompoundDrawable(primaryButton, arrow, 10, 8, 2);
            nextParams.setMargins(EuUtil.dp(25.0), 0, margin, EuUtil.dp(20.0));
        } else {
            nextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            int side = compactMode ? EuUtil.dp(15.0) : 0;
            primaryParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, EuUtil.dp(76.0));
            nextView.setBackground(null);
            Drawable bg = ContextCompat.getDrawable(activity, R.drawable.ǹ);
            if (EuUtil.isNightTheme()) {
                primaryButton.setBackground(EuUtil.tintDrawable(bg, activity.getResources().getColor(R.color.ࢨ)));
            } else {
                primaryButton.setBackground(EuUtil.tintDrawable(bg, EuUtil.getThemeColor(activity, R.attr.ࢼ)));
            }
            primaryButton.setCompoundDrawables(null, null, null, null);
            nextParams.setMargins(side, 0, side, EuUtil.dp(20.0));
        }
        // Test mode pins the bar to the bottom center. Otherwise it sits above a fixed anchor
        // view.
        if (BaseApplication.isTestMode) {
            nextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            nextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            nextParams.addRule(RelativeLayout.ABOVE, R.id.Г);
        }
        nextView.setLayoutParams(nextParams);
        primaryButton.setLayoutParams(primaryParams);
    }

    /**
     * Once any answer comes in, the help label is replaced by the next label. A result other than
     * easy also makes the answer word visible.
     */
    private void updateNextLabel(boolean easy) {
        if (helpShown) {
            primaryButton.setText(R.string.Ȫ);
            secondaryButton.setText(R.string.Ȫ);
            helpShown = false;
        }
        if (!easy && getViewHolder() != null) {
            getViewHolder().wordText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A width of zero lets the weight alone decide the column's share of the row.
     */
    private void setColumnWeight(View view, float weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.width = 0;
        params.weight = weight;
        view.setLayoutParams(params);
    }

    /**
     * Feeds the card's word and its explanation to the AI sentence maker. The action listener is
     * attached only when the host is ReciteLearningActivity.
     */
    private void showAiSentenceMaker(LandeZaViews holder) {
        AiMakeSentenceModel aiModel = new AiMakeSentenceModel();
        aiModel.word = getCard().question;
        aiModel.wordExp = getCard().answer;
        aiModel.reciteLearning = true;
        holder.loadAiModel(aiModel);
        final FragmentActivity currentActivity = activity;
        if (currentActivity != null && currentActivity instanceof ReciteLearningActivity) {
            holder.aiMakerView.setOnActionListener(((ReciteLearningActivity) currentActivity).getActionListener());
        }
    }

    // Passes the word of the tapped candidate to the word listener
    private boolean copyCandidateWord(View clickedView) {
        // Works only for integer tags. Returns false when no word maps to the index, so a long
        // click falls back to the default behaviour.
        if (wordListener != null && card != null && clickedView.getTag() instanceof Integer) {
            String word = candidateAt((Integer) clickedView.getTag());
            if (TextUtils.isEmpty(word)) return false;
            wordListener.onWordSelected(word);
            return true;
        }
        return false;
    }

    /**
     * Cuts the overlay animation short and switches the bar to its answer layout right away.
     */
    private void hideAnswerOverlay() {
        if (views == null || views.container == null) return;
        LandeZaViews holder = getViewHolder();
        if (holder != null) {
            holder.overlay.animate().cancel();
            holder.overlay.setAlpha(0.0F);
            holder.overlay.setVisibility(View.INVISIBLE);
            showAnswerOverlay();
        }
    }

    /**
     * Turns the grading bar into two columns, with the confirm button twice as wide. Retry is
     * hidden when the first press was already retry (18).
     */
    private void showAnswerOverlay() {
        sentenceHintShown = true;
        TextView retryButton = (TextView) views.bottomLayout.findViewById(R.id.ڏ);
        TextView confirmButton = (TextView) views.bottomLayout.findViewById(R.id.τ);
        confirmButton.setText(R.string.Ȫ);
        views.hardButton.setVisibility(View.GONE);
        setColumnWeight(views.retryButton, 1.0F);
        setColumnWeight(views.easyButton, 2.0F);

        if (swipeTarget == 18) {
            views.retryButton.setVisibility(View.GONE);
        } else {
            views.retryButton.setVisibility(View.VISIBLE);
            retryButton.setText(R.string.ຫ);
            EuUtil.setCompoundDrawable(retryButton, ContextCompat.getDrawable(activity, R.drawable.ž), 16, 5, 0);
        }
        EuUtil.setCompoundDrawable(confirmButton, ContextCompat.getDrawable(activity, R.drawable.ؤ), 10, 8, 2);
        LandeZa currentCard = this.card;
        // Opens the explanation after 200 ms (at once when animations are off), but only if the
        // same card is still bound, the reveal flag is still set and the explanation is not open
        // yet.
        views.explainView.postDelayed(() -> {
            if (isAnimating && this.card == currentCard && !isExplainShown()) {
                toggleExplainPanel(false);
            }
        }, animationDisabled ? 0L : 200L);
    }

    /**
     * Shows the card's context line when the preference allows and the line exists. The
     * translation appears either by preference or after the user tapped expand once; the tap is
     * stored on the card, so it survives rebinds.
     */
    private void bindContextLine(LandeZaViews holder) {
        if (holder == null) return;
        boolean contextEnabled = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        if (contextEnabled) {
            if (TextUtils.isEmpty(card.getContextLine())) {
                contextEnabled = false;
            } else {
                String lang = DecoderFacade.decode(new byte[]{}, new byte[]{});
                holder.contextLine.setText(EuUtil.formatContextLine(activity, lang, card.getContextLine(), card.getDBIndex().getTitle()));
                String trans = card.getContextLineTrans();
                boolean transEmpty = TextUtils.isEmpty(trans);
                boolean showTrans = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true) || card.showContextTransByUserClick;
                holder.contextTrans.setText(trans);
                holder.contextTrans.setVisibility(!transEmpty && showTrans ? View.VISIBLE : View.GONE);
                holder.expandTrans.setVisibility(!transEmpty && !showTrans ? View.VISIBLE : View.GONE);
                holder.expandTrans.setOnClickListener(v -> {
                    card.showContextTransByUserClick = true;
                    holder.contextTrans.setVisibility(View.VISIBLE);
                    holder.expandTrans.setVisibility(View.GONE);
                });
            }
        }
        // The context hint appears only in the answer stage, with the help preference on, and only
        // when a context line is actually shown.
        boolean helpExpand = isAnswerStage() && BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
        holder.contextHint.setVisibility(helpExpand && contextEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the user's note in the answer stage when help is on and the note is not empty. 50 ms
     * later, once the note is laid out, the skip button is hidden if it overlaps the note.
     */
    private void bindWordNote(LandeZaViews holder) {
        if (holder == null) return;
        String note = card.getWordNote();
        boolean noteEmpty = TextUtils.isEmpty(note);
        boolean helpExpand = isAnswerStage() && BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
        boolean showNote = helpExpand && !noteEmpty;
        holder.noteContainer.setVisibility(showNote ? View.VISIBLE : View.GONE);
        holder.noteContainer.postDelayed(() -> {
            if (!HostCheck.isActivityAlive(activity)) return;
            Rect rect1 = new Rect();
            Rect rect2 = new Rect();
            holder.noteContainer.getGlobalVisibleRect(rect1);
            holder.skipButton.getGlobalVisibleRect(rect2);
            if (Rect.intersects(rect1, rect2)) {
                holder.skipButton.setVisibility(View.GONE);
            } else {
                holder.skipButton.setVisibility(isSelectionMode() ? View.GONE : View.VISIBLE);
            }
        }, 50L);
        // Notes with markup are processed before HTML rendering; plain notes go straight to
        // Html.fromHtml.
        if (HostCheck.containsMarkup(note)) {
            holder.noteText.setText(Html.fromHtml(HostCheck.processText(note, -1, true)));
        } else {
            holder.noteText.setText(Html.fromHtml(note));
        }
    }

    private void showNoHistory(LandeZaViews holder) {
        holder.statusText.setVisibility(View.VISIBLE);
        holder.statusText.setText(R.string.Μ);
        holder.statusText.setTextColor(activity.getResources().getColor(R.color.λ));
        holder.historyButton.setVisibility(View.GONE);
    }

    /**
     * Sets what next does after grading. Spelling types go to 19 for hard, 20 for easy and 18
     * otherwise. Selection and image types suppress the pending auto-advance and go by
     * cardFinished. Every path then clears the answer state and the input alerts.
     */
    private void setupNextButton(LandeZaViews holder, boolean cardFinished) {
        if (isSelectionMode() || reciteType == 5) {
            primaryButton.setVisibility(View.VISIBLE);
            nextView.setClickable(true);
            nextEnabled = true;
        }
        nextView.setOnClickListener(v -> {
            if (!isSelectionMode() && reciteType != 5) {
                if (lastAnswerEase == ReciteAnswerEase.RECITE_ANSWER_EASE_HARD) {
                    cardsLayout.goToPage(19);
                } else {
                    cardsLayout.goToPage(answeredEasy ? 20 : 18);
                }
            } else {
                advanceSuppressed = true;
                goToPageAfterAnswer(cardFinished);
            }
            clearAnswerState(holder);
            holder.inputSpell.removeAlertView();
            holder.inputPrimary.removeAlertView();
        });
    }

    /**
     * Until an answer arrives, next acts as a help button: it shows the answer through the input
     * and then turns itself into the grading button. The secondary button forwards its clicks to
     * next.
     */
    private void setupHelpButton(WordInputViewNew inputView) {
        primaryButton.setVisibility(View.VISIBLE);
        nextView.setClickable(true);
        nextEnabled = true;
        helpShown = true;
        primaryButton.setText(R.string.ట);
        secondaryButton.setText(R.string.ట);
        nextView.setOnClickListener(v -> {
            inputView.showHelpForOut();
            updateNextLabel(false);
            refreshAnswerView();
        });
        secondaryButton.setOnClickListener(v -> nextView.performClick());
    }

    /**
     * force lets rebindButtons relabel even when the card or holder check would fail. Hints on the
     * side buttons are allowed only for types other than 0, 1, 3 and 4, and only when hints are
     * not globally disabled and the preference is on.
     */
    private void updateButtonLabels(ReciteAnswerHelper helper, boolean force) {
        if (force || card != null && getViewHolder() != null) {
            LandeZaViews holder = getViewHolder();
            boolean debugWeb = DictLookup.debugWebEnabled;
            int leftLabel = debugWeb ? R.string.Ʌ : R.string.ࠕ;
            int type = reciteType;
            boolean showHint = false;
            boolean hintAllowed = type != 0 && type != 4 && type != 1 && type != 3 && !DictLookup.buttonHintDisabled;
            if (BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true)) {
                showHint = hintAllowed;
            }
            helper.bindPrimaryLabel(holder.leftButton, leftLabel, showHint);
            int rightLabel = debugWeb ? R.string.ರ : R.string.ࠕ;
            helper.bindSecondaryLabel(holder.rightButton, rightLabel, showHint);
            // With web debugging on, types 3 and 4 always show the debug labels, whatever the
            // helper set.
            if (debugWeb) {
                if (reciteType == 4 || reciteType == 3) {
                    holder.rightButton.setText(activity.getResources().getString(R.string.ರ));
                    holder.leftButton.setText(activity.getResources().getString(R.string.Ʌ));
                }
            }
        }
    }

    /**
     * Wires next for the finished state, then moves the page right away from the recorded ease, as
     * the spell listener's next and second-tip paths require.
     */
    private void advanceToNext() {
        LandeZaViews holder = getViewHolder();
        if (holder == null) return;
        setupNextButton(holder, true);
        if (lastAnswerEase == ReciteAnswerEase.RECITE_ANSWER_EASE_HARD) {
            cardsLayout.goToPage(19);
        } else {
            cardsLayout.goToPage(answeredEasy ? 20 : 18);
        }
        clearAnswerState(holder);
        holder.inputSpell.removeAlertView();
        holder.inputPrimary.removeAlertView();
    }

    /**
     * In selection mode the nav buttons give way to an open explanation and come back, if next is
     * enabled, once it closes.
     */
    private void updateNavVisibility() {
        if (!isSelectionMode()) return;
        if (views.explainView.getVisibility() != View.VISIBLE) {
            if (nextEnabled) {
                primaryButton.setVisibility(View.VISIBLE);
                nextView.setVisibility(View.VISIBLE);
                nextView.setClickable(true);
            }
        } else if (primaryButton.getVisibility() == View.VISIBLE) {
            primaryButton.setVisibility(View.INVISIBLE);
            nextView.setVisibility(View.INVISIBLE);
            nextView.setClickable(false);
        }
    }

    /**
     * Returns null until a card view is attached and inflated, which is why most callers check for
     * null first.
     */
    public LandeZaViews getViewHolder() {
        if (views == null || views.container == null) return null;
        return (LandeZaViews) views.container.getTag();
    }

    /**
     * Colours come from the current theme. Web debug mode swaps in LandeZaLabelView.
     */
    @NonNull
    public ReciteAnswerHelper createAnswerHelper(LandeZa card2) {
        int accentColor = EuUtil.getThemeColor(activity, R.attr.ʹ);
        int mutedColor = EuUtil.getSecondaryTextColor(activity);
        if (DictLookup.debugWebEnabled) {
            return new LandeZaLabelView(activity, card2, false, reciteType, mutedColor, accentColor);
        }
        return new ReciteAnswerHelper(activity, card2, false, reciteType, mutedColor, accentColor);
    }

    /**
     * Runs only when the primary font offset is positive. It scales the card's texts, lets
     * fixed-height rows wrap their content, and sizes the level dots by the square root of the
     * recite-time size in sp divided by 10. For example, 12.5 sp gives about 1.118, so the dots
     * are about 5.6 dp.
     */
    private void applyFontScale(LandeZaViews holder) {
        if (LayoutUtil.primaryOffset <= 0) return;
        TextView[] sp18Views = {holder.noteText, holder.contextLine};
        for (TextView tv : sp18Views) {
            LayoutUtil.scaleViewText(tv, 17);
        }
        TextView[] paddedViews = {holder.hintLeft, holder.hintRight, holder.overlay, holder.contextTrans, holder.contextTitle, holder.noteTitle, holder.transText};
        for (TextView tv : paddedViews) {
            LayoutUtil.scalePrimaryViewText(tv, 0, 15, 0);
        }
        LayoutUtil.scalePrimaryViewText(holder.leftButton, 0, 15, 22);
        LayoutUtil.scalePrimaryViewText(holder.rightButton, 0, 15, 22);
        TextView[] bigPaddedViews = {holder.skipButton, holder.channelName, holder.inputHint, holder.tingButton};
        for (TextView tv : bigPaddedViews) {
            LayoutUtil.scalePrimaryViewText(tv, 0, 15, 25);
        }
        ((View) holder.tingButton.getParent()).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.inputHint.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.inputSpell.setWordSizeFromTing(LayoutUtil.applyPrimaryOffset(18.0F, 17));
        holder.inputPrimary.setWordSizeFromTing(LayoutUtil.applyPrimaryOffset(24.0F, 17));
        LayoutUtil.scalePrimaryViewText(holder.revealButton, 0, 15, 25);
        LayoutUtil.setDrawableSize(holder.channelName, 14.0F, 16.0F);
        LayoutUtil.scalePrimaryViewText(holder.statusText, 0, 15, 0);
        LayoutUtil.scalePrimaryViewText(holder.reciteTime, 0, 15, 0);
        LayoutUtil.setDrawableSize(holder.reciteTime, 10.0F, 7.0F);
        holder.historyButton.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.reciteTime.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float factor = (float) Math.sqrt(holder.reciteTime.getTextSize() / holder.reciteTime.getResources().getDisplayMetrics().scaledDensity / 10.0F);
        holder.levelView.setLevelSize(EuUtil.dpToPx(activity, factor * 5.0F));
    }

    /**
     * Scales the three grading-bar labels and their icons, again only when a font offset is set.
     */
    private void applyCardFont(CardLayoutHolder holder) {
        if (LayoutUtil.primaryOffset <= 0) return;
        if (holder.bottomLayout == null) return;
        TextView[] btns = {
                (TextView) holder.bottomLayout.findViewById(R.id.ڏ),
                (TextView) holder.bottomLayout.findViewById(R.id.Ի),
                (TextView) holder.bottomLayout.findViewById(R.id.τ)
        };
        for (TextView btn : btns) {
            LayoutUtil.scalePrimaryViewText(btn, 0, 15, 22);
            LayoutUtil.setDrawableSize(btn, 16.0F, 16.0F);
        }
    }

    /**
     * Builds a new card frame when nothing can be recycled; otherwise recycles the given one.
     */
    public View obtainCardView(View reuse, ViewGroup parent) {
        if (reuse == null) {
            return createCardView();
        } else {
            return reuseCardView((FrameLayout) reuse);
        }
    }

    public CardLayoutHolder getCardHolder() {
        return views;
    }

    public int getCardPosition() {
        return cardPosition;
    }

    public void setCardPosition(int position) {
        this.cardPosition = position;
    }

    public LandeZa getCard() {
        return card;
    }

    /**
     * Without a card, an empty DBIndex is returned rather than null.
     */
    public DBIndex getDBIndex() {
        if (card != null) {
            return card.getDBIndex();
        }
        return new DBIndex();
    }

    /**
     * Returns null when there is no card or the index is past the end of the sentence list.
     */
    public String currentSentence() {
        List<LandeZaLiJuInfo> sentences = card != null ? card.getSentences() : null;
        if (sentences == null || sentences.size() <= sentenceIndex) return null;
        LandeZaLiJuInfo item = sentences.get(sentenceIndex);
        return item != null ? item.sentence : null;
    }

    public void hideSecondaryButton() {
        secondaryButton.setVisibility(View.GONE);
    }

    public boolean isSkipped() {
        return isIgnoredType;
    }

    public boolean isAnswerStage() {
        return reciteType == 6;
    }

    public boolean isSelectionMode() {
        return reciteType == 2
                || reciteType == 3
                || reciteType == 4;
    }

    public boolean isSpellMode() {
        return reciteType == 0
                || reciteType == 1;
    }

    public boolean isExplainShown() {
        return views != null && views.explainView != null && views.explainView.getVisibility() == View.VISIBLE;
    }

    public boolean isSentenceSelectionMode() {
        return reciteType == 3;
    }

    /**
     * Back is consumed only between the two answer-stage presses. It then acts as confirm, which
     * moves to the remembered page.
     */
    public boolean handleBack() {
        if (!isAnswerStage() || !isAnimating) return false;
        switchPage(20);
        return true;
    }

    /**
     * Lets a hardware or external key press next in spelling modes only. A correct signal needs
     * the next label, an incorrect one needs the help label, and any other combination returns
     * false.
     */
    public boolean trySubmitAnswer(boolean isCorrect) {
        if (!isSpellMode()) return false;
        View button = primaryButton;
        View nav = nextView;
        if (button == null || nav == null || button.getVisibility() != View.VISIBLE || !nav.isClickable()) {
            return false;
        }
        if (isCorrect ? !isShowingNextLabel() : !TextUtils.equals(primaryButton.getText(), activity.getString(R.string.ట))) {
            return false;
        }
        nextView.performClick();
        return true;
    }

    /**
     * Applies a customized explanation item with study level 0 and changes the explanation icon.
     */
    public void applyCustomizeItem(CustomizeListItem item) {
        ExplainWebView webView = views.explainView.webView;
        webView.client.currentCusItem = item;
        webView.client.setStudyStarLevel(0, webView);
        views.explainView.imageView.setImageResource(R.drawable.Օ);
    }

    /**
     * Resets the choice rows before or after grading. The group's minimum height always fits four
     * rows (53 dp each on tablets, 60 dp elsewhere). When isCorrect is false, each row's revealed
     * word and translation are also cleared and its default background restored.
     */
    public void highlightGoldChoices(boolean isCorrect) {
        LandeZaViews holder = getViewHolder();
        if (holder == null || isCorrect && !isSelectionMode()) return;
        selectState = NO_SELECTION;
        View correctView = holder.choiceGroup.getChildAt(card.getRightAnswerIndex());
        int minHeight = EuUtil.dp(53.0);
        int buttonStandardHeight = EuUtil.dp(60.0);
        if (EuUtil.isTablet(activity)) {
            holder.choiceGroup.setMinimumHeight(minHeight * 4);
        } else {
            holder.choiceGroup.setMinimumHeight(buttonStandardHeight * 4);
        }
        if (correctView == null) return;

        int smallSpacing = EuUtil.dp(6.5);
        int mediumSpacing = EuUtil.dp(10.0);
        int normalTextSpacing = EuUtil.dp(9.0);
        int largeTextSpacing = EuUtil.dp(12.0);

        for (int i = 0; i < holder.choiceGroup.getChildCount(); i++) {
            View choice = holder.choiceGroup.getChildAt(i);
            View answerWrapper = choice.findViewById(R.id.Ҙ);
            View contentWrapper = choice.findViewById(R.id.ŋ);
            View transContainer = choice.findViewById(R.id.ѝ);
            TextView primaryText = (TextView) choice.findViewById(R.id.ɕ);
            TextView arrowText = (TextView) choice.findViewById(R.id.ȱ);
            TextView transText = (TextView) choice.findViewById(R.id.ຝ);

            if (!isCorrect) {
                primaryText.setVisibility(View.VISIBLE);
                transContainer.setVisibility(View.GONE);
            }

            LinearLayout.LayoutParams wrapperParams = (LinearLayout.LayoutParams) answerWrapper.getLayoutParams();
            RelativeLayout.LayoutParams transParams = (RelativeLayout.LayoutParams) transContainer.getLayoutParams();
            if (EuUtil.isTablet(activity)) {
                contentWrapper.setMinimumHeight(minHeight);
                transParams.setMargins(0, smallSpacing, 0, smallSpacing);
                wrapperParams.setMargins(0, 0, 0, normalTextSpacing);
            } else {
                contentWrapper.setMinimumHeight(buttonStandardHeight);
                transParams.setMargins(0, mediumSpacing, 0, mediumSpacing);
                wrapperParams.setMargins(0, 0, 0, largeTextSpacing);
            }

            transContainer.setLayoutParams(transParams);
            answerWrapper.setLayoutParams(wrapperParams);

            if (!isCorrect) {
                arrowText.setText("");
                transText.setText("");
                // With animations off, the background reset waits 150 ms.
                if (animationDisabled) {
                    answerWrapper.postDelayed(() -> answerWrapper.setBackgroundResource(R.drawable.ၜ), 150L);
                } else {
                    answerWrapper.setBackgroundResource(R.drawable.ၜ);
                }
            }
        }
    }

    public void markStartTime() {
        if (card != null) {
            card.reciteStartTime = System.currentTimeMillis();
        }
    }

    public void setSoftInputResize() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setExplainWebEnabled(boolean enable) {
        CardLayoutHolder holder = views;
        if (holder != null && holder.explainView != null) {
            EuUtil.setWebViewEnabled(holder.explainView.webView, enable);
        }
    }

    public void setShowSentences(boolean show) {
        this.showSentences = show;
    }

    public void attachCardView(View view) {
        views = (CardLayoutHolder) view.getTag();
    }

    /**
     * Fades the answer overlay in as the card slides, for example offset 0.3 gives overlay alpha
     * 0.3 and note alpha 0.7. This happens only in the answer stage, without help or an open
     * explanation, and outside compact mode.
     */
    public void updateSlideAlpha(float offset) {
        LandeZaViews holder = getViewHolder();
        if (holder == null || card == null) return;
        boolean showOverlay = offset > 0.0F
                && isAnswerStage()
                && !shouldShowHelp(card)
                && !isExplainShown()
                && !compactMode;
        if (showOverlay) {
            showExplainHint(holder);
        }
        holder.overlay.setVisibility(showOverlay ? View.VISIBLE : View.INVISIBLE);
        holder.overlay.setAlpha(showOverlay ? offset : 0.0F);
        holder.skipButton.setAlpha(showOverlay ? 0.0F : 1.0F);
        holder.noteContainer.setAlpha(showOverlay ? 1.0F - offset : 1.0F);
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    public void setExplain(HtmlExplain s) {
        explain = s;
    }

    /**
     * Writes the type to the card even when it is unchanged, but rebinds only when the presenter's
     * type actually changes.
     */
    public void setReciteType(int type) {
        if (card != null) {
            card.reciteType = type;
        }
        if (reciteType == type) return;
        reciteType = type;
        fetchCard(true, (r, c) -> {
        });
    }

    public void setSentenceAlwaysVisible(boolean alwaysVisible) {
        this.sentenceAlwaysVisible = alwaysVisible;
    }

    public void refreshTopSection() {
        bindTopSection();
    }

    /**
     * Rebinds the word and the hint row. List types hide the hints; other types show them only
     * when the card content is visible and the explanation is closed. Word clicks are throttled to
     * one per 300 ms.
     */
    private void bindTopSection() {
        if (card == null || getViewHolder() == null) return;
        LandeZaViews holder = getViewHolder();
        final ReciteAnswerHelper helper = createAnswerHelper(card);
        helper.bindWordView(holder.wordText);
        holder.wordText.setOnClickListener(v -> {
            if (!ScanThrottle.shouldRunAfter(System.currentTimeMillis(), v.getId(), 300L)) return;
            helper.onWordClick(holder.wordText);
        });
        holder.noteContainer.setVisibility(View.GONE);
        holder.contextHint.setVisibility(View.GONE);
        boolean isMeaningChoice = reciteType == 3;
        if (isListMode()) {
            holder.hintLeft.setVisibility(View.GONE);
            holder.hintRight.setVisibility(!isMeaningChoice && !isAnswerStage() ? View.INVISIBLE : View.GONE);
            holder.skipButton.setVisibility(View.GONE);
        } else if (views.container.getChildAt(0).getVisibility() == View.VISIBLE
                && views.explainView.getVisibility() != View.VISIBLE) {
            if (shouldShowHelp(card)) {
                if (isAnswerStage()) {
                    holder.hintLeft.setVisibility(View.VISIBLE);
                    holder.hintRight.setGravity(Gravity.START);
                } else {
                    holder.hintRight.setGravity(Gravity.CENTER_HORIZONTAL);
                    holder.hintLeft.setVisibility(View.GONE);
                }
                holder.hintRight.setVisibility(View.VISIBLE);
                helper.bindHintPair(holder.hintLeft, holder.hintRight);
            } else {
                holder.hintLeft.setVisibility(View.GONE);
                holder.hintRight.setVisibility(!isMeaningChoice && !isAnswerStage() ? View.INVISIBLE : View.GONE);
            }
            holder.skipButton.setVisibility(View.VISIBLE);
            bindWordNote(holder);
            bindContextLine(holder);
        }
        // Types 2 and 4 never show the skip button, whichever branch ran above.
        if (reciteType == 2 || reciteType == 4) {
            holder.skipButton.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the explanation with extra options. It does nothing when views, the activity or the
     * card is missing.
     */
    public void showExplainDetail() {
        if (views == null || views.explainView == null) return;
        if (activity == null || card == null) return;
        views.explainView.showExplainWithOptions(activity,
                card.getDBIndex(),
                card.getReciteExpSection(),
                -1,
                false,
                true);
    }

    /**
     * Rereads the sentence-audio preference and rebinds the current card so that it takes effect.
     */
    public void reloadAudioSetting() {
        showSentenceAudio = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        fetchCard(true, (r, c) -> {
        });
    }

    public void reloadCard() {
        fetchCard(true, (r, c) -> {
        });
    }

    public void setActionCallback(CardActionListener listener) {
        this.actionCallback = listener;
    }

    public void rebindButtons() {
        if (card == null || getViewHolder() == null) return;
        LandeZaViews holder = getViewHolder();
        ReciteAnswerHelper helper = createAnswerHelper(card);
        helper.bindWordView(holder.wordText);
        updateButtonLabels(helper, true);
    }

    public void setWordListener(WordSelectListener l) {
        this.wordListener = l;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setPlaybackListener(PlaybackListener listener) {
        this.actionListener = listener;
    }

    public void revealWrongAnswer() {
        showAnswerResult(false);
    }

    /**
     * Reveals every choice's word and translation, marks the right row, and turns the wrong rows
     * red unless the answer was correct. Image mode ticks the right image and locks all of them.
     * Both then switch next to grading.
     */
    public void showAnswerResult(boolean isCorrect) {
        LandeZaViews holder = getViewHolder();
        if (holder == null) return;
        CardSentenceListView sentenceList = holder.sentenceList;
        if (sentenceList != null) {
            sentenceList.resetSentences();
        }
        if (reciteType == 4) {
            DictReader.getInstance2().tryRead(question, null);
        }

        if (ReciteLearningActivity.isChoiceType(reciteType)) {
            View gold = holder.choiceGroup.getChildAt(card.getRightAnswerIndex());
            if (gold != null) {
                gold.findViewById(R.id.Ҙ).setBackgroundResource(R.drawable.ၡ);
            }
            for (int i = 0; i < holder.choiceGroup.getChildCount()
                    && i < card.candidateWords.size()
                    && i < card.candidates.size(); i++) {
                View choice = holder.choiceGroup.getChildAt(i);
                View clickTarget = choice.findViewById(R.id.Ҙ);
                View transContainer = choice.findViewById(R.id.ѝ);
                TextView primaryText = (TextView) choice.findViewById(R.id.ɕ);
                TextView arrowText = (TextView) choice.findViewById(R.id.ȱ);
                TextView transText = (TextView) choice.findViewById(R.id.ຝ);
                ImageView tick = (ImageView) clickTarget.findViewById(R.id.ႀ);
                // The "all error above" row is rewritten only when it was chosen at the correct
                // item, using its stored original word and explanation.
                if (card.allErrorAboveAnswerIndex == i) {
                    if (card.isSelectAboveAllErrorAtCorrectItem()) {
                        primaryText.setVisibility(View.GONE);
                        transContainer.setVisibility(View.VISIBLE);
                        arrowText.setText(card.allErrorAboveOriginInfo.first);
                        transText.setText(DBIndex.getExp(
                                cleanCandidateText(card.allErrorAboveOriginInfo.second), false));
                    }
                } else {
                    primaryText.setVisibility(View.GONE);
                    transContainer.setVisibility(View.VISIBLE);
                    arrowText.setText(card.candidateWords.get(i));
                    transText.setText(DBIndex.getExp(
                            cleanCandidateText(card.candidates.get(i)), false));
                }
                if (EuUtil.isNightTheme()) {
                    tick.setVisibility(View.VISIBLE);
                    if (i != card.getRightAnswerIndex()) {
                        tick.setImageResource(R.drawable.ମ);
                    } else {
                        tick.setImageResource(R.drawable.Ս);
                    }
                }
                if (i != card.getRightAnswerIndex() && !isCorrect) {
                    clickTarget.setBackgroundResource(R.drawable.ၦ);
                }
            }
        } else if (holder.imageViews != null) {
            FrameLayout target = (FrameLayout) holder.imageViews.get(card.getRightAnswerIndex());
            ImageView tick = (ImageView) target.findViewById(R.id.ద);
            if (tick != null) {
                tick.setBackgroundResource(R.drawable.ɂ);
                tick.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < holder.imageViews.size(); i++) {
                ((View) holder.imageViews.get(i)).setClickable(false);
            }
        }
        setSubmitState(true);
        setupNextButton(holder, isCorrect);
    }

    /**
     * In full-screen mode this reports the answer to the action callback instead of opening the
     * sheet.
     */
    public void toggleExplain() {
        toggleExplainPanel(fullScreenMode);
    }

    /**
     * In the non-zoom path it toggles the explanation sheet. Closing gives swipes and handwriting
     * back. Opening expands the sheet, blocks vertical swipes, and pads it by the grading bar's
     * height when the bar is visible.
     */
    public void toggleExplainPanel(boolean zoomMode) {
        if (zoomMode) {
            if (actionCallback != null) {
                actionCallback.onAnswered();
                updateSkipText();
            }
        } else {
            LandeZaViews holder = getViewHolder();
            if (holder == null) return;

            views.bottomLayout.bringToFront();
            EuUtil.focusAndShowInput(activity, holder.inputSpell);
            holder.inputSpell.removeAlertView();
            holder.inputPrimary.removeAlertView();

            CardExplainView explainView = views.explainView;
            // The collapse callback is attached only once per explanation view.
            if (explainView.sheetCallback == null) {
                explainView.sheetCallback = sheetCallback;
            }

            if (explainView.getVisibility() == View.VISIBLE) {
                if (!animationDisabled) {
                    Animation slideOut = AnimationUtils.loadAnimation(activity, R.anim.u0870);
                    views.explainView.setAnimation(slideOut);
                }
                views.explainView.setVisibility(View.GONE);
                cardsLayout.setCanInterceptVertical(true);
                if (reciteType == 0) {
                    holder.inputPrimary.setHandwritingDelegatorView(views.container);
                } else if (reciteType == 1) {
                    holder.inputSpell.setHandwritingDelegatorView(views.container);
                }
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            } else {
                holder.inputPrimary.setHandwritingDelegatorView(null);
                holder.inputSpell.setHandwritingDelegatorView(null);
                views.explainView.showExplain(activity, card.getDBIndex(), card.getReciteExpSection());
                if (!animationDisabled) {
                    Animation slideIn = AnimationUtils.loadAnimation(activity, R.anim.ࡦ);
                    views.explainView.setAnimation(slideIn);
                }
                BottomSheetBehavior behavior = views.explainView.bottomSheetBehavior;
                if (behavior != null && behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                views.explainView.setVisibility(View.VISIBLE);
                cardsLayout.setCanInterceptVertical(false);
                if (views.bottomLayout.getVisibility() == View.VISIBLE) {
                    views.explainView.setPadding(0, 0, 0, views.bottomLayout.getHeight());
                } else {
                    views.explainView.setPadding(0, 0, 0, 0);
                }
            }

            updateKeyboardAndIcon();
        }
    }

    /**
     * The popup is inflated once and refilled with the current card's history on every show.
     */
    public void showHistory(View anchor) {
        if (historyPopup == null) {
            historyPopup = (ReciteHistoryPopupView) LayoutInflater.from(activity).inflate(R.layout.ٶ, null);
        }
        historyPopup.setData(card.getCardAnswerHistory());
        historyPopup.showBelow(anchor);
    }

    public void focusInput(Activity activity) {
        LandeZaViews holder = getViewHolder();
        if (holder == null) return;
        if (reciteType == 1) {
            holder.inputSpell.showKeyboard();
        } else if (reciteType == 0) {
            holder.inputPrimary.showKeyboard();
        }
    }

    public void scrollPage(boolean toNext) {
        if (cardsLayout != null) {
            cardsLayout.goToPage(toNext ? 20 : 18);
        }
    }

    public void switchPageIfSpell(int direction) {
        if (!isAnswerStage() || cardsLayout == null) return;
        switchPage(direction);
    }

    /**
     * Only in sentence spelling, and only once per display, the secondary button is shown with the
     * given bottom margin.
     */
    public void showNextButtonWithMargin(int margin) {
        if (reciteType == 1 && secondaryButton.getVisibility() != View.VISIBLE) {
            secondaryButton.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) secondaryButton.getLayoutParams();
            params.setMargins(0, 0, 0, margin);
            secondaryButton.setLayoutParams(params);
        }
    }

    /**
     * Plays the current spelling sentence, from its URL when present and by text-to-speech
     * otherwise, and ignores the result.
     */
    public void playCurrentSentence() {
        final List<LandeZaLiJuInfo> sentences = card.getSentences();
        if (sentences == null || sentences.size() <= sentenceIndex) return;
        LandeZaLiJuInfo currentItem = sentences.get(sentenceIndex);
        if (currentItem == null) return;
        if (TextUtils.isEmpty(currentItem.mp3url)) {
            DictReader.getInstance2().tryRead(currentItem.sentence, (result, code) -> {
            });
        } else {
            DictApi.getInstance().ˡ(currentItem.mp3url, (result, code) -> {
            });
        }
    }

    public void toggleHistory(View anchor) {
        if (historyPopup != null && historyPopup.isPopupShowing()) {
            historyPopup.dismissPopup();
        } else {
            showHistory(anchor);
        }
    }

    public void reloadTingSetting() {
        if (views == null) return;
        showAnswerHint = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        LandeZaViews holder = getViewHolder();
        if (holder != null) {
            holder.hintButton.setVisibility(showAnswerHint ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * With the explanation closed, the icon gets its normal tint and the spelling keyboard reopens
     * unless the answer is already revealed. With the explanation open, the icon is highlighted
     * and a tip toast is shown; the count kept in preferences limits it to the first three times.
     */
    public void updateKeyboardAndIcon() {
        final LandeZaViews holder = getViewHolder();
        if (holder == null) return;
        ImageView keyboardIcon = (ImageButton) activity.findViewById(R.id.ಽ);
        if (!isExplainShown()) {
            int tintColor = EuUtil.getThemeColor(activity, R.attr.ʳ);
            if (compactMode) tintColor = EuUtil.getHighlightColor(activity);
            EuUtil.tintDrawable(keyboardIcon.getDrawable(), tintColor);
            if (reciteType == 1) {
                if (!isShowingNextLabel()) {
                    holder.inputSpell.showKeyboard();
                }
            } else if (reciteType == 0) {
                if (!isShowingNextLabel()) {
                    holder.inputPrimary.showKeyboard();
                }
            }
        } else {
            EuUtil.tintDrawable(keyboardIcon.getDrawable(), EuUtil.getHighlightColor(activity));
            SharedPreferences preferences = BaseApplication.preferences;
            String countKey = Config2.encodedText100;
            int hintCount = preferences.getInt(countKey, 0);
            if (hintCount < 3) {
                ToastHelper.showToastRes(activity, R.string.ප, Toast.LENGTH_LONG);
                BaseApplication.preferences.edit().putInt(countKey, hintCount + 1).apply();
            }
        }
        updateNavVisibility();
    }

    /**
     * Has no effect until a cards layout is set. The default again follows the night theme.
     */
    public void reloadAnimSetting() {
        if (cardsLayout != null) {
            animationDisabled = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), EuUtil.isNightTheme());
            cardsLayout.setBanAnim(animationDisabled);
        }
    }

    /**
     * The favourite icon is highlighted when the word has a custom note. The note view is then
     * refreshed to match.
     */
    public void updateFavIcon(DBIndex index) {
        if (activity == null || index == null || TextUtils.isEmpty(index.word)) return;
        ImageView star = (ImageButton) activity.findViewById(R.id.ͳ);
        if (TextUtils.isEmpty(CustomizeManager.getAnnoNote(index))) {
            int iconColor = EuUtil.getThemeColor(activity, R.attr.ʳ);
            EuUtil.tintDrawable(star.getDrawable(), iconColor);
        } else {
            EuUtil.tintDrawable(star.getDrawable(), EuUtil.getHighlightColor(activity));
        }
        bindWordNote(getViewHolder());
    }

    /**
     * Compact mode uses a different skip label.
     */
    public void updateSkipText() {
        LandeZaViews holder = getViewHolder();
        if (holder != null) {
            holder.skipButton.setText(compactMode ? activity.getString(R.string.ჱ) : activity.getString(R.string.ж));
        }
    }

    /**
     * The sign of alpha picks which left hint shows: for example, 0.4 shows leftHintA at 0.4, and
     * -0.4 shows leftHintB at 0.4. The right hints are always hidden.
     */
    public void setAlphaLeft(float alpha) {
        if (views == null) return;
        views.rightHintA.setAlpha(0.0F);
        views.rightHintB.setAlpha(0.0F);
        if (alpha > 0.0F) {
            views.leftHintA.setAlpha(alpha);
            views.leftHintB.setAlpha(0.0F);
        } else if (alpha < 0.0F) {
            views.leftHintA.setAlpha(0.0F);
            views.leftHintB.setAlpha(-alpha);
        } else {
            views.leftHintA.setAlpha(0.0F);
            views.leftHintB.setAlpha(0.0F);
        }
    }

    /**
     * Mirrors setAlphaLeft, except that positive values show rightHintB and negative values show
     * rightHintA.
     */
    public void setAlphaRight(float alpha) {
        if (views == null) return;
        views.leftHintA.setAlpha(0.0F);
        views.leftHintB.setAlpha(0.0F);
        if (alpha > 0.0F) {
            views.rightHintB.setAlpha(alpha);
            views.rightHintA.setAlpha(0.0F);
        } else if (alpha < 0.0F) {
            views.rightHintA.setAlpha(-alpha);
            views.rightHintB.setAlpha(0.0F);
        } else {
            views.rightHintA.setAlpha(0.0F);
            views.rightHintB.setAlpha(0.0F);
        }
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface CardActionListener {
        void onAnswered();

        void onReset();
    }

    public interface WordSelectListener {
        void onWordSelected(String word);
    }

    public interface PlaybackListener {
        void onCancel();

        boolean isBusy();
    }

    /**
     * Grades a tap on a text or image choice by comparing the view's tag with the right answer
     * index. Long clicks copy the candidate word.
     */
    private class ChoiceClickListener implements View.OnClickListener, View.OnLongClickListener {

        @Override
        public void onClick(View view) {
            LandeZaViews holder = getViewHolder();
            Object tag = view.getTag();
            boolean isCorrect = tag != null && tag.equals(card.getRightAnswerIndex());
            // Only the first tap grades. After that, a tap on a tagged choice row passes its word
            // to the word listener and returns.
            if (selectState == NO_SELECTION) {
                selectState = isCorrect ? 0 : 1;
            } else if ((selectState == 1 || selectState == 0)
                    && ReciteLearningActivity.isChoiceType(reciteType)
                    && tag instanceof Integer) {
                copyCandidateWord(view);
                return;
            }
            if (ReciteLearningActivity.isChoiceType(reciteType)) {
                if (isCorrect) {
                    view.setBackgroundResource(R.drawable.ၡ);
                } else {
                    view.setBackgroundResource(R.drawable.ၦ);
                }
            } else if (reciteType == 5) {
                ImageView tick = (ImageView) view.findViewById(R.id.ద);
                if (tick != null) {
                    tick.setBackgroundResource(isCorrect ? R.drawable.ɂ : R.drawable.ཕ);
                    tick.setVisibility(View.VISIBLE);
                }
            }
            if (isCorrect) {
                if (reciteType == 4) {
                    DictReader.getInstance2().tryRead(question, null);
                }
                if (autoAdvanceOnCorrect) {
                    // Auto-advance waits 1.5 s when the correct answer is the "all error above"
                    // row in selection mode, so the revealed words can be read, and 10 ms
                    // otherwise.
                    final int correctDelay = (isSelectionMode() && card.isSelectAboveAllErrorAtCorrectItem()) ? 1500 : 10;
                    advanceSuppressed = false;
                    showAnswerResult(true);
                    AppExecutors.mainHandler
                            .postDelayed(() -> {
                                // The delayed advance is dropped when next was already pressed or
                                // the activity is gone. The choice styles are reset 200 ms after
                                // the page move.
                                if (advanceSuppressed || !HostCheck.isActivityAlive(activity))
                                    return;
                                (new Handler()).postDelayed(() -> {
                                    resetChoiceStyles(holder);
                                }, 200L);
                                cardsLayout.goToPage(20);
                            }, correctDelay);
                } else {
                    if (isSelectionMode() || reciteType == 5) {
                        showAnswerResult(true);
                    } else {
                        (new Handler()).postDelayed(() -> {
                            resetChoiceStyles(holder);
                        }, 200L);
                        cardsLayout.goToPage(20);
                    }
                }
            } else {
                revealWrongAnswer();
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Before any grading, a long press on a choice row copies its word instead of
            // answering.
            if (selectState == NO_SELECTION
                    && ReciteLearningActivity.isChoiceType(reciteType)) {
                return copyCandidateWord(view);
            }
            return false;
        }
    }
}
