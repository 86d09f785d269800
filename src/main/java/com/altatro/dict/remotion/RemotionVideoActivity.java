package com.altatro.dict.remotion;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.WordLiJuItem;
import com.altatro.dict.vocab.VocabLearningManager;
import com.altatro.utils.EuUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.codec.BaseCallback;
import kotlin.Unit;

/**
 * Base screen of the word video players: the subclass names the words (loadDataModels); this screen
 * pages through them, one page per word with its video sentences one under another, fetches a word's
 * sentences when its page comes up and plays the sentence on screen. A tap pauses or resumes it (the
 * title shows while paused); a long press opens the sentence's pronunciation scoring.
 */
public abstract class RemotionVideoActivity extends BaseActivity {

    public enum LayoutMode {
        SINGLE_WORD,
        WORD_LIST
    }

    /** What the sentence pages ask of the screen that hosts them. */
    public interface ActivityContracts {
        /** Plays the sentence shown in this page; one whose video address is still coming plays once it is in. */
        void playSentence(@NonNull RemotionDataModel.EURemotionSentenceModel sentence, @NonNull View page);

        /** The sentence's video address has come in, or could not be had. */
        void onSentenceLoaded(@NonNull RemotionDataModel.EURemotionSentenceModel sentence);

        /** Pauses or resumes the playing sentence, the overlay showing while paused; returns whether it plays now. */
        boolean togglePlayback(@Nullable View overlay);

        boolean isTranslationShown();
    }

    /** The pronunciation scoring dialog of the long-pressed sentence, while it is open. */
    public final class VoiceDialog {
        @Nullable
        private RemotionSentenceVoiceEvalDialog dialog;

        public void show(@NonNull RemotionDataModel.EURemotionSentenceModel sentence) {
            stopRecording();
            RemotionSentenceVoiceEvalDialog shown = RemotionSentenceVoiceEvalDialog.create(RemotionVideoActivity.this, sentence);
            shown.setOnDismissCallback(() -> {
                if (dialog == shown) {
                    dialog = null;
                }
                return Unit.INSTANCE;
            });
            dialog = shown;
            shown.showWithHeightRatio(0.5f);
        }

        /** Ends a recording by closing the dialog, which stops the recorder and its player. */
        public void stopRecording() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    private List<RemotionDataModel> items;
    private ViewPager2 pager;
    private RemotionWordPagerAdapter adapter;
    private RemotionVideoController controller;
    private TextView titleView;
    private final VoiceDialog voiceDialog = new VoiceDialog();
    private int currentIndex = -1;
    @Nullable
    private RemotionDataModel.EURemotionSentenceModel playingSentence;
    // The sentence on screen that waits for its video address, and its page
    @Nullable
    private RemotionDataModel.EURemotionSentenceModel waitingSentence;
    @Nullable
    private View waitingPage;
    // The title: 0 shown, -1 hidden, 1 while it fades
    private int animationState;

    protected abstract int getTitleRes();

    /** Whether the sentence's translation is shown under it. */
    protected abstract boolean showsSubtitles();

    protected abstract LayoutMode getLayoutMode();

    protected abstract List<RemotionDataModel> loadDataModels();

    /** Whether a sentence starts as soon as it is on screen; otherwise it waits for a tap. */
    protected boolean isAutoPlayEnabled() {
        return false;
    }

    private final ActivityContracts contracts = new ActivityContracts() {
        @Override
        public void playSentence(@NonNull RemotionDataModel.EURemotionSentenceModel sentence, @NonNull View page) {
            waitingSentence = sentence;
            waitingPage = page;
            if (!sentence.mediaInfoLoaded || sentence == playingSentence) {
                return;
            }
            playingSentence = sentence;
            SurfaceView surfaceView = page.findViewById(R.id.remotion_surface);
            View overlay = page.findViewById(R.id.remotion_play_overlay);
            controller.setSentence(sentence, surfaceView, page.findViewById(R.id.remotion_cover), null, overlay, null, null, null);
            if (!isAutoPlayEnabled()) {
                // resume() pauses what plays and shows the overlay until a tap
                controller.resume();
            }
        }

        @Override
        public void onSentenceLoaded(@NonNull RemotionDataModel.EURemotionSentenceModel sentence) {
            if (sentence == waitingSentence && waitingPage != null) {
                playSentence(sentence, waitingPage);
            }
        }

        @Override
        public boolean togglePlayback(@Nullable View overlay) {
            controller.replayInView(overlay);
            return controller.isBusy();
        }

        @Override
        public boolean isTranslationShown() {
            return showsSubtitles();
        }
    };

