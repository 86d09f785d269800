package com.altatro.dict.remotion;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DictApiClient;
import com.altatro.dict.R;
import com.altatro.dict.model.WordLijuVideoPlayInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.HashMap;
import java.util.HashSet;

import app.codec.BaseCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The video sentences of one word, one page each: the sentence's video (played by the host screen),
 * the sentence with the word coloured, its translation, and buttons to the previous and next word.
 * A tap pauses or resumes the video, a long press hands the sentence to the sentence listener, and a
 * selected part of the sentence is looked up.
 */
public final class RemotionSentenceAdapter extends RecyclerView.Adapter<RemotionSentenceAdapter.SentenceViewHolder> {
    @NonNull
    public static final Companion Companion = new Companion();

    private final RemotionDataModel model;
    private final int position;
    private final int itemCount;
    @Nullable
    private final RemotionWordPagerAdapter.ToggleListener toggleListener;
    private final Function0<Unit> dismissAction;
    @Nullable
    private final RemotionWordPagerAdapter.SentenceActionListener sentenceListener;
    private final RemotionVideoActivity.ActivityContracts playbackListener;
    @Nullable
    private final RemotionWordPagerAdapter.PagerActionListener pagerListener;
    private final Function0<Boolean> isCurrentPage;
    private final boolean sentenceHighlight;
    // First frames of the sentences' videos, by sentence key, shown until the video draws
    private final HashMap<String, Bitmap> bitmapCache;
    // Keys of the sentences whose video address has been asked for
    private final HashSet<String> loadedIds;

    public RemotionSentenceAdapter(@NonNull RemotionDataModel model, int position, int itemCount,
            @Nullable RemotionWordPagerAdapter.ToggleListener toggleListener, @NonNull Function0<Unit> dismissAction,
            @Nullable RemotionWordPagerAdapter.SentenceActionListener sentenceListener,
            @NonNull RemotionVideoActivity.ActivityContracts playbackListener,
            @Nullable RemotionWordPagerAdapter.PagerActionListener pagerListener, @NonNull Function0<Boolean> isCurrentPage,
            boolean sentenceHighlight, @NonNull HashMap<String, Bitmap> bitmapCache, @NonNull HashSet<String> loadedIds) {
        this.model = model;
        this.position = position;
        this.itemCount = itemCount;
        this.toggleListener = toggleListener;
        this.dismissAction = dismissAction;
        this.sentenceListener = sentenceListener;
        this.playbackListener = playbackListener;
        this.pagerListener = pagerListener;
        this.isCurrentPage = isCurrentPage;
        this.sentenceHighlight = sentenceHighlight;
        this.bitmapCache = bitmapCache;
        this.loadedIds = loadedIds;
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return model.sentences.size();
    }

