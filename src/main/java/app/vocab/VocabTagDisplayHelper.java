/*
 * Renders the tags of a vocabulary item as small text chips inside a LinearLayout. bindTags and
 * bindTagsDefault forward to bindTagViews, which clears the layout and asks getTags for the split,
 * trimmed and filtered tag list. It then adds one TextView per tag, built by createTagView. Each
 * chip's label comes from getTagTitle, which asks WordLevelTagManager when the item's vocab_type
 * is 0 and otherwise maps phrase hint type ids to names. The only shared state is the singleton
 * INSTANCE and the static tagPrefix.
 */
package app.vocab;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.dict.VocabItem;
import com.altatro.recite.model.WordHintLevel;
import com.altatro.recite.model.WordLevelTagManager;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.codec.DecoderFacade;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Has no instance fields; callers reach it through INSTANCE, and the private constructor blocks
 * other instances.
 */
public final class VocabTagDisplayHelper {
    /**
     * getTags leaves out any tag that starts with this value, ignoring case.
     */
    @NotNull
    private static final String tagPrefix = DecoderFacade.decode(new byte[]{}, new byte[]{});
    @NotNull
    public static final VocabTagDisplayHelper INSTANCE = new VocabTagDisplayHelper();

    private VocabTagDisplayHelper() {
    }

    // Uses GONE as the empty visibility when bit 4 of the mask is set.
    public static boolean bindTagsDefault(
            VocabTagDisplayHelper helper,
            LinearLayout tagsLayout,
            VocabItem vocab,
            int emptyVisibility,
            int mask,
            Object unused
    ) {
        if ((mask & 4) != 0) {
            emptyVisibility = 8;
        }

        // Passes no text size, so chips fall back to the 12 sp default in createTagView.
        return helper.bindTags(tagsLayout, vocab, emptyVisibility);
    }

