/*
 * Runs a read-aloud practice screen: the user hears a sentence, records their own reading of it,
 * gets a score, and can then share the result, upload a dubbing or open a ranking page. The cards
 * in the ViewPager come from one of several sources picked by intent extras: a single serialized
 * daily model, a word-card list walked through JniApi, a channel's word cards, or the current
 * month's daily sentences. The card on screen decides the recording file path, the text that is
 * read or scored, and the model used for URLs. Recording takes one of two routes. When
 * WindowLayoutHelper reports offline readiness, audioMeter records and scores in one step;
 * otherwise basicRecorder writes a file and uploadAudio sends it for scoring. Both routes end in
 * handleResult and onVoiceEvaluationResult, and shared state (isPlay, currentPlayType,
 * cancleEvaluation and the shared player) keeps playback and recording from overlapping.
 */
package com.altatro.daily.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.SharedElementCallback;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.altatro.activity.PrivacyActivity;
import com.altatro.daily.DailyStorage;
import com.altatro.daily.DailyUtil;
import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.media.ListenPlayer;
import com.altatro.daily.media.PlayerStateCallback;
import com.altatro.daily.widget.RecordingCardAdapter.RecordingCardItemModel;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.NumberDrawable;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.dict.ui.widget.SoundAmplitudeView;
import com.altatro.dict.ui.widget.WaveDrawable;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.prefs.EncodedConstants;

import app.codec.UrlTemplates;
import app.codec.AppConstants;
import app.codec.CustomizeManager;
import app.codec.DictLookup;
import app.codec.BaseCallback;
import app.codec.DecoderFacade;

import app.device.DeviceInfo;

import app.ui.DictReader;
import app.ui.ToastHelper;
import app.ui.ShareHelper;
import app.ui.HostCheck;

import callbacks.ResultCallback;

import app.config.SoundPlayer;

import app.media.CrashLogger;
import app.media.PermissionRequester;
import app.media.AppExecutors;

import app.recorder.VoiceRecorder;
import app.recorder.Recorder;
import app.recorder.WindowLayoutHelper;

import app.speech.TtsManager;

import actions.ActionCodes;

import okhttp3.Call;

public class RecordingActivity extends BaseActivity implements View.OnClickListener,PlayerStateCallback {

    /**
     * Extra key for a serialized DailyPagersModel; when the intent has this extra,
     * initRecordingData builds a single card from it and ignores the list-selecting tag.
     */
    public static String INTENT_DATA = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    /**
     * Boolean extra key; when true, showRank shows the rank button (unless debug web is enabled)
     * and uploadAudio passes evaluation type 1 instead of 0.
     */
    public static String INTENT_RECORDING_DAILY_SENTENCE_TYPE = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    /**
     * Model of the card currently on screen; initView and onPageSelected overwrite it from
     * getCurrentItem after the pager settles.
     */
    private DailyPagersModel targetDaily;

    ImageView playButton;
    ImageView playRecordButton;
    ImageView prevSentenceButton;
    ImageView nextSentenceButton;

    View rankButton;
    AppButton shareButton;

    ImageView sense1RecordButton;
    ViewPager mViewPager;
    View mSense1;
    View mSense1BottomBar;
    View mSense2;
    View mSense2BottomBar;

    SoundAmplitudeView mSoundView;
    View hintText;

    RecordingCardAdapter mAdapter;

    /**
     * Used only on the online route: startRecord writes the user's voice to getSavePath() and
     * stopRecord stops it before uploadAudio runs.
     */
    VoiceRecorder basicRecorder = new VoiceRecorder();

    /**
     * Shared player instance that plays both a card's mp3 and the user's own recording;
     * currentPlayType tells which of the two is loaded, and this activity receives its events
     * through PlayerStateCallback.
     */
    ListenPlayer player = ListenPlayer.getListenPlayer();

    /**
     * Assigned in continueOnCreate before initView, because getSavePath, checkFile and
     * currentVoiceExist all build on it and would fail if it were still null.
     */
    private File filePath;// the file path of parent;

