/*
 * Looks up six views of a word-card input layout by resource id. Each view has three lookups: a
 * public one taking an Activity, a public one taking a Fragment, and a private one taking a
 * CachedViewFinder directly. The public ones first reject a null receiver through
 * Intrinsics.checkNotNullParameter. They then cast the receiver to CachedViewFinder and call
 * findViewByIdCached with it, a fixed id and the expected view class. Because of that cast, an
 * Activity or Fragment passed in must also implement CachedViewFinder, or a ClassCastException is
 * thrown before any lookup runs. The class holds no state of its own.
 */
package app.wordcard.finders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nWordCardAiSentenceMyInputLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WordCardAiSentenceMyInputLayout.kt\nkotlinx/android/synthetic/main/word_card_ai_sentence_my_input_layout/WordCardAiSentenceMyInputLayoutKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 WordCardAiSentenceMyInputLayout.kt\nkotlinx/android/synthetic/main/word_card_ai_sentence_my_input_layout/WordCardAiSentenceMyInputLayoutKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
public final class WordCardAiSentenceMyInputLayoutKt {
    /**
     * Activity form for id T7, returned as SelectableActionMenuTextView. The Fragment form below
     * uses the same id and type, so a layout change must be made in both.
     */
    public static final SelectableActionMenuTextView findActionMenuTextView(@NotNull Activity $this$actionMenuText) {
        // Throws NullPointerException, reporting the parameter as "<this>", when the Activity is
        // null, so the cast below never sees null.
        Intrinsics.checkNotNullParameter($this$actionMenuText, "<this>");
        // This is a cast, not a conversion: an Activity that does not implement CachedViewFinder
        // fails here with ClassCastException.
        CachedViewFinder $this$actionMenuText$iv = (CachedViewFinder) $this$actionMenuText;
        // The finder is also passed as the first argument, and R.id.T7 and the class object go
        // with it, so the result comes back already typed as SelectableActionMenuTextView with no
        // cast needed here.
        return $this$actionMenuText$iv.findViewByIdCached($this$actionMenuText$iv, R.id.T7, SelectableActionMenuTextView.class);
    }

    /**
     * Fragment twin of the method above, with the same id, null check and cast, so a Fragment that
     * does not implement CachedViewFinder fails the same way.
     */
    public static final SelectableActionMenuTextView findActionMenuTextView(@NotNull Fragment $this$actionMenuText) {
        Intrinsics.checkNotNullParameter($this$actionMenuText, "<this>");
        CachedViewFinder $this$actionMenuText$iv = (CachedViewFinder) $this$actionMenuText;
        return $this$actionMenuText$iv.findViewByIdCached($this$actionMenuText$iv, R.id.T7, SelectableActionMenuTextView.class);
    }

    /**
     * Private variant that starts from a CachedViewFinder already in hand, so it skips both the
     * null check and the cast.
     */
    private static final SelectableActionMenuTextView findActionMenuTextView(CachedViewFinder $this$actionMenuText) {
        return $this$actionMenuText.findViewByIdCached($this$actionMenuText, R.id.T7, SelectableActionMenuTextView.class);
    }

    /**
     * Label under id U7, typed as a plain TextView. Its Activity, Fragment and private forms
     * follow the same check, cast and lookup steps as the T7 methods.
     */
    public static final TextView findMenuLabel(@NotNull Activity $this$actionMenuLabel) {
        Intrinsics.checkNotNullParameter($this$actionMenuLabel, "<this>");
        CachedViewFinder $this$actionMenuLabel$iv = (CachedViewFinder) $this$actionMenuLabel;
        return $this$actionMenuLabel$iv.findViewByIdCached($this$actionMenuLabel$iv, R.id.U7, TextView.class);
    }

    public static final TextView findMenuLabel(@NotNull Fragment $this$actionMenuLabel) {
        Intrinsics.checkNotNullParameter($this$actionMenuLabel, "<this>");
        CachedViewFinder $this$actionMenuLabel$iv = (CachedViewFinder) $this$actionMenuLabel;
        return $this$actionMenuLabel$iv.findViewByIdCached($this$actionMenuLabel$iv, R.id.U7, TextView.class);
    }

    private static final TextView findMenuLabel(CachedViewFinder $this$actionMenuLabel) {
        return $this$actionMenuLabel.findViewByIdCached($this$actionMenuLabel, R.id.U7, TextView.class);
    }

