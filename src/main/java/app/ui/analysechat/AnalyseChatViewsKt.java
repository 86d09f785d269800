/*
 * Resolves seventeen R.id entries into typed views, each through three accessors: one taking an
 * Activity, one taking a Fragment, and a private one taking a CachedViewFinder directly. Each
 * public accessor null-checks its receiver, casts it to CachedViewFinder and then makes the same
 * findViewByIdCached call as the matching private accessor. That call gets the finder twice, as
 * target and as first argument, along with the ID and the class the caller expects back. Nothing
 * is stored in this class, and no call order is needed between accessors. The only contract is
 * that any Activity or Fragment passed in must implement CachedViewFinder.
 */
package app.ui.analysechat;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.view.ParagraphNoteScrollView;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewFinder;

/* compiled from: ViewAiAnalyseChat.kt */

@SourceDebugExtension("SMAP\nViewAiAnalyseChat.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewAiAnalyseChat.kt\nkotlinx/android/synthetic/main/view_ai_analyse_chat/ViewAiAnalyseChatKt\n*L\n1#1,127:1\n9#1:128\n9#1:129\n16#1:130\n16#1:131\n23#1:132\n23#1:133\n30#1:134\n30#1:135\n37#1:136\n37#1:137\n44#1:138\n44#1:139\n51#1:140\n51#1:141\n58#1:142\n58#1:143\n65#1:144\n65#1:145\n72#1:146\n72#1:147\n79#1:148\n79#1:149\n86#1:150\n86#1:151\n93#1:152\n93#1:153\n100#1:154\n100#1:155\n107#1:156\n107#1:157\n114#1:158\n114#1:159\n121#1:160\n121#1:161\n*S KotlinDebug\n*F\n+ 1 ViewAiAnalyseChat.kt\nkotlinx/android/synthetic/main/view_ai_analyse_chat/ViewAiAnalyseChatKt\n*L\n11#1:128\n13#1:129\n18#1:130\n20#1:131\n25#1:132\n27#1:133\n32#1:134\n34#1:135\n39#1:136\n41#1:137\n46#1:138\n48#1:139\n53#1:140\n55#1:141\n60#1:142\n62#1:143\n67#1:144\n69#1:145\n74#1:146\n76#1:147\n81#1:148\n83#1:149\n88#1:150\n90#1:151\n95#1:152\n97#1:153\n102#1:154\n104#1:155\n109#1:156\n111#1:157\n116#1:158\n118#1:159\n123#1:160\n125#1:161\n*E\n")

