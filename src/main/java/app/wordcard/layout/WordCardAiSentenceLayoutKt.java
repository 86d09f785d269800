/*
 * Gives typed access to the views of one screen layout, each picked by a fixed R.id constant.
 * Every public getter takes an Activity or a Fragment, rejects null, casts it to CachedViewFinder
 * and hands the lookup to that object's findViewByIdCached, passing the ID and the Class the
 * result is typed as. The Activity and Fragment overloads run the same three steps and differ only
 * in the declared parameter type, so the caller's static type chooses between them. The private
 * find helpers start from a CachedViewFinder already in hand and skip both the null check and the
 * cast. The class holds no fields, so anything the lookup keeps between calls belongs to the
 * finder object.
 */
package app.wordcard.layout;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * A static holder with no fields. Each method takes its host as the first argument, named $this$
 * plus the view's name. The annotation only carries metadata, and no method here reads it.
 */
@SourceDebugExtension("SMAP\nWordCardAiSentenceLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WordCardAiSentenceLayout.kt\nkotlinx/android/synthetic/main/word_card_ai_sentence_layout/WordCardAiSentenceLayoutKt\n*L\n1#1,162:1\n9#1:163\n9#1:164\n16#1:165\n16#1:166\n23#1:167\n23#1:168\n30#1:169\n30#1:170\n37#1:171\n37#1:172\n44#1:173\n44#1:174\n51#1:175\n51#1:176\n58#1:177\n58#1:178\n65#1:179\n65#1:180\n72#1:181\n72#1:182\n79#1:183\n79#1:184\n86#1:185\n86#1:186\n93#1:187\n93#1:188\n100#1:189\n100#1:190\n107#1:191\n107#1:192\n114#1:193\n114#1:194\n121#1:195\n121#1:196\n128#1:197\n128#1:198\n135#1:199\n135#1:200\n142#1:201\n142#1:202\n149#1:203\n149#1:204\n156#1:205\n156#1:206\n*S KotlinDebug\n*F\n+ 1 WordCardAiSentenceLayout.kt\nkotlinx/android/synthetic/main/word_card_ai_sentence_layout/WordCardAiSentenceLayoutKt\n*L\n11#1:163\n13#1:164\n18#1:165\n20#1:166\n25#1:167\n27#1:168\n32#1:169\n34#1:170\n39#1:171\n41#1:172\n46#1:173\n48#1:174\n53#1:175\n55#1:176\n60#1:177\n62#1:178\n67#1:179\n69#1:180\n74#1:181\n76#1:182\n81#1:183\n83#1:184\n88#1:185\n90#1:186\n95#1:187\n97#1:188\n102#1:189\n104#1:190\n109#1:191\n111#1:192\n116#1:193\n118#1:194\n123#1:195\n125#1:196\n130#1:197\n132#1:198\n137#1:199\n139#1:200\n144#1:201\n146#1:202\n151#1:203\n153#1:204\n158#1:205\n160#1:206\n*E\n")
public final class WordCardAiSentenceLayoutKt {
    /**
     * Returns the view with ID primaryView, typed only as View, so a caller that needs a subtype
     * must cast it. The Activity must also implement CachedViewFinder; if it does not, the cast
     * below throws ClassCastException before any lookup starts.
     */
    public static final View getPrimaryView(@NotNull Activity $this$primaryView) {
        // Throws at once when the Activity is null, so a null host never reaches the cast or the
        // lookup.
        Intrinsics.checkNotNullParameter($this$primaryView, "<this>");
        // The compiler does not check this cast, so a host that lacks CachedViewFinder fails here
        // at run time rather than inside the lookup.
        CachedViewFinder finder = (CachedViewFinder) $this$primaryView;
        // The same object is both the target of the call and its first argument. R.id.primaryView
        // selects the view, and View.class fixes the returned type.
        return finder.findViewByIdCached(finder, R.id.primaryView, View.class);
    }