    @NonNull
    @Override
    public SentenceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remotion_sentence, parent, false);
        SentenceViewHolder holder = new SentenceViewHolder(view);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.textView.getLayoutParams();
        params.matchConstraintMinHeight = Companion.getSentenceSpacing();
        holder.textView.setTextIsSelectable(true);
        holder.textView.setCustomSelectionActionModeCallback(new LookupActionCallback(holder));
        GestureDetector tapDetector = new GestureDetector(parent.getContext(), new TapToClickListener(holder));
        holder.textView.setOnTouchListener((v, event) -> {
            tapDetector.onTouchEvent(event);
            return false;
        });
        view.setOnClickListener(v -> {
            boolean playing = playbackListener.togglePlayback(holder.playOverlay);
            if (sentenceListener != null) {
                if (playing) {
                    sentenceListener.onPlay();
                } else {
                    sentenceListener.onPause();
                }
            }
            if (toggleListener != null) {
                toggleListener.onToggle(!playing);
            }
        });
        view.setOnLongClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            return sentenceListener != null && index != RecyclerView.NO_POSITION
                    && sentenceListener.onSentenceLongPress(model.sentences.get(index));
        });
        holder.closeButton.setOnClickListener(v -> dismissAction.invoke());
        holder.prevButton.setOnClickListener(v -> {
            if (pagerListener != null) {
                pagerListener.onPrevious();
            }
        });
        holder.nextButton.setOnClickListener(v -> {
            if (pagerListener != null) {
                pagerListener.onNext();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SentenceViewHolder holder, int index) {
        RemotionDataModel.EURemotionSentenceModel sentence = model.sentences.get(index);
        String text = sentence.sentence == null ? "" : sentence.sentence;
        holder.textView.setText(sentenceHighlight ? SubtitleHighlighter.companion.highlightText(text, model.word)
                : SubtitleHighlighter.companion.stripMarkers(text).getFirst());
        holder.translationView.setText(sentence.translation);
        holder.translationView.setVisibility(playbackListener.isTranslationShown() ? View.VISIBLE : View.GONE);
        holder.prevButton.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.nextButton.setVisibility(position < itemCount - 1 ? View.VISIBLE : View.INVISIBLE);
        holder.boundKey = sentence.key();
        showCover(holder, sentence);
        if (!sentence.mediaInfoLoaded && loadedIds.add(sentence.key())) {
            DictApiClient.getInstance().fetchVideo(sentence.articleId, sentence.timestamp, sentence.sentence, sentence.sentenceHash,
                    new BaseCallback<WordLijuVideoPlayInfo>() {
                        @Override
                        public void onFailure(int code, Exception e) {
                            holder.itemView.post(() -> onVideoInfo(holder, sentence, null));
                        }

                        @Override
                        public void onResult(WordLijuVideoPlayInfo info) {
                            holder.itemView.post(() -> onVideoInfo(holder, sentence, info));
                        }
                    });
        }
        if (index == 0 && isCurrentPage.invoke()) {
            holder.itemView.post(() -> playbackListener.playSentence(sentence, holder.itemView));
        }
    }

    private void onVideoInfo(SentenceViewHolder holder, RemotionDataModel.EURemotionSentenceModel sentence, WordLijuVideoPlayInfo info) {
        sentence.videoInfo = info;
        sentence.mediaInfoLoaded = true;
        if (sentence.key().equals(holder.boundKey)) {
            showCover(holder, sentence);
        }
        playbackListener.onSentenceLoaded(sentence);
    }

    private void showCover(SentenceViewHolder holder, RemotionDataModel.EURemotionSentenceModel sentence) {
        String key = sentence.key();
        Bitmap cover = bitmapCache.get(key);
        holder.coverView.setImageBitmap(cover);
        if (cover != null || sentence.videoInfo == null || !sentence.videoInfo.hasVideo()) {
            return;
        }
        Glide.with(holder.coverView).asBitmap().load(sentence.playUrl()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bitmapCache.put(key, resource);
                if (key.equals(holder.boundKey)) {
                    holder.coverView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static final class SentenceViewHolder extends RecyclerView.ViewHolder {
        private final HighlightTextView textView;
        private final TextView translationView;
        private final ImageView coverView;
        private final View playOverlay;
        private final View closeButton;
        private final View prevButton;
        private final View nextButton;
        private String boundKey;

        public SentenceViewHolder(@NonNull View view) {
            super(view);
            textView = view.findViewById(R.id.highlightTarget);
            translationView = view.findViewById(R.id.remotion_translation);
            coverView = view.findViewById(R.id.remotion_cover);
            playOverlay = view.findViewById(R.id.remotion_play_overlay);
            closeButton = view.findViewById(R.id.remotion_close);
            prevButton = view.findViewById(R.id.remotion_prev);
            nextButton = view.findViewById(R.id.remotion_next);
        }

        @NonNull
        public final HighlightTextView getTextView() {
            return textView;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** Least height of a sentence's text: a quarter of the screen, so the pages line up whatever the sentence length. */
        public final int getSentenceSpacing() {
            return Resources.getSystem().getDisplayMetrics().heightPixels / 4;
        }
    }
}
