/*
 * Binds a RecitePhrase to a list row: the phrase goes into one text view, and its sub-meanings
 * with their example sentences are flattened into one styled string for a second view. convert
 * first builds the plain text while recording character ranges for each sub-meaning line, each
 * example sentence and each explanation. It then walks those ranges to attach color, indentation,
 * separator and bullet spans before setting the text. The ranges are offsets into the built
 * string, so the building pass and the styling pass must stay in step.
 */
package com.altatro.recite.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.util.Pair;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.core.content.ContextCompat;

public class WordLearningPhraseAdapter extends BaseQuickAdapter<RecitePhrase, BaseViewHolder> {

    public WordLearningPhraseAdapter(@Nullable List<RecitePhrase> data) {
        super(R.layout.item_word_learning_phrase, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecitePhrase item) {
        helper.setText(R.id.tv_phrase, item.phrase);

        StringBuilder sb = new StringBuilder();

        // Pairs are half-open [start, end) offsets into sb; pos tracks the running length, so each
        // pair covers exactly the text appended right after it.
        List<Pair<Integer, Integer>> subRegions = new ArrayList<>();
        List<Pair<Integer, Integer>> sentenceRegions = new ArrayList<>();
        // Start offsets of example sentences only, not of their explanations, so later passes can
        // tell the two kinds of range apart.
        Set<Integer> sentenceHeads = new HashSet<>();
        int pos = 0;
        Context context = helper.itemView.getContext();
        for (int i = 0; i < item.sub_phrases.size(); i++) {
            RecitePhrase.ReciteSubPhrase subPhrase = item.sub_phrases.get(i);
            // 句义
            String subPhraseStr = context.getString(R.string.phrase_sub_format, i + 1, subPhrase.en_exp + " " + EuUtil.cleanText(subPhrase.exp) + "\n");
            subRegions.add(Pair.create(pos, pos + subPhraseStr.length()));
            pos += subPhraseStr.length();
            sb.append(subPhraseStr);

            for (int j = 0; j < subPhrase.sentences.size(); j++) {
                RecitePhrase.RecitePhraseSentence sentence = subPhrase.sentences.get(j);
                // Worked example: if the sub-meaning line is 12 characters long, sentence "Hi."
                // becomes " Hi.\n", covering [12,17); 12 is recorded as a head and pos moves to
                // 17.
                String pi = " " + sentence.sentence + "\n";
                sentenceRegions.add(Pair.create(pos, pos + pi.length()));
                sentenceHeads.add(pos);
                pos += pi.length();
                sb.append(pi);

                // Every explanation ends with a newline except the last explanation of the last
                // sub-meaning, so the built text does not end in an empty line.
                String exp = " " + EuUtil.cleanText(sentence.exp);
                if (i != item.sub_phrases.size() - 1) {
                    exp += "\n";
                } else if (j != subPhrase.sentences.size() - 1) {
                    exp += "\n";
                }
                sentenceRegions.add(Pair.create(pos, pos + exp.length()));
                pos += exp.length();
                sb.append(exp);
            }
        }

        String recitePhraseStr = sb.toString();
        SpannableString recitePhrase = new SpannableString(recitePhraseStr);
        int textColor = EuUtil.getThemeColor(context, R.attr.textColorAttr);
        int accentColor = EuUtil.getThemeColor(context, R.attr.accentColorAttr);
        int subRegionMargin = EuUtil.dpToPx(context, 20.0);
        int subRegionPadding = EuUtil.dpToPx(context, 18.0);
        int exampleRegionMargin = EuUtil.dpToPx(context, 10.0);
        int itemMargin = EuUtil.dpToPx(context, 3.0);
        // The separator is drawn 1 px wide and 30 dp tall; bulletDrawable is 1 px wide and as tall
        // as subRegionMargin (20 dp).
        Drawable separator = ContextCompat.getDrawable(context, R.drawable.drawableLine);
        separator.setBounds(0, 0, 1, EuUtil.dpToPx(context, 30.0));
        Drawable bulletDrawable = ContextCompat.getDrawable(context, R.drawable.drawableLine);
        bulletDrawable.setBounds(0, 0, 1, subRegionMargin);
        for (int i = 0; i < subRegions.size(); i++) {
            Pair<Integer, Integer> region = subRegions.get(i);
            if (region.first < region.second) {
                recitePhrase.setSpan(new ForegroundColorSpan(textColor), region.first, region.second, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The first line of a sub-meaning stays flush while its wrapped lines are indented
                // by 18 dp.
                recitePhrase.setSpan(new LeadingMarginSpan.Standard(0, subRegionPadding), region.first, region.second, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // 间隔
                if (i > 0) {
                    int indexSection = recitePhraseStr.indexOf(" ", region.first);
                    if (indexSection > -1 && indexSection < region.second) {
                        recitePhrase.setSpan(new ImageSpan(separator), indexSection, indexSection + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        int bulletGapWidth = exampleRegionMargin;
        for (int i = 0; i < sentenceRegions.size(); i++) {
            Pair<Integer, Integer> region = sentenceRegions.get(i);
            if (region.first < region.second) {
                recitePhrase.setSpan(new ForegroundColorSpan(accentColor), region.first, region.second, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // Only the first line of a sentence shows a visible bullet
                int bulletColor = sentenceHeads.contains(region.first) ? accentColor : 0;
                // Color 0 is fully transparent ARGB, so explanation ranges keep the bullet spacing
                // without a visible dot. The override moves both top and bottom down by itemMargin
                // (3 dp), shifting the bullet's vertical band.
                BulletSpan span = new BulletSpan(bulletGapWidth, bulletColor) {
                    @Override
                    public void drawLeadingMargin(@NonNull Canvas c, @NonNull Paint p, int x, int dir, int top, int baseline, int bottom, @NonNull CharSequence text, int start, int end, boolean first, @Nullable Layout layout) {
                        super.drawLeadingMargin(c, p, x, dir, top + itemMargin, baseline, bottom + itemMargin, text, start, end, first, layout);
                    }
                };
                // Sentence and explanation lines are indented 20 dp on the first line and 20 dp
                // plus one pixel on wrapped lines.
                recitePhrase.setSpan(new LeadingMarginSpan.Standard(subRegionMargin, subRegionMargin + 1), region.first, region.second, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                recitePhrase.setSpan(span, region.first, region.first + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The bullet and the thin line image both sit on the range's first character, the
                // leading space added while building, so that space is drawn as a 1 px line.
                recitePhrase.setSpan(new ImageSpan(bulletDrawable), region.first, region.first + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        helper.setText(R.id.tv_phrase_detail, recitePhrase);
    }

}