public final class AnalyseChatViewsKt {
    /**
     * Written as a Kotlin extension on Activity, so the receiver arrives as the parameter named
     * "<this>", which is the name checkNotNullParameter reports when it throws on null.
     */
    public static final FrameLayout findFrameLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast is unchecked beyond the language's own check, so an Activity that does not
        // implement CachedViewFinder fails here with ClassCastException before any lookup runs.
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        // FrameLayout.class is the type token for ID ຬ, and the lookup's result comes back already
        // typed as FrameLayout, so callers need no cast of their own.
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ຬ, FrameLayout.class);
    }

    /**
     * Fragment twin of findFrameLayout: same ID, same type token, same call, so if the ID or view
     * type of ຬ changes, the Activity, Fragment and private variants must all be edited together.
     */
    public static final FrameLayout findFrameLayoutInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A Fragment that does not implement CachedViewFinder fails this cast the same way the
        // Activity variants do; this holds for every InFragment accessor below.
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ຬ, FrameLayout.class);
    }

    /**
     * Takes the finder already typed, so it skips both the null check and the cast done by the
     * public variants; a null argument would instead fail with NullPointerException at the
     * findViewByIdCached call.
     */
    private static final FrameLayout findFrameLayoutInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ຬ, FrameLayout.class);
    }

    /**
     * Returns the BlurTarget at ໞ. BlurTarget and BlurView come from the blurview library, and
     * findBlurView further down uses a different ID, ဢ, so the two accessors reach separate views.
     */
    public static final BlurTarget findBlurTarget(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ໞ, BlurTarget.class);
    }

    public static final BlurTarget findBlurTargetInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ໞ, BlurTarget.class);
    }

    private static final BlurTarget findBlurTargetInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ໞ, BlurTarget.class);
    }

    /**
     * This and the Second and Third accessors below all return FrameLayout and differ from
     * findFrameLayout only in their ID (ໟ, ྌ, ဨ). Since the type token is the same, the method
     * name alone decides which frame a caller gets.
     */
    public static final FrameLayout findFrameLayoutAlt(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ໟ, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayoutAltInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ໟ, FrameLayout.class);
    }

    /**
     * Same ID ໟ as the two public Alt accessors above, reached without the null check and cast.
     */
    private static final FrameLayout findFrameLayoutAltInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ໟ, FrameLayout.class);
    }

    /**
     * Returns the LinearLayout at ྈ; findLinearLayoutAlt further down uses Ⱦ with the same
     * LinearLayout.class token.
     */
    public static final LinearLayout findLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ྈ, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayoutInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ྈ, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayoutInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ྈ, LinearLayout.class);
    }

    /**
     * The type token here is the androidx ConstraintLayout imported above, not a framework class,
     * so the view at ྉ is requested as that library type.
     */
    public static final ConstraintLayout findConstraintLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ྉ, ConstraintLayout.class);
    }

    public static final ConstraintLayout findConstraintLayoutInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ྉ, ConstraintLayout.class);
    }

    private static final ConstraintLayout findConstraintLayoutInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ྉ, ConstraintLayout.class);
    }

    /**
     * Second of the three extra FrameLayout lookups, keyed on ྌ.
     */
    public static final FrameLayout findFrameLayoutSecond(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ྌ, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayoutSecondInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ྌ, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayoutSecondInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ྌ, FrameLayout.class);
    }

    /**
     * Requests the view at ဢ as a BlurView from the blurview library, separate from the BlurTarget
     * at ໞ.
     */
    public static final BlurView findBlurView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ဢ, BlurView.class);
    }

    public static final BlurView findBlurViewInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ဢ, BlurView.class);
    }

    private static final BlurView findBlurViewInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ဢ, BlurView.class);
    }

    /**
     * Third extra FrameLayout lookup, keyed on ဨ; with ຬ, ໟ and ྌ it makes four distinct
     * FrameLayout IDs in this class.
     */
    public static final FrameLayout findFrameLayoutThird(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ဨ, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayoutThirdInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ဨ, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayoutThirdInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ဨ, FrameLayout.class);
    }

    /**
     * ParagraphNoteScrollView is an app class, yet it is passed as a type token exactly like the
     * platform widgets, so the call shape is the same for app and framework views.
     */
    public static final ParagraphNoteScrollView findParagraphNoteScrollView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ၚ, ParagraphNoteScrollView.class);
    }

    public static final ParagraphNoteScrollView findParagraphNoteScrollViewInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ၚ, ParagraphNoteScrollView.class);
    }

    private static final ParagraphNoteScrollView findParagraphNoteScrollViewInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ၚ, ParagraphNoteScrollView.class);
    }

    /**
     * Second LinearLayout lookup, keyed on Ⱦ rather than the ྈ used by findLinearLayout.
     */
    public static final LinearLayout findLinearLayoutAlt(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.Ⱦ, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayoutAltInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.Ⱦ, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayoutAltInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.Ⱦ, LinearLayout.class);
    }

    /**
     * SearchEditText is an app widget looked up at Ծ.
     */
    public static final SearchEditText findSearchEditText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.Ծ, SearchEditText.class);
    }

    public static final SearchEditText findSearchEditTextInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.Ծ, SearchEditText.class);
    }

    private static final SearchEditText findSearchEditTextInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.Ծ, SearchEditText.class);
    }

    /**
     * First of two ImageView lookups: this one is keyed on ӄ, and findImageViewAlt below uses ת.
     */
    public static final ImageView findImageView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ӄ, ImageView.class);
    }

    public static final ImageView findImageViewInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ӄ, ImageView.class);
    }

    private static final ImageView findImageViewInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ӄ, ImageView.class);
    }

    /**
     * Alt variant of the ImageView lookup, using ת; both ImageView IDs share the ImageView.class
     * token.
     */
    public static final ImageView findImageViewAlt(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ת, ImageView.class);
    }

    public static final ImageView findImageViewAltInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ת, ImageView.class);
    }

    private static final ImageView findImageViewAltInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ת, ImageView.class);
    }

    /**
     * Only ProgressBar in the class, keyed on ࡈ.
     */
    public static final ProgressBar findProgressBar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ࡈ, ProgressBar.class);
    }

    public static final ProgressBar findProgressBarInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ࡈ, ProgressBar.class);
    }

    private static final ProgressBar findProgressBarInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.ࡈ, ProgressBar.class);
    }

    /**
     * First of two plain TextView lookups: this one uses u8, and findTextViewAlt uses B9.
     */
    public static final TextView findTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.u8, TextView.class);
    }

    public static final TextView findTextViewInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.u8, TextView.class);
    }

    private static final TextView findTextViewInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.u8, TextView.class);
    }

    /**
     * TextView keyed on B9, separate from the u8 view returned by findTextView.
     */
    public static final TextView findTextViewAlt(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.B9, TextView.class);
    }

    public static final TextView findTextViewAltInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.B9, TextView.class);
    }

    private static final TextView findTextViewAltInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.B9, TextView.class);
    }

    /**
     * SelectableActionMenuTextView is an app class requested at Ob, the last of the seventeen IDs
     * handled here.
     */
    public static final SelectableActionMenuTextView findSelectableActionMenuTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) activity;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.Ob, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView findSelectableActionMenuTextViewInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedFinder = (CachedViewFinder) fragment;
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.Ob, SelectableActionMenuTextView.class);
    }

    /**
     * Private counterpart for Ob, following the same no-null-check, no-cast pattern as every other
     * private accessor here.
     */
    private static final SelectableActionMenuTextView findSelectableActionMenuTextViewInContainer(CachedViewFinder cachedFinder) {
        return cachedFinder.findViewByIdCached(cachedFinder, R.id.Ob, SelectableActionMenuTextView.class);
    }
}
