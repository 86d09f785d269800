/*
 * Shows the headword card: the word, its local explanation, up to two phonetics with tap-to-play,
 * and a star toggle for the study list. initView reads theme colors and the typeface, and hides
 * the second phonetic unless DictLookup.debugWebEnabled is set. bindDetail fills the views and
 * installs click handlers. A phonetic tap broadcasts a playback event, highlights the tapped
 * phonetic and resets the other; the normal color returns when HostCheck.startDownload calls back.
 * The star handler keeps the starred field in step with CustomizeManager, changing it only when
 * the store call reports success.
 */
package com.altatro.recite.widget.recite;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.recite.model.ReciteWordLearningDetail;
import com.altatro.utils.EuUtil;

import app.codec.CustomizeManager;
import app.codec.DictLookup;
import app.codec.DecoderFacade;

import app.ui.HostCheck;

import app.playback.PlaybackNotifier;

public class ReciteWordCard extends FrameLayout {
    /**
     * Both views are looked up once in initView; bindDetail hides the card if either is missing.
     */
    private TextView phonetic1View;
    private TextView phonetic2View;
    private int highlightColor;
    private int textColor;
    /**
     * Read and written by the star click handler; each bind resets it from the stored rating.
     */
    private boolean starred;

    public ReciteWordCard(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * Null or empty text hides the view, so an absent phonetic or explanation leaves no blank
     * line.
     */
    private void setTextOrHide(TextView textView, String string) {
        if (TextUtils.isEmpty(string)) {
            textView.setVisibility(GONE);
            return;
        }
        textView.setVisibility(VISIBLE);
        textView.setText(string);
    }

    /**
     * The selected state shows the filled icon with its color filter cleared, so it keeps its own
     * colors. The unselected state shows the outline icon tinted by the theme attribute.
     */
    private void updateStarIcon(ImageView starView, boolean starred) {
        starView.setSelected(starred);
        if (starred) {
            starView.setImageResource(R.drawable.ic_recite_star_selected);
            starView.clearColorFilter();
        } else {
            starView.setImageResource(R.drawable.ic_recite_star);
            starView.setColorFilter(EuUtil.getThemeColor(starView.getContext(), R.attr.recite_star_tint));
        }
    }


    public void bindDetail(ReciteWordLearningDetail detail) {
        if (detail == null || phonetic1View == null || phonetic2View == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        ((TextView) findViewById(R.id.recite_word)).setText(detail.word);
        setTextOrHide((TextView) findViewById(R.id.recite_word_explanation), detail.local_exp);
        // When the explanation contains the decoded marker, the plain text set above is replaced
        // by HTML-parsed text.
        if (detail.local_exp != null && detail.local_exp.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            ((TextView) findViewById(R.id.recite_word_explanation)).setText(Html.fromHtml(detail.local_exp));
        }
        // local_phon is read without a null check, so a bound detail must carry a phonetic object.
        setTextOrHide(phonetic1View, detail.local_phon.phonetic1);
        setTextOrHide(phonetic2View, detail.local_phon.phonetic2);

        phonetic1View.setOnClickListener(v -> {
            PlaybackNotifier.getInstance().dispatchEvent(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            phonetic1View.setTextColor(highlightColor);
            EuUtil.animateTextColor(phonetic1View, highlightColor, 0);

            phonetic2View.setTextColor(textColor);
            EuUtil.animateTextColor(phonetic2View, textColor, 0);

            // The source argument depends on debugWebEnabled; the callback restores the normal
            // color whatever isSuccess reports.
            HostCheck.startDownload(DictLookup.debugWebEnabled ? DecoderFacade.decode(new byte[]{}, new byte[]{}) : "", detail.word, (isSuccess, dstPath) -> {
                phonetic1View.setTextColor(textColor);
                EuUtil.animateTextColor(phonetic1View, textColor, 0);
            });
        });

        // The second phonetic gets a handler only in the same mode in which initView leaves it
        // visible.
        if (DictLookup.debugWebEnabled) {
            phonetic2View.setOnClickListener(v -> {
                PlaybackNotifier.getInstance().dispatchEvent(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                phonetic2View.setTextColor(highlightColor);
                EuUtil.animateTextColor(phonetic2View, highlightColor, 0);

                phonetic1View.setTextColor(textColor);
                EuUtil.animateTextColor(phonetic1View, textColor, 0);

                HostCheck.startDownload(DecoderFacade.decode(new byte[]{}, new byte[]{}), detail.word, (isSuccess, dstPath) -> {
                    phonetic2View.setTextColor(textColor);
                    EuUtil.animateTextColor(phonetic2View, textColor, 0);
                });
            });
        }

        final ImageView starView = findViewById(R.id.recite_word_star);
        final DBIndex dbIndex = detail.local_dbIndex;
        // Reset on every bind, so a card reused for another word starts from that word's own
        // rating.
        starred = false;
        if (dbIndex != null) {
            final CustomizeListItem studyRating = CustomizeManager.getStudyRating(dbIndex);
            // Only a rating above 0 counts as starred; a missing record or a rating of 0 shows the
            // outline star.
            if (studyRating != null && studyRating.rating > 0) {
                starred = true;
            }
            updateStarIcon(starView, starred);
            // If eraseStudyRecord or addStudyItem reports failure, the flag stays as it was and
            // the icon is redrawn unchanged. addStudyItem stores rating 1, which the check above
            // treats as starred.
            starView.setOnClickListener(v -> {
                if (starred) {
                    if (CustomizeManager.eraseStudyRecord(dbIndex)) {
                        starred = false;
                    }
                } else if (CustomizeManager.addStudyItem(dbIndex, 1)) {
                    starred = true;
                }
                updateStarIcon(starView, starred);
            });
        } else {
            // Without a dbIndex there is no stored rating to read, so the star is drawn unstarred.
            updateStarIcon(starView, false);
        }
    }

    void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_recite_word_card, this, true);
        highlightColor = EuUtil.getHighlightColor(context);
        textColor = EuUtil.getThemeColor(context, R.attr.recite_text_color);
        phonetic1View = (TextView) findViewById(R.id.recite_phonetic1);
        phonetic2View = (TextView) findViewById(R.id.recite_phonetic2);
        // Hidden here, so the second phonetic only ever appears when debugWebEnabled is set.
        if (!DictLookup.debugWebEnabled) {
            phonetic2View.setVisibility(GONE);
        }
        Typeface typeface = MainApplication.getTypeface(context);
        phonetic1View.setTypeface(typeface);
        phonetic2View.setTypeface(typeface);
    }

    public ReciteWordCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReciteWordCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