    public final boolean bindTags(
            @NotNull LinearLayout tagsLayout,
            @Nullable VocabItem vocab,
            int emptyVisibility
    ) {
        Intrinsics.checkNotNullParameter(tagsLayout, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return this.bindTagViews(tagsLayout, vocab, emptyVisibility, null);
    }

    @NotNull
    public final String getTagTitle(@NotNull Context context, @NotNull String tag, boolean isTagVocab) {
        Intrinsics.checkNotNullParameter(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(tag, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        if (isTagVocab) {
            String tagTitle = WordLevelTagManager.getTagTitle(tag);
            Intrinsics.checkNotNullExpressionValue(tagTitle, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            return tagTitle;
        } else {
            String[] phraseHintLevels = WordHintLevel.getPhraseHintLevels();
            Intrinsics.checkNotNullExpressionValue(phraseHintLevels, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // A tag that is itself a phrase hint level is shown unchanged; only other tags are
            // looked up among the hint types.
            if (!ArraysKt.toSet(phraseHintLevels).contains(tag)) {
                String[] phraseHintTypeIds = WordHintLevel.getPhraseHintTypeIds();
                String[] phraseHintTypeNames = WordHintLevel.getPhraseHintTypeNames();
                Intrinsics.checkNotNull(phraseHintTypeIds);
                // Pairs each type id with its name, falling back to the id when no name exists.
                Collection typeEntries = new ArrayList<>(phraseHintTypeIds.length);
                int index = 0;
                for (String typeId : phraseHintTypeIds) {
                    int nextIndex = index + 1;
                    Intrinsics.checkNotNull(phraseHintTypeNames);
                    // Names pair with ids by index; when the names array is shorter, getOrNull
                    // yields null and the id serves as its own name. Example: ids [a, b] and names
                    // [Alpha] give a→Alpha and b→b.
                    String typeName = ArraysKt.getOrNull(phraseHintTypeNames, index);
                    if (typeName == null) {
                        typeName = typeId;
                    }
                    typeEntries.add(TuplesKt.to(typeId, typeName));
                    index = nextIndex;
                }
                // toMap keeps the last entry for a repeated id; a tag with no matching id gets
                // null here and falls through to return the tag itself.
                String title = (String) MapsKt.toMap(typeEntries).get(tag);
                if (title != null) {
                    return title;
                }
            }
            return tag;
        }
    }

    public final boolean bindTagViews(
            @NotNull LinearLayout tagsLayout,
            @Nullable VocabItem vocab,
            int emptyVisibility,
            @Nullable Float textSizeSp
    ) {
        Intrinsics.checkNotNullParameter(tagsLayout, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // Clearing first keeps repeated binds on a reused layout from piling up old chips.
        tagsLayout.removeAllViews();
        List tags = this.getTags(vocab);
        // On an empty list the layout gets the caller's emptyVisibility and the method returns
        // false, so callers learn whether any chip was added.
        if (tags.isEmpty()) {
            tagsLayout.setVisibility(emptyVisibility);
            return false;
        } else {
            Iterator iterator = tags.iterator();

            while (iterator.hasNext()) {
                String tag = (String) iterator.next();
                VocabTagDisplayHelper helper = INSTANCE;
                Context context = tagsLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                boolean isTagVocab;
                if (vocab != null) {
                    // All chips of one item share this flag, since it depends only on vocab_type.
                    isTagVocab = helper.isVocabTypeZero(vocab);
                } else {
                    isTagVocab = false;
                }

                tagsLayout.addView(helper.createTagView(context, tag, isTagVocab, textSizeSp));
            }

            // 0 is View.VISIBLE, which undoes an earlier empty bind that hid the layout.
            tagsLayout.setVisibility(0);
            return true;
        }
    }

    private final boolean isVocabTypeZero(VocabItem vocab) {
        return vocab.vocab_type == 0;
    }

    private final TextView createTagView(Context context, String tag, boolean isTagVocab, Float textSizeSp) {
        TextView view = new TextView(context);
        view.setText(INSTANCE.getTagTitle(context, tag, isTagVocab));
        if (textSizeSp != null) {
            // An explicit size is read as scaled pixels, and the fallback setTextSize(float) also
            // uses sp.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.floatValue());
        } else {
            view.setTextSize(12.0F);
        }

        int textColor = EuUtil.getColorFromAttr(context, R.attr.vocabTagTextColor);
        view.setTextColor(textColor);
        view.setBackgroundResource(R.drawable.vocab_tag_background);
        // Density turns dp into pixels and the int cast truncates; at density 1.5, padding is 12
        // px, height 30 px and end margin 6 px.
        int padding = (int) (8 * view.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        // 17 is Gravity.CENTER, which centres the label within the fixed-height chip.
        view.setGravity(17);
        int height = (int) (20 * view.getResources().getDisplayMetrics().density);
        int marginEnd = (int) (4 * view.getResources().getDisplayMetrics().density);
        // -2 is WRAP_CONTENT, so the width follows the label while the height stays fixed.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, height);
        params.setMarginEnd(marginEnd);
        view.setLayoutParams(params);
        return view;
    }

    @NotNull
    public final List<String> getTags(@Nullable VocabItem vocab) {
        String rawTags;
        List parts;
        ArrayList result;
        // A null item, a null tags string or a null split result each lead to an empty list; split
        // here applies no limit and matches case-sensitively.
        if (vocab != null && (rawTags = vocab.tags) != null && (parts = StringsKt.split(
                rawTags,
                new String[]{}, false, 0)) != null) {
            Iterable partIterable = (Iterable) parts;
            ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(partIterable, 10));
            for (String part : (Iterable<String>) partIterable) {
                // Each part is trimmed before filtering, so a blank part becomes empty and is then
                // dropped.
                trimmed.add(StringsKt.trim(part).toString());
            }
            // Keeps non-empty tags that do not start with the hidden prefix.
            result = new ArrayList<>();
            Iterator iterator = trimmed.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                String tag = (String) element;
                if (tag.length() > 0 && !StringsKt.startsWith(tag, tagPrefix, true)) {
                    result.add(element);
                }
            }
        } else {
            result = null;
        }
        if (result == null) {
            // Returns a read-only empty list instead of null, so callers can iterate without
            // checks.
            return CollectionsKt.emptyList();
        }
        return result;
    }
}