    /**
     * Fragment counterpart of the getter above, with the same null check, cast and lookup.
     */
    public static final View getPrimaryView(@NotNull Fragment $this$primaryView) {
        // The Fragment object itself is checked and cast, not the Activity that hosts it, so the
        // Fragment must implement CachedViewFinder on its own.
        Intrinsics.checkNotNullParameter($this$primaryView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$primaryView;
        return finder.findViewByIdCached(finder, R.id.primaryView, View.class);
    }

    /**
     * Same three steps as getPrimaryView, but for ID secondaryView. The result is again typed only
     * as View.
     */
    public static final View getSecondaryView(@NotNull Activity $this$secondaryView) {
        Intrinsics.checkNotNullParameter($this$secondaryView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$secondaryView;
        return finder.findViewByIdCached(finder, R.id.secondaryView, View.class);
    }

    /**
     * Fragment version. A Fragment that does not implement CachedViewFinder fails at the cast even
     * when its Activity does.
     */
    public static final View getSecondaryView(@NotNull Fragment $this$secondaryView) {
        Intrinsics.checkNotNullParameter($this$secondaryView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$secondaryView;
        return finder.findViewByIdCached(finder, R.id.secondaryView, View.class);
    }

    /**
     * Returns the aiTipLayout view typed as AITipLayoutView, so callers reach that class's own
     * methods without a cast. The Class argument fixes this return type, not the ID.
     */
    public static final AITipLayoutView getAiTipLayout(@NotNull Activity $this$aiTipLayout) {
        Intrinsics.checkNotNullParameter($this$aiTipLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$aiTipLayout;
        return finder.findViewByIdCached(finder, R.id.aiTipLayout, AITipLayoutView.class);
    }

    /**
     * Fragment version of the AITipLayoutView getter, with the same precondition on the Fragment.
     */
    public static final AITipLayoutView getAiTipLayout(@NotNull Fragment $this$aiTipLayout) {
        Intrinsics.checkNotNullParameter($this$aiTipLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$aiTipLayout;
        return finder.findViewByIdCached(finder, R.id.aiTipLayout, AITipLayoutView.class);
    }

    /**
     * actionImageButton and imageButtonSecondary both come back as ImageButton. Only the R.id
     * constant tells them apart, so swapping the constant makes the getter look up the other ID
     * with no compile error.
     */
    public static final ImageButton getActionImageButton(@NotNull Activity $this$actionImageButton) {
        Intrinsics.checkNotNullParameter($this$actionImageButton, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$actionImageButton;
        return finder.findViewByIdCached(finder, R.id.actionImageButton, ImageButton.class);
    }

    /**
     * Fragment version of the action button getter.
     */
    public static final ImageButton getActionImageButton(@NotNull Fragment $this$actionImageButton) {
        Intrinsics.checkNotNullParameter($this$actionImageButton, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$actionImageButton;
        return finder.findViewByIdCached(finder, R.id.actionImageButton, ImageButton.class);
    }

    /**
     * imageView and iconImageView share the ImageView type and differ only in ID. Each getter
     * names exactly one ID.
     */
    public static final ImageView getImageView(@NotNull Activity $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$imageView;
        return finder.findViewByIdCached(finder, R.id.imageView, ImageView.class);
    }

    public static final ImageView getImageView(@NotNull Fragment $this$imageView) {
        Intrinsics.checkNotNullParameter($this$imageView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$imageView;
        return finder.findViewByIdCached(finder, R.id.imageView, ImageView.class);
    }

    /**
     * Same steps for ID iconImageView, typed as ImageView.
     */
    public static final ImageView getIconImageView(@NotNull Activity $this$iconImageView) {
        Intrinsics.checkNotNullParameter($this$iconImageView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$iconImageView;
        return finder.findViewByIdCached(finder, R.id.iconImageView, ImageView.class);
    }

    public static final ImageView getIconImageView(@NotNull Fragment $this$iconImageView) {
        Intrinsics.checkNotNullParameter($this$iconImageView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$iconImageView;
        return finder.findViewByIdCached(finder, R.id.iconImageView, ImageView.class);
    }

    /**
     * Looks up imageButtonSecondary as an ImageButton; the receiver rules are the same as for
     * actionImageButton.
     */
    public static final ImageButton getImageButtonSecondary(@NotNull Activity $this$imageButtonSecondary) {
        Intrinsics.checkNotNullParameter($this$imageButtonSecondary, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$imageButtonSecondary;
        return finder.findViewByIdCached(finder, R.id.imageButtonSecondary, ImageButton.class);
    }

    public static final ImageButton getImageButtonSecondary(@NotNull Fragment $this$imageButtonSecondary) {
        Intrinsics.checkNotNullParameter($this$imageButtonSecondary, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$imageButtonSecondary;
        return finder.findViewByIdCached(finder, R.id.imageButtonSecondary, ImageButton.class);
    }

    /**
     * Six IDs here are typed as TextView: textView, textViewSecondary, textViewThird,
     * textViewFourth, textViewFifth and textViewSixth. Each gets one Activity getter and one
     * Fragment getter, and the pairs differ from each other only in the R.id constant passed.
     */
    public static final TextView getTextView(@NotNull Activity $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textView;
        return finder.findViewByIdCached(finder, R.id.textView, TextView.class);
    }

    public static final TextView getTextView(@NotNull Fragment $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textView;
        return finder.findViewByIdCached(finder, R.id.textView, TextView.class);
    }

    /**
     * Same steps for ID textViewSecondary.
     */
    public static final TextView getTextViewSecondary(@NotNull Activity $this$textViewSecondary) {
        Intrinsics.checkNotNullParameter($this$textViewSecondary, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewSecondary;
        return finder.findViewByIdCached(finder, R.id.textViewSecondary, TextView.class);
    }

    public static final TextView getTextViewSecondary(@NotNull Fragment $this$textViewSecondary) {
        Intrinsics.checkNotNullParameter($this$textViewSecondary, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewSecondary;
        return finder.findViewByIdCached(finder, R.id.textViewSecondary, TextView.class);
    }

    /**
     * contentView, like primaryView and secondaryView, is returned only as View. Callers must cast
     * it to reach any subtype behaviour.
     */
    public static final View getContentView(@NotNull Activity $this$contentView) {
        Intrinsics.checkNotNullParameter($this$contentView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$contentView;
        return finder.findViewByIdCached(finder, R.id.contentView, View.class);
    }

    /**
     * Fragment version of the contentView getter.
     */
    public static final View getContentView(@NotNull Fragment $this$contentView) {
        Intrinsics.checkNotNullParameter($this$contentView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$contentView;
        return finder.findViewByIdCached(finder, R.id.contentView, View.class);
    }

    /**
     * Returns the editText view as EditText. It is the only getter here whose declared type is an
     * editable text field.
     */
    public static final EditText getEditText(@NotNull Activity $this$editText) {
        Intrinsics.checkNotNullParameter($this$editText, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$editText;
        return finder.findViewByIdCached(finder, R.id.editText, EditText.class);
    }

    /**
     * Fragment version of the EditText getter; the null check and the cast run before the lookup,
     * as in the others.
     */
    public static final EditText getEditText(@NotNull Fragment $this$editText) {
        Intrinsics.checkNotNullParameter($this$editText, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$editText;
        return finder.findViewByIdCached(finder, R.id.editText, EditText.class);
    }

    /**
     * Returns frameLayout typed as FrameLayout.
     */
    public static final FrameLayout getFrameLayout(@NotNull Activity $this$frameLayout) {
        Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$frameLayout;
        return finder.findViewByIdCached(finder, R.id.frameLayout, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout(@NotNull Fragment $this$frameLayout) {
        Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$frameLayout;
        return finder.findViewByIdCached(finder, R.id.frameLayout, FrameLayout.class);
    }

    /**
     * relativeLayout and relativeLayoutSecondary below both use RelativeLayout.class, so the
     * return type cannot catch a wrong ID; only the constant decides which view is requested.
     */
    public static final RelativeLayout getRelativeLayout(@NotNull Activity $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$relativeLayout;
        return finder.findViewByIdCached(finder, R.id.relativeLayout, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@NotNull Fragment $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$relativeLayout;
        return finder.findViewByIdCached(finder, R.id.relativeLayout, RelativeLayout.class);
    }

    /**
     * Same steps for ID relativeLayoutSecondary.
     */
    public static final RelativeLayout getRelativeLayoutSecondary(@NotNull Activity $this$relativeLayoutSecondary) {
        Intrinsics.checkNotNullParameter($this$relativeLayoutSecondary, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$relativeLayoutSecondary;
        return finder.findViewByIdCached(finder, R.id.relativeLayoutSecondary, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayoutSecondary(@NotNull Fragment $this$relativeLayoutSecondary) {
        Intrinsics.checkNotNullParameter($this$relativeLayoutSecondary, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$relativeLayoutSecondary;
        return finder.findViewByIdCached(finder, R.id.relativeLayoutSecondary, RelativeLayout.class);
    }

    /**
     * Returns aiWordSentenceView typed as the app's AIWordSentenceView, so its own methods can be
     * called directly.
     */
    public static final AIWordSentenceView getAiWordSentenceView(@NotNull Activity $this$aiWordSentenceView) {
        Intrinsics.checkNotNullParameter($this$aiWordSentenceView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$aiWordSentenceView;
        return finder.findViewByIdCached(finder, R.id.aiWordSentenceView, AIWordSentenceView.class);
    }

    /**
     * Fragment version of the AIWordSentenceView getter.
     */
    public static final AIWordSentenceView getAiWordSentenceView(@NotNull Fragment $this$aiWordSentenceView) {
        Intrinsics.checkNotNullParameter($this$aiWordSentenceView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$aiWordSentenceView;
        return finder.findViewByIdCached(finder, R.id.aiWordSentenceView, AIWordSentenceView.class);
    }

    /**
     * Returns scrollView typed as ScrollView.
     */
    public static final ScrollView getScrollView(@NotNull Activity $this$scrollView) {
        Intrinsics.checkNotNullParameter($this$scrollView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$scrollView;
        return finder.findViewByIdCached(finder, R.id.scrollView, ScrollView.class);
    }

    public static final ScrollView getScrollView(@NotNull Fragment $this$scrollView) {
        Intrinsics.checkNotNullParameter($this$scrollView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$scrollView;
        return finder.findViewByIdCached(finder, R.id.scrollView, ScrollView.class);
    }

    /**
     * Returns linearLayout typed as LinearLayout.
     */
    public static final LinearLayout getLinearLayout(@NotNull Activity $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$linearLayout;
        return finder.findViewByIdCached(finder, R.id.linearLayout, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout(@NotNull Fragment $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$linearLayout;
        return finder.findViewByIdCached(finder, R.id.linearLayout, LinearLayout.class);
    }

    /**
     * Same steps for ID textViewThird, typed as TextView.
     */
    public static final TextView getTextViewThird(@NotNull Activity $this$textViewThird) {
        Intrinsics.checkNotNullParameter($this$textViewThird, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewThird;
        return finder.findViewByIdCached(finder, R.id.textViewThird, TextView.class);
    }

    public static final TextView getTextViewThird(@NotNull Fragment $this$textViewThird) {
        Intrinsics.checkNotNullParameter($this$textViewThird, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewThird;
        return finder.findViewByIdCached(finder, R.id.textViewThird, TextView.class);
    }

    /**
     * Same steps for ID textViewFourth, typed as TextView.
     */
    public static final TextView getTextViewFourth(@NotNull Activity $this$textViewFourth) {
        Intrinsics.checkNotNullParameter($this$textViewFourth, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewFourth;
        return finder.findViewByIdCached(finder, R.id.textViewFourth, TextView.class);
    }

    public static final TextView getTextViewFourth(@NotNull Fragment $this$textViewFourth) {
        Intrinsics.checkNotNullParameter($this$textViewFourth, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewFourth;
        return finder.findViewByIdCached(finder, R.id.textViewFourth, TextView.class);
    }

    /**
     * Same steps for ID textViewFifth, typed as TextView.
     */
    public static final TextView getTextViewFifth(@NotNull Activity $this$textViewFifth) {
        Intrinsics.checkNotNullParameter($this$textViewFifth, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewFifth;
        return finder.findViewByIdCached(finder, R.id.textViewFifth, TextView.class);
    }

    public static final TextView getTextViewFifth(@NotNull Fragment $this$textViewFifth) {
        Intrinsics.checkNotNullParameter($this$textViewFifth, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewFifth;
        return finder.findViewByIdCached(finder, R.id.textViewFifth, TextView.class);
    }

    /**
     * Same steps for ID textViewSixth, typed as TextView.
     */
    public static final TextView getTextViewSixth(@NotNull Activity $this$textViewSixth) {
        Intrinsics.checkNotNullParameter($this$textViewSixth, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewSixth;
        return finder.findViewByIdCached(finder, R.id.textViewSixth, TextView.class);
    }

    public static final TextView getTextViewSixth(@NotNull Fragment $this$textViewSixth) {
        Intrinsics.checkNotNullParameter($this$textViewSixth, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$textViewSixth;
        return finder.findViewByIdCached(finder, R.id.textViewSixth, TextView.class);
    }

    /**
     * Returns selectableActionMenuTextView typed as the app's SelectableActionMenuTextView. This
     * is the last Activity and Fragment pair; the private helpers follow.
     */
    public static final SelectableActionMenuTextView getSelectableActionMenuTextView(@NotNull Activity $this$selectableActionMenuTextView) {
        Intrinsics.checkNotNullParameter($this$selectableActionMenuTextView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$selectableActionMenuTextView;
        return finder.findViewByIdCached(finder, R.id.selectableActionMenuTextView, SelectableActionMenuTextView.class);
    }

    /**
     * Fragment version. As with every Fragment getter, the Fragment itself must implement
     * CachedViewFinder.
     */
    public static final SelectableActionMenuTextView getSelectableActionMenuTextView(@NotNull Fragment $this$selectableActionMenuTextView) {
        Intrinsics.checkNotNullParameter($this$selectableActionMenuTextView, "<this>");
        CachedViewFinder finder = (CachedViewFinder) $this$selectableActionMenuTextView;
        return finder.findViewByIdCached(finder, R.id.selectableActionMenuTextView, SelectableActionMenuTextView.class);
    }

    /**
     * The private helpers take a CachedViewFinder directly, so there is neither a null check nor a
     * cast. A null receiver throws NullPointerException at the call itself, with no message naming
     * the parameter.
     */
    private static final View findPrimaryView(CachedViewFinder $this$primaryView) {
        // Passes the same ID and Class as getPrimaryView. For a host that is already a
        // CachedViewFinder, both reach the same lookup call with the same arguments.
        return $this$primaryView.findViewByIdCached($this$primaryView, R.id.primaryView, View.class);
    }

    /**
     * Mirrors getSecondaryView without the checks. The result is typed only as View.
     */
    private static final View findSecondaryView(CachedViewFinder $this$secondaryView) {
        return $this$secondaryView.findViewByIdCached($this$secondaryView, R.id.secondaryView, View.class);
    }

    /**
     * Mirrors getAiTipLayout; the return type comes from AITipLayoutView.class.
     */
    private static final AITipLayoutView findAiTipLayout(CachedViewFinder $this$aiTipLayout) {
        return $this$aiTipLayout.findViewByIdCached($this$aiTipLayout, R.id.aiTipLayout, AITipLayoutView.class);
    }

    /**
     * Mirrors getActionImageButton. Changing the ID here does not change the public getter, which
     * passes its own constant.
     */
    private static final ImageButton findActionImageButton(CachedViewFinder $this$actionImageButton) {
        return $this$actionImageButton.findViewByIdCached($this$actionImageButton, R.id.actionImageButton, ImageButton.class);
    }

    /**
     * Mirrors getImageView with ID imageView.
     */
    private static final ImageView findImageView(CachedViewFinder $this$imageView) {
        return $this$imageView.findViewByIdCached($this$imageView, R.id.imageView, ImageView.class);
    }

    /**
     * Mirrors getIconImageView with ID iconImageView.
     */
    private static final ImageView findIconImageView(CachedViewFinder $this$iconImageView) {
        return $this$iconImageView.findViewByIdCached($this$iconImageView, R.id.iconImageView, ImageView.class);
    }

    /**
     * Mirrors getImageButtonSecondary with ID imageButtonSecondary.
     */
    private static final ImageButton findImageButtonSecondary(CachedViewFinder $this$imageButtonSecondary) {
        return $this$imageButtonSecondary.findViewByIdCached($this$imageButtonSecondary, R.id.imageButtonSecondary, ImageButton.class);
    }

    /**
     * Mirrors getTextView. The helper and the getter each pass R.id.textView separately, so both
     * must change together to stay in step.
     */
    private static final TextView findTextView(CachedViewFinder $this$textView) {
        return $this$textView.findViewByIdCached($this$textView, R.id.textView, TextView.class);
    }

    /**
     * Mirrors getTextViewSecondary.
     */
    private static final TextView findTextViewSecondary(CachedViewFinder $this$textViewSecondary) {
        return $this$textViewSecondary.findViewByIdCached($this$textViewSecondary, R.id.textViewSecondary, TextView.class);
    }

    /**
     * Mirrors getContentView, typed only as View.
     */
    private static final View findContentView(CachedViewFinder $this$contentView) {
        return $this$contentView.findViewByIdCached($this$contentView, R.id.contentView, View.class);
    }

    /**
     * Mirrors getEditText, typed as EditText.
     */
    private static final EditText findEditText(CachedViewFinder $this$editText) {
        return $this$editText.findViewByIdCached($this$editText, R.id.editText, EditText.class);
    }

    /**
     * Mirrors getFrameLayout, typed as FrameLayout.
     */
    private static final FrameLayout findFrameLayout(CachedViewFinder $this$frameLayout) {
        return $this$frameLayout.findViewByIdCached($this$frameLayout, R.id.frameLayout, FrameLayout.class);
    }

    /**
     * Mirrors getRelativeLayout with ID relativeLayout.
     */
    private static final RelativeLayout findRelativeLayout(CachedViewFinder $this$relativeLayout) {
        return $this$relativeLayout.findViewByIdCached($this$relativeLayout, R.id.relativeLayout, RelativeLayout.class);
    }

    /**
     * Mirrors getRelativeLayoutSecondary; only its ID differs from the helper above.
     */
    private static final RelativeLayout findRelativeLayoutSecondary(CachedViewFinder $this$relativeLayoutSecondary) {
        return $this$relativeLayoutSecondary.findViewByIdCached($this$relativeLayoutSecondary, R.id.relativeLayoutSecondary, RelativeLayout.class);
    }

    /**
     * Mirrors getAiWordSentenceView, typed as AIWordSentenceView.
     */
    private static final AIWordSentenceView findAiWordSentenceView(CachedViewFinder $this$aiWordSentenceView) {
        return $this$aiWordSentenceView.findViewByIdCached($this$aiWordSentenceView, R.id.aiWordSentenceView, AIWordSentenceView.class);
    }

    /**
     * Mirrors getScrollView, typed as ScrollView.
     */
    private static final ScrollView findScrollView(CachedViewFinder $this$scrollView) {
        return $this$scrollView.findViewByIdCached($this$scrollView, R.id.scrollView, ScrollView.class);
    }

    /**
     * Mirrors getLinearLayout, typed as LinearLayout.
     */
    private static final LinearLayout findLinearLayout(CachedViewFinder $this$linearLayout) {
        return $this$linearLayout.findViewByIdCached($this$linearLayout, R.id.linearLayout, LinearLayout.class);
    }

    /**
     * Mirrors getTextViewThird.
     */
    private static final TextView findTextViewThird(CachedViewFinder $this$textViewThird) {
        return $this$textViewThird.findViewByIdCached($this$textViewThird, R.id.textViewThird, TextView.class);
    }

    /**
     * Mirrors getTextViewFourth.
     */
    private static final TextView findTextViewFourth(CachedViewFinder $this$textViewFourth) {
        return $this$textViewFourth.findViewByIdCached($this$textViewFourth, R.id.textViewFourth, TextView.class);
    }

    /**
     * Mirrors getTextViewFifth.
     */
    private static final TextView findTextViewFifth(CachedViewFinder $this$textViewFifth) {
        return $this$textViewFifth.findViewByIdCached($this$textViewFifth, R.id.textViewFifth, TextView.class);
    }

    /**
     * Mirrors getTextViewSixth.
     */
    private static final TextView findTextViewSixth(CachedViewFinder $this$textViewSixth) {
        return $this$textViewSixth.findViewByIdCached($this$textViewSixth, R.id.textViewSixth, TextView.class);
    }

    /**
     * Mirrors getSelectableActionMenuTextView. Like every helper here, it returns whatever the
     * finder's lookup returns, under the type named by the Class argument.
     */
    private static final SelectableActionMenuTextView findSelectableActionMenuTextView(CachedViewFinder $this$selectableActionMenuTextView) {
        return $this$selectableActionMenuTextView.findViewByIdCached($this$selectableActionMenuTextView, R.id.selectableActionMenuTextView, SelectableActionMenuTextView.class);
    }
}