    /**
     * Id Sa is looked up as SelectableActionMenuTextView, the same class as T7. Since the types
     * match, only the two ids keep these methods apart, and swapping them would still compile.
     */
    public static final SelectableActionMenuTextView findSelectableMenuText(@NotNull Activity $this$actionMenuSelectableText) {
        Intrinsics.checkNotNullParameter($this$actionMenuSelectableText, "<this>");
        CachedViewFinder $this$actionMenuSelectableText$iv = (CachedViewFinder) $this$actionMenuSelectableText;
        return $this$actionMenuSelectableText$iv.findViewByIdCached($this$actionMenuSelectableText$iv, R.id.Sa, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView findSelectableMenuText(@NotNull Fragment $this$actionMenuSelectableText) {
        Intrinsics.checkNotNullParameter($this$actionMenuSelectableText, "<this>");
        CachedViewFinder $this$actionMenuSelectableText$iv = (CachedViewFinder) $this$actionMenuSelectableText;
        return $this$actionMenuSelectableText$iv.findViewByIdCached($this$actionMenuSelectableText$iv, R.id.Sa, SelectableActionMenuTextView.class);
    }

    private static final SelectableActionMenuTextView findSelectableMenuText(CachedViewFinder $this$actionMenuSelectableText) {
        return $this$actionMenuSelectableText.findViewByIdCached($this$actionMenuSelectableText, R.id.Sa, SelectableActionMenuTextView.class);
    }

    /**
     * Hint under Ta, typed only as TextView, so callers get no subclass methods without casting.
     */
    public static final TextView findMenuHint(@NotNull Activity $this$actionMenuHint) {
        Intrinsics.checkNotNullParameter($this$actionMenuHint, "<this>");
        CachedViewFinder $this$actionMenuHint$iv = (CachedViewFinder) $this$actionMenuHint;
        return $this$actionMenuHint$iv.findViewByIdCached($this$actionMenuHint$iv, R.id.Ta, TextView.class);
    }

    public static final TextView findMenuHint(@NotNull Fragment $this$actionMenuHint) {
        Intrinsics.checkNotNullParameter($this$actionMenuHint, "<this>");
        CachedViewFinder $this$actionMenuHint$iv = (CachedViewFinder) $this$actionMenuHint;
        return $this$actionMenuHint$iv.findViewByIdCached($this$actionMenuHint$iv, R.id.Ta, TextView.class);
    }

    private static final TextView findMenuHint(CachedViewFinder $this$actionMenuHint) {
        return $this$actionMenuHint.findViewByIdCached($this$actionMenuHint, R.id.Ta, TextView.class);
    }

    /**
     * Divider under eg, typed as a bare View. Callers can use only View methods, such as
     * visibility, unless they cast.
     */
    public static final View findMenuDivider(@NotNull Activity $this$actionMenuDivider) {
        Intrinsics.checkNotNullParameter($this$actionMenuDivider, "<this>");
        CachedViewFinder $this$actionMenuDivider$iv = (CachedViewFinder) $this$actionMenuDivider;
        return $this$actionMenuDivider$iv.findViewByIdCached($this$actionMenuDivider$iv, R.id.eg, View.class);
    }

    public static final View findMenuDivider(@NotNull Fragment $this$actionMenuDivider) {
        Intrinsics.checkNotNullParameter($this$actionMenuDivider, "<this>");
        CachedViewFinder $this$actionMenuDivider$iv = (CachedViewFinder) $this$actionMenuDivider;
        return $this$actionMenuDivider$iv.findViewByIdCached($this$actionMenuDivider$iv, R.id.eg, View.class);
    }

    private static final View findMenuDivider(CachedViewFinder $this$actionMenuDivider) {
        return $this$actionMenuDivider.findViewByIdCached($this$actionMenuDivider, R.id.eg, View.class);
    }

    /**
     * Footer under mg, also a bare View, with the same Activity, Fragment and private forms.
     */
    public static final View findMenuFooter(@NotNull Activity $this$actionMenuFooter) {
        Intrinsics.checkNotNullParameter($this$actionMenuFooter, "<this>");
        CachedViewFinder $this$actionMenuFooter$iv = (CachedViewFinder) $this$actionMenuFooter;
        return $this$actionMenuFooter$iv.findViewByIdCached($this$actionMenuFooter$iv, R.id.mg, View.class);
    }

    public static final View findMenuFooter(@NotNull Fragment $this$actionMenuFooter) {
        Intrinsics.checkNotNullParameter($this$actionMenuFooter, "<this>");
        CachedViewFinder $this$actionMenuFooter$iv = (CachedViewFinder) $this$actionMenuFooter;
        return $this$actionMenuFooter$iv.findViewByIdCached($this$actionMenuFooter$iv, R.id.mg, View.class);
    }

    /**
     * Like the other private forms, this runs no null check. A null finder fails only when
     * findViewByIdCached is invoked on it, with a NullPointerException.
     */
    private static final View findMenuFooter(CachedViewFinder $this$actionMenuFooter) {
        return $this$actionMenuFooter.findViewByIdCached($this$actionMenuFooter, R.id.mg, View.class);
    }
}
