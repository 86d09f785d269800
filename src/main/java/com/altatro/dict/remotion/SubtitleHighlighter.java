/*
 * Turns text that carries opening/closing marker pairs into display text with the enclosed spans
 * coloured, then follows playback by highlighting the word matching the current position. The
 * Companion's stripMarkers removes the markers and records where the enclosed content lands in the
 * clean text. findRanges keeps those ranges or, when there are none, falls back to
 * case-insensitive matches of a style term. The constructor runs both steps, colours the result,
 * and maps each word entry onto the clean text, building parallel lists of start times and ranges
 * that highlightAt reads on every call.
 */
package com.altatro.dict.remotion;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.altatro.dict.model.WordLijuVideoPlayInfo;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.codec.DecoderFacade;

import app.ui.HostCheck;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

/**
 * Shows a line of text with its marker pairs stripped and the spans they enclosed
 * coloured, and highlights the word whose start time was most recently reached.
 */
public final class SubtitleHighlighter {
    /**
     * Pairs of (opening, closing) strings; list order decides which pair wins when two openings
     * start at the same index in stripMarkers.
     */
    @NotNull
    private static final List<Pair<String, String>> markerPairs = CollectionsKt.listOf(
            new Pair[]{});
    /**
     * Receives the coloured text once in the constructor and the moving word highlight afterwards.
     */
    @NotNull private final HighlightTextView view;
    /**
     * Start times of the matched words only, parallel by index to highlightRanges, so entry i of
     * each describes the same word.
     */
    @NotNull private final ArrayList<Double> startTimes;
    /**
     * Half-open character ranges into the clean display text, never into the raw marked text.
     */
    @NotNull private final ArrayList<IntRange> highlightRanges;
    /**
     * Index of the word now highlighted, or -1 for none; compared in highlightAt to skip redundant
     * view updates.
     */
    private int currentIndex;