    private final RemotionWordPagerAdapter.SentenceActionListener sentenceListener = new RemotionWordPagerAdapter.SentenceActionListener() {
        @Override
        public void onClose() {
            finish();
        }

        @Override
        public boolean onSentenceLongPress(@Nullable RemotionDataModel.EURemotionSentenceModel sentence) {
            if (sentence == null) {
                return false;
            }
            controller.release();
            voiceDialog.show(sentence);
            return true;
        }

        @Override
        public void onPlay() {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        @Override
        public void onPause() {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        @Override
        public void onStop() {
            controller.release();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getTitleRes());
        pager = new ViewPager2(this);
        items = loadDataModels();
        if (items.isEmpty()) {
            finish();
            return;
        }
        controller = new RemotionVideoController(this);
        titleView = new TextView(this);
        titleView.setText(getTitleRes());
        adapter = new RemotionWordPagerAdapter(items, this::onSentencePageChanged, this::toggleTitle,
                () -> {
                    finish();
                    return Unit.INSTANCE;
                }, null, sentenceListener, contracts, new RemotionWordPagerAdapter.PagerActionListener() {
                    @Override
                    public void onPrevious() {
                        navigateItem(false);
                    }

                    @Override
                    public void onNext() {
                        navigateItem(true);
                    }
                }, getLayoutMode() == LayoutMode.WORD_LIST,
                position -> {
                    // scrolled on past the word's last sentence
                    navigateItem(true);
                    return Unit.INSTANCE;
                }, position -> position == pager.getCurrentItem(), true, new HashMap<>(), new HashSet<>());
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position != currentIndex) {
                    loadItem(position);
                }
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleView);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        loadItem(0);
    }

    /** Fetches the word's sentences if it has none yet; rebinding its page starts its first sentence. */
    private void loadItem(int index) {
        currentIndex = index;
        voiceDialog.stopRecording();
        controller.reset();
        playingSentence = null;
        waitingSentence = null;
        waitingPage = null;
        RemotionDataModel item = items.get(index);
        if (!item.sentences.isEmpty() || item.sentenceFetchFailed) {
            adapter.notifyItemChanged(index);
            return;
        }
        VocabLearningManager.lookupWordLiJu(item, new BaseCallback<WordLiJuItem[]>() {
            @Override
            public void onFailure(int code, Exception ex) {
                runOnUiThread(() -> {
                    item.sentenceFetchFailed = true;
                    EuUtil.showToast(RemotionVideoActivity.this, R.string.load_failed);
                });
            }

            @Override
            public void onResult(WordLiJuItem[] data) {
                runOnUiThread(() -> {
                    item.mergeWordLiJuItems(data);
                    adapter.notifyItemChanged(index);
                });
            }
        });
    }

    private void onSentencePageChanged(int wordPosition, int sentencePosition, @NonNull View page) {
        if (wordPosition != pager.getCurrentItem()) {
            return;
        }
        List<RemotionDataModel.EURemotionSentenceModel> sentences = items.get(wordPosition).sentences;
        if (sentencePosition >= 0 && sentencePosition < sentences.size()) {
            contracts.playSentence(sentences.get(sentencePosition), page);
        }
    }

    private void toggleTitle(boolean show) {
        if (animationState == 1 || animationState == (show ? 0 : -1)) {
            return;
        }
        animationState = 1;
        titleView.animate().alpha(show ? 1f : 0f).setListener(new RemotionVideoActivityAnimatorListener(!show, null, this)).start();
    }

    static final void setAnimationState(RemotionVideoActivity activity, int state) {
        activity.animationState = state;
    }

    /** Goes to the previous or next word. */
    protected void navigateItem(boolean next) {
        int target = pager.getCurrentItem() + (next ? 1 : -1);
        if (target >= 0 && target < items.size()) {
            voiceDialog.stopRecording();
            pager.setCurrentItem(target, true);
        }
    }

    protected final boolean isResultRequired() {
        return getCallingActivity() != null;
    }

    @NonNull
    protected final ViewPager2 getPager() {
        return pager;
    }

    @NonNull
    protected final List<RemotionDataModel> getItems() {
        return items;
    }

    @NonNull
    protected final VoiceDialog getVoiceDialog() {
        return voiceDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (controller != null) {
            controller.release();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        voiceDialog.stopRecording();
        if (controller != null) {
            controller.destroy();
        }
    }
}
