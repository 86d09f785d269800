package com.altatro.dict.remotion;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.WordLiJuItem;
import com.altatro.dict.vocab.VocabLearningManager;

import java.util.List;

import app.codec.BaseCallback;

/**
 * Base screen of the word video players: the subclass names the words (loadDataModels), this screen
 * fetches each word's video sentences and plays them one after another; a tap on the video goes on to
 * the next sentence.
 */
public abstract class RemotionVideoActivity extends BaseActivity {

    public enum LayoutMode {
        SINGLE_WORD,
        WORD_LIST
    }

    private List<RemotionDataModel> items;
    private int itemIndex;
    private int sentenceIndex;
    private RemotionVideoController controller;
    private SurfaceView surfaceView;
    private TextView sentenceText;

    protected abstract int getTitleRes();

    /** Whether the sentence's translation is shown under it. */
    protected abstract boolean showsSubtitles();

    protected abstract LayoutMode getLayoutMode();

    protected abstract List<RemotionDataModel> loadDataModels();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getTitleRes());
        items = loadDataModels();
        if (items.isEmpty()) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        surfaceView = new SurfaceView(this);
        surfaceView.setOnClickListener(v -> playNext());
        sentenceText = new TextView(this);
        root.addView(surfaceView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(sentenceText);
        setContentView(root);
        controller = new RemotionVideoController(this);
        loadItem(0);
    }

    private void loadItem(int index) {
        if (index >= items.size()) {
            finish();
            return;
        }
        itemIndex = index;
        sentenceIndex = 0;
        RemotionDataModel item = items.get(index);
        if (!item.sentences.isEmpty()) {
            playSentence();
            return;
        }
        VocabLearningManager.lookupWordLiJu(item, new BaseCallback<WordLiJuItem[]>() {
            @Override
            public void onFailure(int code, Exception ex) {
                runOnUiThread(() -> {
                    item.sentenceFetchFailed = true;
                    loadItem(itemIndex + 1);
                });
            }

            @Override
            public void onResult(WordLiJuItem[] data) {
                runOnUiThread(() -> {
                    item.mergeWordLiJuItems(data);
                    if (item.sentences.isEmpty()) {
                        loadItem(itemIndex + 1);
                    } else {
                        playSentence();
                    }
                });
            }
        });
    }

    private void playSentence() {
        if (isFinishing()) {
            return;
        }
        RemotionDataModel item = items.get(itemIndex);
        RemotionDataModel.EURemotionSentenceModel sentence = item.sentences.get(sentenceIndex);
        sentenceText.setText(showsSubtitles() ? sentence.sentence + "\n" + sentence.translation : sentence.sentence);
        controller.setSentence(sentence, surfaceView, null, null, null, null, null, null);
    }

    private void playNext() {
        if (sentenceIndex + 1 < items.get(itemIndex).sentences.size()) {
            sentenceIndex++;
            playSentence();
        } else {
            loadItem(itemIndex + 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (controller != null) {
            controller.destroy();
        }
    }
}