    /**
     * @param text  the raw text, marker pairs still present
     * @param words the word entries with their start times, in order
     * @param style term to colour when the text has no marked spans
     */
    public SubtitleHighlighter(@NotNull HighlightTextView view,
            @NotNull List<? extends WordLijuVideoPlayInfo.WordSubtitle> words,
            @NotNull String text, @Nullable String style) {
        // Intrinsics.checkNotNullParameter throws at once if a non-null argument arrives as null.
        Intrinsics.checkNotNullParameter(view, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(words, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(text, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.view = view;
        this.startTimes = new ArrayList<>();
        this.highlightRanges = new ArrayList<>();
        this.currentIndex = -1;

        // Strip the markers to get the displayed text and the ranges to colour.
        Companion companion = SubtitleHighlighter.companion;
        // Markers must be removed before any range is computed, because every later index refers
        // to the stripped text.
        Pair<String, List<IntRange>> stripped = companion.stripMarkers(text);
        String display = stripped.getFirst();
        List<IntRange> posRanges = companion.findRanges(display, stripped.getSecond(), style);

        final SpannableString clean = new SpannableString(display);
        for (IntRange range : posRanges) {
            // IntRange is inclusive, so getLast() + 1 gives the exclusive span end; until(2, 4)
            // becomes a span over 2 to 4.
            clean.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR),
                    range.getFirst(), range.getLast() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int searchFrom = 0;
        // Words are matched in order and case-sensitively; searchFrom moves past each match, so a
        // repeated word maps to its next occurrence rather than the first one again.
        for (WordLijuVideoPlayInfo.WordSubtitle ws : words) {
            String word = ws.word;
            if (word == null || word.length() == 0) {
                continue;
            }
            int idx = StringsKt.indexOf(display, word, searchFrom, false);
            // A word missing from the text is dropped together with its start time, keeping
            // startTimes and highlightRanges the same length.
            if (idx < 0) {
                continue;
            }
            this.startTimes.add(ws.start);
            this.highlightRanges.add(RangesKt.until(idx, idx + word.length()));
            searchFrom = idx + word.length();
        }
        this.view.setText(clean);
        // Starts with no word highlighted, matching currentIndex = -1.
        this.view.clearHighlight();
    }

    /**
     * Highlight the word current at {@code positionMs}.
     * No-op when the current word has not changed.
     */
    public final void highlightAt(int positionMs) {
        ArrayList<Double> arrayList = this.startTimes;
        // With no matched words there is nothing to highlight, and the view is left untouched.
        if (arrayList.isEmpty()) {
            return;
        }
        // Converts milliseconds to seconds so the value can be compared against the stored start
        // times.
        double posSec = positionMs / 1000.0;
        int current = -1;
        int n = arrayList.size();
        int i = 0;
        // Stops at the first start time after the position, so for ordered start times this picks
        // the last word already begun; at 1500 ms with starts 0.0, 1.2, 2.0 it yields index 1.
        while (i < n) {
            if (((Number) arrayList.get(i)).doubleValue() <= posSec) {
                current = i;
                i++;
                continue;
            }
            break;
        }
        if (current == this.currentIndex) {
            return;
        }
        this.currentIndex = current;
        // A position before the first start time gives -1, which clears the highlight.
        if (current >= 0) {
            Object object = this.highlightRanges.get(current);
            Intrinsics.checkNotNullExpressionValue(object, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            IntRange range = (IntRange) object;
            this.view.setHighlight(range.getFirst(), range.getLast() + 1);
        } else {
            this.view.clearHighlight();
        }
    }

    @SourceDebugExtension("SMAP\nSubtitleHighlighter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SubtitleHighlighter.kt\ncom/altatro/dict/remotion/SubtitleHighlighter$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,195:1\n1761#2,3:196\n*S KotlinDebug\n*F\n+ 1 SubtitleHighlighter.kt\ncom/altatro/dict/remotion/SubtitleHighlighter$Companion\n*L\n96#1:196,3\n*E\n")
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final List<IntRange> findRanges(@NotNull String text, @NotNull List<IntRange> markerRanges, @Nullable String style) {
            Intrinsics.checkNotNullParameter(text, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(markerRanges, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // Ranges from marker pairs take priority; the style term is only searched when the
            // text had none.
            if (!((Collection) markerRanges).isEmpty()) {
                return markerRanges;
            }
            if (style == null || style.length() == 0) {
                return CollectionsKt.emptyList();
            }
            List<IntRange> ranges = new ArrayList<>();
            int from = 0;
            // Matches never overlap because from jumps past each hit; "aaa" with term "aa" yields
            // only the range 0 until 2. Since the term is non-empty, from always grows, so the
            // loop ends.
            while (from <= text.length()) {
                // The final true makes this search ignore case, unlike the word matching in the
                // constructor.
                int idx = StringsKt.indexOf(text, style, from, true);
                if (idx < 0) {
                    break;
                }
                ranges.add(RangesKt.until(idx, idx + style.length()));
                from = idx + style.length();
            }
            return ranges;
        }

        @NotNull
        public final CharSequence highlightText(@NotNull String text, @Nullable String style) {
            Intrinsics.checkNotNullParameter(text, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Pair<String, List<IntRange>> parsed = stripMarkers(text);
            String display = parsed.getFirst();
            List<IntRange> ranges = findRanges(display, parsed.getSecond(), style);
            // With nothing to colour the plain string is returned instead of a SpannableString.
            if (ranges.isEmpty()) {
                return display;
            }
            SpannableString clean = new SpannableString(display);
            for (IntRange range : ranges) {
                clean.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), range.getFirst(), range.getLast() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return clean;
        }

        /** Colours the matches of {@code fragments} in {@code text} and returns the parsed HTML. */
        @NotNull
        public final CharSequence highlightMatches(@NotNull String text, @NotNull String fragments) {
            Intrinsics.checkNotNullParameter(text, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(fragments, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // Builds markup through EuUtil.colorize with the highlight colour and parses it with
            // HostCheck.fromHtml; marker pairs are not stripped on this path.
            CharSequence fromHtml = HostCheck.fromHtml(EuUtil.colorize(text, fragments, HIGHLIGHT_COLOR));
            Intrinsics.checkNotNullExpressionValue(fromHtml, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            return fromHtml;
        }

        /** True when {@code line} contains the opening of any marker pair. */
        public final boolean containsKnownTerm(@Nullable String line) {
            if (line == null || line.length() == 0) {
                return false;
            }
            Iterable iterable = (Iterable) SubtitleHighlighter.getMarkerPairs();
            if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                return false;
            }
            for (Object element : iterable) {
                Pair pair = (Pair) element;
                // Only opening strings are checked, case-sensitively; a line with an opening but
                // no closing still counts.
                if (StringsKt.contains(line, (String) pair.getFirst(), false)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * False for a null or empty term; otherwise true unless the line contains a marker opening
         * and the term does not.
         */
        public final boolean isCompatibleTerm(@Nullable String line, @Nullable String term) {
            if (term == null || term.length() == 0) {
                return false;
            }
            return !containsKnownTerm(line) || containsKnownTerm(term);
        }

        /** Removes the marker pairs from {@code text} and returns the clean text with the ranges they enclosed. */
        @NotNull
        public final Pair<String, List<IntRange>> stripMarkers(@NotNull String text) {
            Intrinsics.checkNotNullParameter(text, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            StringBuilder clean = new StringBuilder();
            List ranges = new ArrayList();
            int pos = 0;
            while (pos < text.length()) {
                int openStart = -1;
                int bestOpenEnd = 0;
                String bestClose = "";
                // Picks the earliest opening at or after pos across all pairs; the strict < keeps
                // the earlier-listed pair on a tie.
                for (Pair pair : (List<Pair>) SubtitleHighlighter.getMarkerPairs()) {
                    String open = (String) pair.getFirst();
                    String close = (String) pair.getSecond();
                    int openIndex = StringsKt.indexOf(text, open, pos, false);
                    if (openIndex >= 0 && (openStart == -1 || openIndex < openStart)) {
                        openStart = openIndex;
                        bestOpenEnd = open.length();
                        bestClose = close;
                    }
                }
                if (openStart == -1) {
                    clean.append(text, pos, text.length());
                    break;
                }
                clean.append(text, pos, openStart);
                int closeStart = StringsKt.indexOf(text, bestClose, openStart + bestOpenEnd, false);
                // An opening with no closing is removed, and the rest of the text is appended
                // uncoloured.
                if (closeStart < 0) {
                    clean.append(text, openStart + bestOpenEnd, text.length());
                    break;
                }
                // Content offsets are taken from the builder, so they index the clean text; with a
                // pair "<" and ">", "ab<cd>e" gives clean "abcde" and the range 2 until 4.
                int contentStart = clean.length();
                clean.append(text, openStart + bestOpenEnd, closeStart);
                int contentEnd = clean.length();
                // Empty enclosed content, such as an opening directly followed by its closing,
                // adds no range.
                if (contentEnd > contentStart) {
                    ranges.add(RangesKt.until(contentStart, contentEnd));
                }
                // Scanning resumes after the closing string, so markers are not nested: an opening
                // inside enclosed content is kept as plain text.
                pos = closeStart + bestClose.length();
            }
            String plain = clean.toString();
            Intrinsics.checkNotNullExpressionValue(plain, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            return TuplesKt.to(plain, ranges);
        }
    }

    public static final List getMarkerPairs() {
        return markerPairs;
    }

    @NotNull
    public static final Companion companion = new Companion(null);

    /** Highlight colour (opaque orange). */
    private static final int HIGHLIGHT_COLOR = 0xFFF7821B;
}