    /**
     * Binds views, reads the launch extras, builds the card list and wires the pager; if no card
     * can be built the activity finishes and the rest of the setup is skipped, leaving mAdapter
     * null.
     */
    private void initView() {

        exm = (ReaderExplainPopupView) findViewById(R.id.explainPopupId);
        mViewPager = (ViewPager)findViewById(R.id.viewPagerId);
        mSense1 = findViewById(R.id.sense1Id);
        mSense1BottomBar = findViewById(R.id.sense1BottomBarId);
        mSense2 = findViewById(R.id.sense2Id);
        mSense2BottomBar = findViewById(R.id.resId2131296545);

        ArrayList<RecordingCardItemModel> recordingCardItemModels = new ArrayList<RecordingCardItemModel>();

        // These four extras must be read before initRecordingData, because createRecordingItem
        // copies source, type and mediaInfo into each daily card; in onPlayClick the per-card
        // values take precedence and these fields are only a fallback.
        source = getIntent().getStringExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        type = getIntent().getStringExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        voice = getIntent().getStringExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        mediaInfo = getIntent().getStringExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}));

        // Index of the card to open on; 0 unless a word-card list matched the requested entry.
        int currentPos = initRecordingData(recordingCardItemModels);

        if(recordingCardItemModels.isEmpty())
        {
            finish();
            return;
        }

        mAdapter = new RecordingCardAdapter(RecordingActivity.this, getLayoutInflater(), recordingCardItemModels, callback);
        mViewPager.setAdapter(mAdapter);
        // Position 0 is already the default, so the jump is made only for a later, in-range index,
        // and without animation so the user lands directly on it.
        if(currentPos > 0 && currentPos < recordingCardItemModels.size()) {
            mViewPager.setCurrentItem(currentPos, false);
        }
        // Re-read from the pager because initRecordingData may have left targetDaily pointing at a
        // different model than the selected card.
        targetDaily = getCurrentItem().dailyPagersModel;

        playButton = (ImageView) findViewById(R.id.playButtonId);
        playButton.setOnClickListener(this);
        playRecordButton = (ImageView) findViewById(R.id.playRecordButtonId);
        playRecordButton.setOnClickListener(this);
        prevSentenceButton = (ImageView) findViewById(R.id.resId2131298366);
        prevSentenceButton.setOnClickListener(this);
        nextSentenceButton = (ImageView) findViewById(R.id.nextSentenceButtonId);
        nextSentenceButton.setOnClickListener(this);
        initSwitchSentenceButtons();
        showRank();
        shareButton = (AppButton) findViewById(R.id.shareButtonId);
        shareButton.setOnClickListener(this);

        sense1RecordButton = (ImageView) findViewById(R.id.sense1RecordButtonId);
        sense1RecordButtonLoading = (ImageView) findViewById(R.id.sense1RecordButtonLoadingId);
        sense1RecordButton.setOnClickListener(this);
        sense2RecordButton = (ImageView) findViewById(R.id.sense2RecordButtonId);
        sense2RecordButton.setOnClickListener(this);

        mSoundView = (SoundAmplitudeView) findViewById(R.id.soundViewId);
        hintText = (View) findViewById(R.id.hintTextId);
        mSoundView.setVisibility(View.INVISIBLE);
        hintText.setVisibility(View.INVISIBLE);
        mSoundView.setZOrderOnTop(true);//make surface on SoundView transparent
        mSoundView.setOnClickListener(this);

        // A recording file left from an earlier session for this card's save path makes the replay
        // button show as available straight away.
        setVoiceAudioExist(currentVoiceExist());

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Starting at -1 makes the first real selection count as a change even when it is page
            // 0.
            int lastPosition = -1;

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Work that depends on the previous card runs only when the page really changes:
                // playback is stopped, the share button is hidden, and an active recording is
                // cancelled.
                if (lastPosition != arg0) {
                    lastPosition = arg0;
                    targetDaily = getCurrentItem().dailyPagersModel;

                    if(player.isPlaying() || isPlay)
                    {
                        stopPlay();
                    }

                    shareButton.setVisibility(View.GONE);
                    if (basicRecorder.isRecording() || audioMeter.recording) {
                        // The flag is set before stopRecord so that uploadAudio returns early and
                        // handleResult ignores any late result that belongs to the card just left;
                        // onVoiceEvaluationResult(null) then restores the idle UI.
                        cancleEvaluation = true;
                        stopRecord();
                        onVoiceEvaluationResult(null);
                    }
                }

                // Runs on every selection, so the replay button always matches the newly shown
                // card's file.
                setVoiceAudioExist(currentVoiceExist());

                updateSwitchSentenceButtons();
            }
        });

        updateSwitchSentenceButtons();
    }

    /**
     * Builds the rank or share URL by filling UrlTemplates.recordingUrlFormat with the app name, a
     * result name that audioMeter derives from the card's addDate, and the user token (empty when
     * logged out). A non-empty voiceUrl is appended after a decoded separator; openRank passes ""
     * so nothing is added, while openShare passes the card's voiceId.
     */
    private String getUrl(String voiceUrl){
        DailyPagersModel model = getCurrentItem().dailyPagersModel;
        String packName =  getResources().getString(R.string.stringAppName);
        String filename = audioMeter.buildResultName(1, model.addDate, "");
        String token = UserSessionApi.isLoggedIn()?UserSessionApi.getUserToken():"";
        String baseUrl = AppConstants.apiBaseUrl + String.format(UrlTemplates.recordingUrlFormat,packName,filename,token);

        if (!TextUtils.isEmpty(voiceUrl)){
            baseUrl += DecoderFacade.decode(new byte[]{},
                    new byte[]{}) + voiceUrl;
        }
        return baseUrl;
    }

    /**
     * The rank button is made visible only for daily-sentence launches, and it stays hidden when
     * debug web is on; onClick can only receive a rank click after this runs.
     */
    private void showRank(){
        if (getIntent().getBooleanExtra(INTENT_RECORDING_DAILY_SENTENCE_TYPE, false)) {
            if (DictLookup.debugWebEnabled)
                return;
            rankButton = findViewById(R.id.rankButtonId);
            rankButton.setOnClickListener(this);
            rankButton.setVisibility(View.VISIBLE);
        }
    }

    private void initSwitchSentenceButtons() {
        // The tint is white in night or light mode and black otherwise; SRC_IN keeps the icon
        // shape and replaces its colour.
        boolean night = EuUtil.isNightMode() || EuUtil.isLightMode();
        int bgColor = night ? Color.WHITE : Color.BLACK;
        prevSentenceButton.setColorFilter(bgColor, PorterDuff.Mode.SRC_IN);
        nextSentenceButton.setColorFilter(bgColor, PorterDuff.Mode.SRC_IN);

        ViewGroup.LayoutParams params = mSense1BottomBar.getLayoutParams();
        if (params != null) {
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            // Caps the bottom bar at 500dp and otherwise uses -1 (MATCH_PARENT). For example, at
            // density 2 a 1200 px screen gets a 1000 px bar, while an 800 px screen keeps the full
            // width.
            params.width = widthPixels > EuUtil.dpToPx(500.0) ? EuUtil.dpToPx(500.0) : -1;
            mSense1BottomBar.setLayoutParams(params);
        }
    }

    /**
     * Shows the previous/next buttons only when there are at least two cards, and disables and
     * dims (alpha 0.3) the one pointing past an end. With 3 cards on index 2, prev is enabled and
     * next is disabled.
     */
    private void updateSwitchSentenceButtons() {
        if (prevSentenceButton == null || nextSentenceButton == null || mAdapter == null) {
            return;
        }

        int count = mAdapter.getCount();
        boolean showButtons = count > 1;
        int visibility = showButtons ? View.VISIBLE : View.GONE;
        prevSentenceButton.setVisibility(visibility);
        nextSentenceButton.setVisibility(visibility);

        if (!showButtons) {
            return;
        }

        int currentItem = mViewPager.getCurrentItem();
        boolean canPrev = currentItem > 0;
        boolean canNext = currentItem < count - 1;
        prevSentenceButton.setEnabled(canPrev);
        nextSentenceButton.setEnabled(canNext);
        prevSentenceButton.setAlpha(canPrev ? 1.0f : 0.3f);
        nextSentenceButton.setAlpha(canNext ? 1.0f : 0.3f);
    }

    /**
     * Moves one card forward or back with a smooth scroll; the out-of-range checks keep a click on
     * a disabled edge button from doing anything, and the page-change listener then does the
     * cleanup for the new card.
     */
    private void switchRecordingPage(boolean next) {
        if (mAdapter == null) {
            return;
        }

        int count = mAdapter.getCount();
        if (count <= 1) {
            return;
        }

        int targetPos = mViewPager.getCurrentItem() + (next ? 1 : -1);
        if (targetPos < 0 || targetPos >= count) {
            return;
        }

        mViewPager.setCurrentItem(targetPos, true);
    }

    /**
     * Wraps a daily model in an adapter item and attaches the playback hints that onPlayClick uses
     * to choose how the sentence is read aloud.
     */
    private RecordingCardItemModel createRecordingItem(
            DailyPagersModel model, String source, String type, String mediaInfo) {
        RecordingCardItemModel item = new RecordingCardItemModel(model);
        item.source = source;
        item.type = type;
        item.mediaInfo = mediaInfo;

        return item;
    }

    /**
     * Fills the card list from the first matching source and returns the start index. A serialized
     * model wins over everything else; tag 3 and tag 9 choose the word-card builders; any other
     * value loads the month given by DailyUtil.getNextMonth(0).
     */
    private int initRecordingData(ArrayList<RecordingCardItemModel> recordingCardItemModels) {
        if (getIntent().hasExtra(INTENT_DATA)) {

            // The extra may exist and still come back null, so the result is checked before use.
            targetDaily = (DailyPagersModel) getIntent().getSerializableExtra(INTENT_DATA);

            // A missing model is logged as a non-fatal exception and the flow continues with the
            // fallback below, instead of throwing.
            if (null == targetDaily) {
                NullPointerException ex = new NullPointerException(
                        DecoderFacade.decode(new byte[]{}, new byte[]{}));
                CrashLogger.logException(ex);
                
                // the passed model may be missing; fall back to the latest pager to avoid a crash
                targetDaily = DailyStorage.getLastDayPager(getContentResolver());
            }
            
            if(targetDaily != null) {
                recordingCardItemModels.add(createRecordingItem(targetDaily, source, type, mediaInfo));
            }
            return 0;
        }

        // The tag values 3 and 9 match what startWordCardList and startChannelWordCardList put
        // into the intent.
        int tag = getIntent().getIntExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}), 0);
        if(tag == 3) {
            return initWordCardListData(recordingCardItemModels);
        }
        if(tag == 9) {
            return initWordCardChannelListData(recordingCardItemModels);
        }

        List<DailyPagersModel> models = DailyStorage.getMonthById(getContentResolver(),
                DailyUtil.getNextMonth(0));

        // Uses the first model of the month when there is one, otherwise the last stored day; if
        // both are missing the list stays empty and initView finishes the activity.
        if (models.isEmpty()) {
            targetDaily = DailyStorage.getLastDayPager(getContentResolver());
        } else {
            targetDaily = models.get(0);
        }
        
        if(targetDaily != null) {
            recordingCardItemModels.add(createRecordingItem(targetDaily, source, type, mediaInfo));
        }
        
        return 0;
    }

    /**
     * Walks every section and every row of the native word-card sections and turns each successful
     * fetch into a card. Rows whose fetch fails are skipped, so the returned index counts
     * successful items only. For example, if section 0 has two rows and one fails, then section 1
     * row 0 lands at index 1.
     */
    private int initWordCardListData(ArrayList<RecordingCardItemModel> recordingCardItemModels) {
        int cid = getIntent().getIntExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}), 0);
        int sid = getIntent().getIntExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}), 0);

        int currentPos = 0;
        // The whole walk runs while holding the CustomizeManager class lock, so other code that
        // synchronizes on that class cannot change the sections between the size reads and the
        // fetches.
        synchronized (CustomizeManager.class) {
            long sectionsptr = CustomizeManager.getSectionsPtr();
            int sectionsize = JniApi.CusSectionsSize(sectionsptr);
            for (int i = 0; i < sectionsize; i++) {
                int listsize = JniApi.CusSectionsListCountAtPos(sectionsptr, i);
                for (int j = 0; j < listsize; j++) {
                    WordCardItem item = WordCardItem.emptyItem();
                    boolean getsuccess = JniApi.CusSectionsListObjectAtPos(sectionsptr, i, j, item,
                            JniApi.ptr_DicLib(), JniApi.ptr_cg());
                    if (getsuccess) {
                        // Records where the requested section/row entry lands in the card list; if
                        // it is never fetched, the start index stays 0.
                        if (sid == i && cid == j) {
                            currentPos = recordingCardItemModels.size();
                        }
                        recordingCardItemModels.add(createRecordingItem(item, recordingCardItemModels.size()));
                    }
                }
            }
        }

        return currentPos;
    }

    /**
     * Builds cards from a channel's word cards; an empty channel or a null list yields no cards,
     * and initView then closes the screen.
     */
    private int initWordCardChannelListData(ArrayList<RecordingCardItemModel> recordingCardItemModels) {
        String channel = getIntent().getStringExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        if(TextUtils.isEmpty(channel)) {
            return 0;
        }
        String currentUuid = getIntent().getStringExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        boolean isParon = getIntent().getBooleanExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}), false);

        int currentPos = 0;
        ArrayList<WordCardItem> itemlist = CustomizeManager.getWordCardsByChannel(channel, null);
        if(itemlist == null) {
            return 0;
        }
        // Reversal happens before the loop, so the start index is computed against the reversed
        // order.
        if(isParon) {
            Collections.reverse(itemlist);
        }
        for (WordCardItem item : itemlist) {
             if(item == null) {
                 continue;
             }
             // Matches the requested card by uuid; if several items share it, the last match sets
             // the start index.
             if(!TextUtils.isEmpty(currentUuid) && currentUuid.equals(item.uuid)) {
                 currentPos = recordingCardItemModels.size();
             }
             recordingCardItemModels.add(createRecordingItem(item, recordingCardItemModels.size()));
        }

        return currentPos;
    }

    /**
     * Turns a word card into a daily model so the rest of the screen can treat it like a daily
     * sentence. Adding pos milliseconds to addDate gives each card in the list a distinct time,
     * and therefore its own save path: three cards with addTime 1000 become 1000, 1001 and 1002. A
     * non-positive addTime falls back to the current time.
     */
    private RecordingCardItemModel createRecordingItem(WordCardItem item, int pos) {
        DailyPagersModel dailyPagermodel = new DailyPagersModel();
        dailyPagermodel.line = HostCheck.normalizeWhitespace(item.exampleSentence);
        dailyPagermodel.linecn = HostCheck.normalizeWhitespace(item.translation());
        dailyPagermodel.addDate = new Date(
                (item.addTime <= 0 ? System.currentTimeMillis() : item.addTime) + pos);
        dailyPagermodel.uuid = item.uuid;
        dailyPagermodel.img = item.imageUrl();

        String mediaInfo = null;
        // mediaInfo is built only when the card passes isTingLiju and has both an article id and a
        // timestamp; the decoded separator joined here is the one onPlayClick splits on.
        if(item.isTingLiju() && !TextUtils.isEmpty(item.articleId) && !TextUtils.isEmpty(item.timestamp)) {
            mediaInfo = item.articleId + DecoderFacade.decode(new byte[]{}, new byte[]{}) + item.timestamp;
        }
        
        // Source is null, so onPlayClick falls back to the activity's source extra for these
        // cards.
        return createRecordingItem(dailyPagermodel, null, WordCardItem.CATEGORY_TING, mediaInfo);
    }

    /**
     * Lets a card's translation tap reach the activity, which owns the reader and playback state.
     */
    private RecordingCardAdapter.ActionCallback callback = new RecordingCardAdapter.ActionCallback() {
        @Override
        public void onTransClick() {
            playTrans();
        }
    };

    private String source;
    private String type;
    private String voice;
    private String mediaInfo;

    /**
     * Stops any sentence or recording playback first so the translation is not read over it, then
     * reads linecn with no completion callback.
     */
    private void playTrans() {
        RecordingCardItemModel item = getCurrentItem();
        stopPlay();


        readByVoice(item.dailyPagersModel.linecn,null);
    }

    /**
     * Each card has its own file in filePath, named from its addDate milliseconds, so switching
     * cards switches which recording is played, replaced or uploaded. Needs both filePath and
     * mAdapter to be set.
     */
    private String getSavePath() {
        return filePath.getAbsolutePath() + DecoderFacade.decode(new byte[]{}, new byte[]{})
                + getCurrentItem().dailyPagersModel.addDate.getTime() + DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Makes sure filePath is a directory: a plain file with that name is deleted and replaced.
     * Returns false only when the final mkdir fails, and the recording entry points then abort.
     */
    private boolean checkFile() {
        if (filePath.exists()) {
            if (!filePath.isDirectory()) {
                filePath.delete();
                return filePath.mkdir();
            }
        } else {
            return filePath.mkdir();
        }
        return true;
    }

    /**
     * Swaps the idle panel for the recording panel and clears any running button animations before
     * recording starts.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onStartRecord() {
        shareButton.setVisibility(View.INVISIBLE);
        mSense1.setVisibility(View.INVISIBLE);

        playRecordButton.clearAnimation();
        playButton.clearAnimation();

        sense1RecordButton.clearAnimation();
        startRecordAnimationPart2();
        mSense1.invalidate();

    }

    private void startRecordAnimationPart2() {
        mSense2.setVisibility(View.VISIBLE);
        mSoundView.setVisibility(View.VISIBLE);

    }

    /**
     * Returns the panels to idle after recording and, when there is a result, shows the score. A
     * null result means cancelled or failed. The update is delayed by 1 s unless the result came
     * from offline scoring, and it is posted through a view so it runs on the UI thread.
     */
    final void onVoiceEvaluationResult(final VoiceEvaluationResult result){
        int delay = 1000;
        if (result != null && result.offlineMode) {
            delay = 0;
        }
        shareButton.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (result != null && result.result != null) {
                    float rawscore = result.result.score;
                    // The raw score is scaled by 100 and truncated, so 0.736 becomes 73; only
                    // scores above 40 show the share button, whose label depends on whether the
                    // card supports dubbing.
                    int score = (int) (rawscore * 100);
                    getCurrentItem().reultScore = score;
                    if (score > 40) {
                        if(getCurrentItem().dailyPagersModel.has_dubbing) {
                            shareButton.setText(R.string.stringId2131821303);
                        } else {
                            shareButton.setText(R.string.stringRetry);
                        }

                        if (!DictLookup.debugWebEnabled)
                            shareButton.setVisibility(View.VISIBLE);
                    }
                }

                sense2RecordButton.clearAnimation();
                sense2RecordButton.setImageDrawable(null);
                mSense2.setVisibility(View.GONE);
                mSoundView.setVisibility(View.INVISIBLE);
                hintText.setVisibility(View.INVISIBLE);
                EuUtil.setLoadingVisible(sense1RecordButtonLoading, false);

                // Stores the highlighted sentence built from the result and redraws the current
                // page so the marking shows up.
                if (result !=  null) {
                    getCurrentItem().setSpannableString(VoiceEvaluationResult.getSpannableString(result, EuUtil.isNightMode()));
                    mAdapter.notitifyViewChanged(mViewPager.getCurrentItem());
                }
                mSense2BottomBar.setVisibility(View.VISIBLE);
                // With a result, the replay button shows the number for scores above 40, plus a
                // sound effect after 300 ms, or the low-score icon otherwise. With no result, the
                // button falls back to its state based on whether a file exists.
                if(result != null) {
                    playRecordButton.setBackgroundResource(R.drawable.drawableId2131231235);
                    if(getCurrentItem()!= null && getCurrentItem().reultScore > 40){
                        playRecordButton.setImageDrawable(new NumberDrawable(Color.WHITE, getCurrentItem().reultScore, EuUtil.dpToPx(getApplicationContext(), 20.0)));
                        AppExecutors.mainHandler.postDelayed(new Runnable() {         
                            @Override
                            public void run() {
                                SoundPlayer.playSound(mSoundeffectId);
                            }
                        }, 300);
                    } else {
                        playRecordButton.setImageResource(R.drawable.drawableScoreLow);
                    }
                } else {
                    setVoiceAudioExist(currentVoiceExist());
                }

                mSense1.setVisibility(View.VISIBLE);
            }
        }, delay);
    }

    /**
     * Sound pool id loaded in continueOnCreate and played for passing scores.
     */
    int mSoundeffectId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before the content is set up, so this comes ahead
        // of super.onCreate.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);

        // A fresh launch waits for the privacy check and finishes the activity if access is
        // refused; a recreated activity already passed the check and continues directly.
        if (savedInstanceState == null) {
            PrivacyActivity.requestPrivacyAccess(this, (granted, webActivity) -> {
                if (!granted) {
                    finish();
                    return;
                }

                if (webActivity != null) {
                    webActivity.finish();
                }
                continueOnCreate();
            });
            return;
        }

        continueOnCreate();
    }

    /**
     * Finishes setup once privacy is granted. It locks phones to portrait, tints the navigation
     * icon with the theme's icon tint, and sets filePath before initView, which reads save paths.
     */
    private void continueOnCreate() {
        if(!DeviceInfo.detectTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        setContentView(R.layout.recordingLayout);
        Drawable d = getResources().getDrawable(R.drawable.drawableId2131230864).mutate();
        TypedValue a = new TypedValue();
        getTheme().resolveAttribute(R.attr.attrIconTint, a, true);
        d.setColorFilter(a.data, PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(d);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        filePath = new File(LocalStorage.getTempPath(), DecoderFacade.decode(new byte[]{}, new byte[]{}));

        initView();

        // Pauses the shared player if audio from another screen is still playing when this one
        // opens.
        if (player.isPlaying())
            player.pause();

        SoundPlayer.loadSounds(getApplicationContext());
        // The effect id is kept so onVoiceEvaluationResult can play it later for a passing score.
        mSoundeffectId = SoundPlayer.soundPool.load(getApplicationContext(), R.raw.rawSoundEffect, 1);
        applyCustomTransition();
    }

    /**
     * When the shared-element enter transition ends, reveals revealView in a circle that grows
     * from its bottom centre, starting at radius 10 and ending at the larger of its width and
     * height; with left 0 and right 1080, x is 540.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void applyCustomTransition() {
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements,
                    List<View> sharedElementSnapshots) {
                final View revealView = findViewById(R.id.revealViewId);
                final int x = (revealView.getLeft() + revealView.getRight()) / 2;
                final int y = revealView.getBottom();
                final int radius = Math.max(revealView.getWidth(), revealView.getHeight());
                Animator mAnimator = ViewAnimationUtils.createCircularReveal(revealView, x, y, 10, radius);

                revealView.setVisibility(View.VISIBLE);
                mAnimator.start();

                mAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
            }
        });
    }

    @Override
    public void progressChanged(int progress, int max) {
    }

    @Override
    public void onAudioComplete() {
        // When the player finishes either the sentence mp3 or the user's recording, stopPlay
        // resets whichever button currentPlayType points to.
        stopPlay();
    }

    @Override
    public void onError(Exception ex) {
    }

    /**
     * True while the sentence is being read through text-to-speech rather than the player.
     */
    boolean isPlay = false;
    /**
     * Only switches the play button into its animated state and marks source playback; the caller
     * starts the actual audio.
     */
    private void startPlay() {
        DictReader.getInstance2().stopReading();
        this.currentPlayType = PLAY_TYPE_SOURCE;
        playButton.setBackgroundResource(R.drawable.drawableId2131231235);
        waveDrawable.stop();
        playButton.setImageDrawable(waveDrawable);
        waveDrawable.start();
    }


    /**
     * Stops every kind of sentence playback (reader, TTS when isPlay, and the player), then resets
     * the button that belongs to the current play type.
     */
    private void stopPlay() {
        DictReader.getInstance2().stopReading();
        if (isPlay) {
            isPlay = false;
            TtsManager.reset();
        }
        player.pause();
        if (playButton != null) {
            if (currentPlayType == PLAY_TYPE_SOURCE) {
                waveDrawable.stop();
                playButton.setImageResource(R.drawable.drawablePlayIcon);
                playButton.setBackgroundResource(R.drawable.drawableId2131231237);
                Animation a = playButton.getAnimation();
                if (a != null) {
                    a.cancel();
                }
            }else if (currentPlayType == PLAY_TYPE_VOICE) {
                setVoiceAudioExist(true);
            }
        }
    }

    /**
     * Completion hook for text-to-speech reads; it returns early only when nothing is being read
     * and the last play type was the user's recording, so that playback is left alone.
     */
    private void stopPlayIfSource(){
        if(!isPlay && currentPlayType!= PLAY_TYPE_SOURCE)
            return;
        stopPlay();
    }
    
    /**
     * Reads with the voice extra when one was given, otherwise with the reader's default choice;
     * the callback is passed straight through.
     */
    private void readByVoice(String query, ResultCallback callback){
        if(!TextUtils.isEmpty(voice)) {
            DictReader.getInstance2().readWithVoice(query,voice,DecoderFacade.decode(new byte[]{}, new byte[]{}),"",false,this, callback);
        } else {
            DictReader.getInstance2().tryRead(query, callback);
        }
    }

    /**
     * Toggles sentence playback. Playback starts when no text-to-speech is running and the player
     * is idle or holding the user's recording, which is stopped first; in any other case the tap
     * stops playback.
     */
    private void onPlayClick() {
        RecordingCardItemModel model = getCurrentItem();
        if (null == model)
            return;
        
        if(!isPlay && ((!player.isPlaying() && !player.isPreparing()) || currentPlayType != PLAY_TYPE_SOURCE)){
            if (player.isPlaying() || player.isPreparing()) {
                stopPlayRecord();
            }
            currentPlayType = PLAY_TYPE_SOURCE;
            // A card without an mp3 is read aloud by one of three routes chosen from its type,
            // source and mediaInfo, each falling back to the activity extras when the card's own
            // value is null.
            if (TextUtils.isEmpty(model.dailyPagersModel.mp3url)) {
                isPlay = true;
                startPlay();
                String fixedType = model.type;
                if (null == fixedType) {
                    fixedType = type;
                }
                String fixedSource = model.source;
                if (null == fixedSource) {
                    fixedSource = source;
                }
                String fixedMediaInfo = model.mediaInfo;
                if (null == fixedMediaInfo) {
                    fixedMediaInfo = mediaInfo;
                }
                // Route one: reads the line with the given source as the voice when the type
                // equals a decoded constant and a source is present.
                if (fixedType != null && fixedSource != null && fixedType.equals(DecoderFacade.decode(new byte[]{},
                        new byte[]{}))) {
                    DictReader.getInstance2().readWithVoice(model.dailyPagersModel.line, fixedSource,
                            DecoderFacade.decode(new byte[]{}, new byte[]{}),
                            DecoderFacade.decode(new byte[]{}, new byte[]{}), false,
                            RecordingActivity.this, new ResultCallback() {
                                @Override
                                public void onResult(boolean success, String logInfo) {
                                    stopPlayIfSource();
                                }
                            });
                } else if (DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(fixedType)
                        && !TextUtils.isEmpty(fixedMediaInfo)) {

                    // The media info is split into a key and a subKey; missing parts stay "". So
                    // "a<sep>b" gives a and b, while a string without the separator becomes the
                    // key alone.
                    String key = "", subKey = "";
                    String[] infos = fixedMediaInfo
                            .split(DecoderFacade.decode(new byte[]{},
                                    new byte[]{}));
                    if(infos.length > 0)
                        key = infos[0];
                    if(infos.length > 1)
                        subKey = infos[1];
                    DictApiClient.getInstance().speakWithSource(model.dailyPagersModel.line, key, subKey, null,
                            new ResultCallback() {
                                @Override
                                public void onResult(boolean success, String logInfo) {
                                    stopPlayIfSource();
                                }
                            });
                } else {
                    readByVoice(model.dailyPagersModel.line, new ResultCallback() {
                        @Override
                        public void onResult(boolean success, String logInfo) {
                            stopPlayIfSource();
                        }
                    });
                }
            } else {
                // The player reports the end of the mp3 through onAudioComplete, which resets the
                // button.
                player.play(model.dailyPagersModel.mp3url, false, RecordingActivity.this);
                startPlay();
            }
        } else {
            stopPlay();
        }
    }

    /**
     * Cancellation flag shared by the recording callbacks and the UI; volatile makes a write on
     * one thread visible to the others. When true, uploadAudio does nothing and handleResult drops
     * the result.
     */
    volatile boolean cancleEvaluation;
    /**
     * Online recording route: stops any playback, clears the cancel flag, prepares the directory,
     * removes the card's old file and starts basicRecorder on the card's save path.
     */
    private void startRecord() {

        if(isPlay) {
            stopPlay();
        }
        if ( player.isPlaying() || player.isPreparing() ) {
            if(currentPlayType == PLAY_TYPE_SOURCE){
                stopPlay();
            }else{
                stopPlayRecord();
            }
        }
        cancleEvaluation = false;
        if (!checkFile()) {
            return;
        }

        deleteCurrentRecordFile();
        String savePath = getSavePath();

        // Start time for the 60-second cap checked in the amplitude callback.
        final long startTime = System.currentTimeMillis();
        boolean recorderState = basicRecorder.startRecording(savePath, new Recorder.RecorderListener() {
            boolean isTimeOut = false;
            @Override
            public void onRecordStarted() {

            }

            @Override
            public void onRecordStopped(String outputPath) {

            }

            @Override
            public void onAmplitudeChange(int value) {
                if(isTimeOut)
                    return;
                // Elapsed time is counted in whole seconds, so recording stops once 61 s have
                // passed (61 > 60); isTimeOut makes sure stopRecord is posted only once and later
                // amplitude updates are ignored.
                if((System.currentTimeMillis() - startTime) / 1000 > 60){
                    // amplitude update in background thread
                    isTimeOut = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopRecord();
                        }
                    });
                    return;
                }

                mSoundView.updateDb(value);
            }

            @Override
            public void onEvalResult(VoiceEvaluationResult result) {

            }

        }, 16);

        // When the recorder fails to start, a toast is shown and stopRecord resets state; the
        // upload inside it only proceeds if a readable file exists.
        if(!recorderState){
            EuUtil.showShortToast(RecordingActivity.this, R.string.stringRes2131822795);
            stopRecord();
            return;
        }
        onStartRecord();

    }

    /**
     * Ends a recording on whichever route is active. Offline, it stops audioMeter and shows a
     * loading spinner while the result arrives through onEvalResult. Online, it stops
     * basicRecorder and starts the upload.
     */
    private void stopRecord() {
        if(WindowLayoutHelper.isOfflineReady()){
            if (audioMeter.recording) {
                audioMeter.stop();
            }
            mSense2.setVisibility(View.GONE);
            mSoundView.setVisibility(View.INVISIBLE);
            hintText.setVisibility(View.INVISIBLE);
            EuUtil.setLoadingVisible(sense1RecordButtonLoading, true);
        }else{
            if(basicRecorder.isRecording())
                basicRecorder.stop();
            uploadAudio();
        }
    }

    /**
     * Offline recorder and scorer; the online route also uses it to build result names and to send
     * uploads for scoring.
     */
    private WindowLayoutHelper audioMeter = new WindowLayoutHelper(true);
    /**
     * Entry point for the record button once permission is granted; it uses the same playback test
     * as onPlayClick to stop whatever is playing.
     */
    private void startRecordEvaluation(){
        if(!isPlay && ((!player.isPlaying() && !player.isPreparing()) || currentPlayType != PLAY_TYPE_SOURCE)){
            if (player.isPlaying() || player.isPreparing()) {
                stopPlayRecord();
            }
        }else{
            stopPlay();
        }

        // Offline route: any earlier evaluation is stopped, the file is prepared, and recording
        // and scoring run together against the card's sentence text.
        if(WindowLayoutHelper.isOfflineReady()){

            if(audioMeter.recording)
                audioMeter.stop();
            cancleEvaluation = false;

            DailyPagersModel model = getCurrentItem().dailyPagersModel;

            if (!checkFile()) {
                return;
            }
            deleteCurrentRecordFile();
            String savePath = getSavePath();
            mSoundView.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
            startRecordAnimationPart2();


            audioMeter.startEvaluation(savePath,model.line,new Recorder.RecorderListener() {
                @Override
                public void onRecordStarted() {

                }

                @Override
                public void onRecordStopped(String outputPath) {

                }

                @Override
                public void onAmplitudeChange(int value) {
                    mSoundView.updateDb(value);
                }

                @Override
                public void onEvalResult(VoiceEvaluationResult result) {
                    handleResult(result);
                }
            });


        }else{
            startRecord();
        }
    }

    /**
     * Clears the dismiss listener before dismissing the dialog, so this dismissal is not treated
     * as a user cancel by the listener set in startUploadAnimation. The result is applied only if
     * no cancel happened, and its voiceid is stored for the share URL.
     */
    private void handleResult(VoiceEvaluationResult result) {
        if(baseProgressDialog != null){
            baseProgressDialog.setOnDismissListener(null);
        }
        dismissBaseProgressDialog();

        if(!cancleEvaluation){
            onVoiceEvaluationResult(result);
            if (null != result) {
                getCurrentItem().voiceId = result.voiceid;
            }
        }

    }
    /**
     * Sends the recorded file for scoring unless cancelled or unreadable; type 1 marks
     * daily-sentence launches and 0 all others. Failures are reported as a null result so the UI
     * resets.
     */
    private void uploadAudio() {
        if(cancleEvaluation)
            return;
        String path = getSavePath();
        File file = new File(path);
        if(file.exists() && file.canRead()) {
            DailyPagersModel model = getCurrentItem().dailyPagersModel;
            int type = getIntent().getBooleanExtra(INTENT_RECORDING_DAILY_SENTENCE_TYPE, false) ? 1 : 0;
            audioMeter.evaluateWithCallback(type, model.addDate, path, model.line, new WindowLayoutHelper.EvalCallback() {
                @Override
                public void onLoading() {
                    startUploadAnimation();
                }

                @Override
                public void onFailure(int eid,
                        String message) {
                    handleResult(null);
                }

                @Override
                public void onResult(
                        VoiceEvaluationResult result) {
                    handleResult(result);
                }
            });
        }
    }

    /**
     * Shows the uploading dialog on the UI thread; if the user dismisses it, the evaluation is
     * cancelled, the UI resets and a toast is shown.
     */
    private void startUploadAnimation(){
        final RecordingActivity activity = this;
        runOnUiThread(()->{
            activity.showBaseProgressDialog(activity.getString(R.string.stringUploading),true);
            if(activity.baseProgressDialog != null){
                activity.baseProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        cancleEvaluation = true;
                        onVoiceEvaluationResult(null);
                        EuUtil.showShortToast(activity, R.string.stringRes2131821042);
                    }
                });
            }
        });
    }

    /**
     * Plays the card's recording. If the player is already busy with the recording, the tap stops
     * it and returns (a toggle). If sentence playback is running, it is stopped first. When there
     * is no file, a toast is shown.
     */
    public void startPlayRecord(){
        String savePath = getSavePath();
        File file = new File(savePath);
        if (file.exists()) {
            if(!isPlay && ((!player.isPlaying() && !player.isPreparing()) || currentPlayType != PLAY_TYPE_SOURCE)){
                if (player.isPlaying() || player.isPreparing()) {
                    stopPlayRecord();
                    return;
                }
            }
            else{
                stopPlay();
            }
            currentPlayType = PLAY_TYPE_VOICE;
            player.play(savePath, false, RecordingActivity.this);
            playRecordButton.setBackgroundResource(R.drawable.drawableId2131231235);
            playRecordButton.setImageResource(R.drawable.drawableId2131231241);
        } else {
            Toast.makeText(RecordingActivity.this, getString(R.string.stringNoRecordFile), 0).show();

        }
    }

    /**
     * Pauses the player and returns the replay button to its ready or score state.
     */
    public void stopPlayRecord(){
        player.pause();
        setVoiceAudioExist(true);
    }

    /**
     * Removes the card's previous recording so a failed new attempt cannot leave an old file to be
     * replayed or uploaded.
     */
    private void deleteCurrentRecordFile() {
        File file = new File(getSavePath());
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Depends on mAdapter, so it may only be called after initView has set the adapter.
     */
    private RecordingCardItemModel getCurrentItem() {
        RecordingCardItemModel model = mAdapter.getItem(mViewPager.getCurrentItem());
        return model;
    }

    private boolean currentVoiceExist() {
        return new File(getSavePath()).exists();
    }

    /**
     * One drawable shared by startPlay and stopPlay, so stop() always halts the animation that
     * start() began.
     */
    WaveDrawable waveDrawable = new WaveDrawable(R.drawable.drawableId2131231235);
    /**
     * A card that already holds a result keeps showing its score (number above 40, low-score icon
     * otherwise) whatever isExist says; other cards show the ready or blank look depending on
     * whether the file exists.
     */
    private void setVoiceAudioExist(boolean isExist){
        RecordingCardItemModel currItem = getCurrentItem();
        if( null != currItem ){
            if( currItem.hasResult ){
                playRecordButton.setBackgroundResource(R.drawable.drawableId2131231235);
                if(getCurrentItem().reultScore <= 40){
                    playRecordButton.setImageResource(R.drawable.drawableScoreLow);
                }else{
                    Drawable d = new NumberDrawable(Color.WHITE, getCurrentItem().reultScore, EuUtil.dpToPx(getApplicationContext(), 20.0));
                    playRecordButton.setImageDrawable(d);
                }
                return;
            }
        }

        if(isExist){
            playRecordButton.setImageResource(R.drawable.drawableId2131231239);
            playRecordButton.setBackgroundResource(R.drawable.drawableRecordIdle);
        }else{
            playRecordButton.setImageResource(R.drawable.drawableRecordBlank);
            playRecordButton.setBackgroundResource(R.drawable.drawableRecordBlankBg);
        }
    }

    /**
     * A first back press stops an active recording or closes the explain popup; the screen is left
     * only when neither was active.
     */
    @Override
    public void onBackPressed() {
        boolean hasRecording = false;
        if (basicRecorder != null && basicRecorder.isRecording()) {
            stopRecord();
            onVoiceEvaluationResult(null);
            hasRecording = true;
        }
        if (exm.getVisibility() == View.VISIBLE) {
            hasRecording = true;
            exm.dismissView();
        }
        if (hasRecording)
            return;
        super.onBackPressed();
    }

    /**
     * Starts the given intent with the options bundle, such as shared-element transition options.
     */
    public static void startActivity(Activity context,Intent intent,Bundle bundle) {
        context.startActivity(intent,bundle);
    }

    /**
     * When the screen goes to the background, an active recording is cancelled (flag first, so no
     * upload or result follows) and all playback is stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (basicRecorder.isRecording()) {
            cancleEvaluation = true;
            stopRecord();
            onVoiceEvaluationResult(null);
        }

        if (player.isPlaying())
            player.pause();
        stopPlay();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.playButtonId) {
            onPlayClick();
        } else if ( id == R.id.sense1RecordButtonId  ) {
            // Recording starts only in the granted callback, after audio permission is confirmed;
            // denial is retried once.
            PermissionRequester.create()
            .setGrantedCallback((list) -> {startRecordEvaluation();})
            .setRetryCount(1)
            .setTitle(getString(com.altatro.R.string.stringRes2131822111))
            .setMessage(getString(com.altatro.R.string.stringRecordPermissionMessage))
            .requestPermissions(this, ActionCodes.PermissionLists.AUDIO_RECORD);
        } else if (id == R.id.playRecordButtonId) {
            startPlayRecord();
        } else if (id == R.id.resId2131298366) {
            switchRecordingPage(false);
        } else if (id == R.id.nextSentenceButtonId) {
            switchRecordingPage(true);
        } else if (id == R.id.shareButtonId) {
            openShare();
        } else if (id== R.id.soundViewId) {
            // Tapping the amplitude view ends the recording early.
            stopRecord();
        } else if (id == R.id.rankButtonId) {
            openRank();
        }
    }

    /**
     * Stops recording or playback, then opens the ranking page in a web view; in night mode a
     * decoded suffix is added to the URL.
     */
    private void openRank(){
        if(basicRecorder != null && basicRecorder.isRecording()){
            stopRecord();
            onVoiceEvaluationResult(null);
        }else if(player.isPlaying() || player.isPreparing()){
            if (currentPlayType == PLAY_TYPE_SOURCE) {
                stopPlay();
            } else {
                stopPlayRecord();
            }
        }
        Intent intent = new Intent(RecordingActivity.this,
                DictCommonWebViewActivity.class);
        
        intent.putExtra(
                EncodedConstants.EXTRA_TITLE, 
                getString(R.string.stringRankTitle));
        
        String url = getUrl("");
        if (EuUtil.isNightMode()) {
            url += DecoderFacade.decode(new byte[]{},
                    new byte[]{});
        }
        intent.putExtra(
                EncodedConstants.EXTRA_URL, 
                url);
        intent.putExtra(
                EncodedConstants.EXTRA_CONTENT_MODE, 
                ContentMode.BROWSER);
        startActivity(intent);
    }

    /**
     * Sharing requires login and otherwise opens the login screen. Dubbing cards upload the
     * recording instead; other cards share a page whose URL includes the stored voiceId.
     */
    private void openShare(){
        if(basicRecorder != null && basicRecorder.isRecording()){
            stopRecord();
            onVoiceEvaluationResult(null);
        }

        if (!UserSessionApi.isLoggedIn()){
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
            return;
        }
        if(getCurrentItem() != null && getCurrentItem().dailyPagersModel.has_dubbing) {
            uploadDubbing();
        } else {
            String url = getUrl(getCurrentItem().voiceId);
            ShareHelper share = new ShareHelper(RecordingActivity.this);

            DailyPagersModel model = getCurrentItem().dailyPagersModel;
            String content = getResources().getString(R.string.stringRes2131820949) +  getResources().getString(R.string.stringShareLabel);

            String title = model.line + DecoderFacade.decode(new byte[]{}, new byte[]{}) + EuUtil.normalizeText(model.linecn);

            share.setWebPageContent(content, model.line, title, url, model.img);

            share.showShareBoard();
        }

    }

    ImageView sense2RecordButton;
    ImageView sense1RecordButtonLoading;

    /**
     * Tells which audio the shared player or the play state refers to, the sentence or the user's
     * recording, and so which button stopPlay resets.
     */
    private final int PLAY_TYPE_SOURCE = 0;
    private final int PLAY_TYPE_VOICE = 1;
    private int currentPlayType = PLAY_TYPE_SOURCE;

    /**
     * Uploads the card's recording together with its uuid behind a progress dialog. Dismissing the
     * dialog cancels the network call, and a success opens the returned link, read under a decoded
     * key, in a web view. UI work in the callbacks runs only while the activity is alive.
     */
    private void uploadDubbing() {
        TypedValue a = new TypedValue();
        getTheme().resolveAttribute(R.attr.attrDialogTheme, a, true);
        ProgressDialog dialog = new ProgressDialog(RecordingActivity.this,a.data);
        DailyPagersModel model = getCurrentItem().dailyPagersModel;
        Call call = DictApiClient.submitDubbing(getSavePath(),model.uuid, new BaseCallback<Map<String,String>>() {
            @Override
            public void onFailure(int i, final Exception e) {
                if(HostCheck.isActivityAlive(RecordingActivity.this)) {
                    ToastHelper.showToast(RecordingActivity.this.getApplicationContext(),getString(R.string.stringDubbingFailed), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onResult(final Map<String,String> stringStringMap) {
                if(HostCheck.isActivityAlive(RecordingActivity.this)) {
                    dialog.dismiss();
                    DictCommonWebViewActivity.open(RecordingActivity.this,stringStringMap.get(DecoderFacade.decode(new byte[]{}, new byte[]{})),getString(R.string.stringDubbingTitle), ContentMode.BROWSER);
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                call.cancel();
            }
        });
        dialog.show();

    }

    /**
     * Popup for dictionary explanations; onBackPressed closes it before leaving the screen.
     */
    ReaderExplainPopupView exm;
    // shows the dictionary explanation of the text the user selected
    public void showSelectedExplain(String title,String content) {
        exm.enableDismissOverlay();
        exm.showDictExplain(title, content, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the popup has finished animating in, the adapter's text-selection action
                // mode is closed so the selection bar does not stay over it.
                ActionMode mode = mAdapter.mode;
                if (mode != null) {
                    mode.finish();
                    mAdapter.mode = null;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Tag 3 selects the word-card list branch of initRecordingData, which opens on the card at the
     * given section and row.
     */
    public static void startWordCardList(Activity context, int section, int rowindex) {
        Intent intent = new Intent(context, RecordingActivity.class);
        intent.putExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}), 3);
        intent.putExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}), section);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                rowindex);
        context.startActivity(intent);
    }

    /**
     * An empty channel returns without starting anything; tag 9 selects the channel branch, and
     * the uuid and reverse flag choose the start card and the order.
     */
    public static void startChannelWordCardList(Activity context, String channel, String uuid, boolean paron) {
        if(TextUtils.isEmpty(channel))
            return;
        Intent intent = new Intent(context, RecordingActivity.class);
        intent.putExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}), 9);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), channel);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), uuid);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), paron);
        context.startActivity(intent);
    }
}
