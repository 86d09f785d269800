/*
 * Finds views whose ids all start with speaking_ for an Activity or a Fragment, always going
 * through CachedViewFinder.findViewByIdCached. Each view has three static methods with one name:
 * an Activity overload and a Fragment overload that null-check the receiver and cast it, and a
 * private overload that does the lookup with one fixed id and one fixed Class. The public
 * overloads differ only in receiver type and hold no logic of their own, so the id alone decides
 * which view comes back. The class keeps no fields and no state between calls, and any of its
 * methods may be called in any order.
 */
package elrorix;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * Every finder here works only on an Activity or Fragment that is also a CachedViewFinder. The cast in
 * each public overload throws ClassCastException otherwise, before any lookup runs.
 */
@SourceDebugExtension("SMAP\nSylaRioAiHelperSectionLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SylaRioAiHelperSectionLayout.kt\nkotlinx/android/synthetic/main/speaking_exam_ai_helper_section_layout/SylaRioAiHelperSectionLayoutKt\n*L\n1#1,106:1\n9#1:107\n9#1:108\n16#1:109\n16#1:110\n23#1:111\n23#1:112\n30#1:113\n30#1:114\n37#1:115\n37#1:116\n44#1:117\n44#1:118\n51#1:119\n51#1:120\n58#1:121\n58#1:122\n65#1:123\n65#1:124\n72#1:125\n72#1:126\n79#1:127\n79#1:128\n86#1:129\n86#1:130\n93#1:131\n93#1:132\n100#1:133\n100#1:134\n*S KotlinDebug\n*F\n+ 1 SylaRioAiHelperSectionLayout.kt\nkotlinx/android/synthetic/main/speaking_exam_ai_helper_section_layout/SylaRioAiHelperSectionLayoutKt\n*L\n11#1:107\n13#1:108\n18#1:109\n20#1:110\n25#1:111\n27#1:112\n32#1:113\n34#1:114\n39#1:115\n41#1:116\n46#1:117\n48#1:118\n53#1:119\n55#1:120\n60#1:121\n62#1:122\n67#1:123\n69#1:124\n74#1:125\n76#1:126\n81#1:127\n83#1:128\n88#1:129\n90#1:130\n95#1:131\n97#1:132\n102#1:133\n104#1:134\n*E\n")
public final class SylaRioViewsKt {
    /**
     * The null check runs before the cast on purpose. In Java, casting null to CachedViewFinder
     * succeeds, so without the check a null receiver would reach the private overload and fail
     * there on the method call, not here with the parameter name <this>.
     */
    public static final ImageView findImageView2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Storing the cast result in a CachedViewFinder-typed local is what makes the call below pick the
        // private overload. Passing activity directly would select this same method and recurse
        // until the stack overflows.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return findImageView2(cachedViewFinder);
    }

    /**
     * This takes the androidx Fragment, so a platform android.app.Fragment does not match this
     * overload and will not compile against it.
     */
    public static final ImageView findImageView2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // This is the same cast as in the Activity overload, so a Fragment that is not a CachedViewFinder
        // fails here.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return findImageView2(cachedViewFinder);
    }

    /**
     * Passes the finder twice, as the object queried and as the first argument, along with the
     * speaking_dialog_cancel_btn id and ImageView.class. The Class argument lets the result come
     * back as ImageView with no cast here, so it must change together with the return type.
     */
    private static final ImageView findImageView2(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.speaking_dialog_cancel_btn, ImageView.class);
    }

    /**
     * The same three-method pattern repeats for every view below. When adding a view, keep the
     * CachedViewFinder-typed local in both public overloads, for the reason given in
     * findImageView2.
     */
    public static final LinearLayout findLinearLayout2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return findLinearLayout2(cachedViewFinder);
    }

    public static final LinearLayout findLinearLayout2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return findLinearLayout2(cachedViewFinder);
    }

    /**
     * findLinearLayout2 and findLinearLayout share a return type and differ only in id: this one
     * reads speaking_indicator_result_container, the other speaking_indicator_container. Swapping
     * the two ids would still compile and would hand callers the other container.
     */
    private static final LinearLayout findLinearLayout2(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.speaking_indicator_result_container, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return findLinearLayout(cachedViewFinder);
    }

    public static final LinearLayout findLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return findLinearLayout(cachedViewFinder);
    }

    private static final LinearLayout findLinearLayout(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.speaking_indicator_container, LinearLayout.class);
    }

    /**
     * findTextView1 to findTextView6 all return TextView, and their digits do not follow their
     * order in this class. Each private overload's id is the only thing that tells them apart.
     */
    public static final TextView findTextView3(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return findTextView3(cachedViewFinder);
    }

    public static final TextView findTextView3(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return findTextView3(cachedViewFinder);
    }

    /**
     * Reads speaking_q_gen_point_desc as a plain TextView, unlike the other three speaking_q_gen
     * ids, which are fetched as SelectableActionMenuTextView.
     */
    private static final TextView findTextView3(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.speaking_q_gen_point_desc, TextView.class);
    }

    /**
     * The three findActionMenuTextView lookups pass SelectableActionMenuTextView.class instead of
     * TextView.class, so callers get the custom widget type and can use its members without
     * casting.
     */
    public static final SelectableActionMenuTextView findActionMenuTextView1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return findActionMenuTextView1(cachedViewFinder);
    }

    public static final SelectableActionMenuTextView findActionMenuTextView1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return findActionMenuTextView1(cachedViewFinder);
    }

    /**
     * Reads speaking_q_gen_suggest_desc.
     */
    private static final SelectableActionMenuTextView findActionMenuTextView1(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.speaking_q_gen_suggest_desc, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView findActionMenuTextView2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return findActionMenuTextView2(cachedViewFinder);
    }

    public static final SelectableActionMenuTextView findActionMenuTextView2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return findActionMenuTextView2(cachedViewFinder);
    }

    /**
     * Reads speaking_q_gen_key_point. This is a separate id from speaking_q_gen_point_desc, which
     * findTextView3 reads.
     */
    private static final SelectableActionMenuTextView findActionMenuTextView2(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.speaking_q_gen_key_point, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView findActionMenuTextView3(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return findActionMenuTextView3(cachedViewFinder);
    }

    public static final SelectableActionMenuTextView findActionMenuTextView3(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return findActionMenuTextView3(cachedViewFinder);
    }

    /**
     * Reads speaking_q_gen_next_q, the last of the three SelectableActionMenuTextView lookups.
     */
    private static final SelectableActionMenuTextView findActionMenuTextView3(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.speaking_q_gen_next_q, SelectableActionMenuTextView.class);
    }

    public static final TextView findTextView1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return findTextView1(cachedViewFinder);
    }

    public static final TextView findTextView1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return findTextView1(cachedViewFinder);
    }

    /**
     * Reads speaking_section_title. It pairs with findImageView further down, which reads
     * speaking_section_icon.
     */
    private static final TextView findTextView1(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.speaking_section_title, TextView.class);
    }

    public static final TextView findTextView4(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return findTextView4(cachedViewFinder);
    }

    public static final TextView findTextView4(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return findTextView4(cachedViewFinder);
    }

    /**
     * Reads speaking_low_score_tips_title.
     */
    private static final TextView findTextView4(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.speaking_low_score_tips_title, TextView.class);
    }

    public static final TextView findTextView5(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return findTextView5(cachedViewFinder);
    }

    public static final TextView findTextView5(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return findTextView5(cachedViewFinder);
    }

    /**
     * Reads speaking_ai_helper_text.
     */
    private static final TextView findTextView5(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.speaking_ai_helper_text, TextView.class);
    }

    public static final TextView findTextView6(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return findTextView6(cachedViewFinder);
    }

    public static final TextView findTextView6(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return findTextView6(cachedViewFinder);
    }

    /**
     * Reads speaking_ai_helper_extra_text. Its id sits next to findTextView5's, and because both
     * methods return TextView, mixing up the two ids would compile without complaint.
     */
    private static final TextView findTextView6(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.speaking_ai_helper_extra_text, TextView.class);
    }

    public static final TextView findTextView2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return findTextView2(cachedViewFinder);
    }

    public static final TextView findTextView2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return findTextView2(cachedViewFinder);
    }

    /**
     * Reads speaking_question_indicator_text, the text that pairs with the two indicator
     * LinearLayout lookups above.
     */
    private static final TextView findTextView2(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.speaking_question_indicator_text, TextView.class);
    }

    public static final ImageView findImageView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return findImageView(cachedViewFinder);
    }

    public static final ImageView findImageView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return findImageView(cachedViewFinder);
    }

    /**
     * findImageView and findImageView2 both return ImageView. This one reads
     * speaking_section_icon, and findImageView2 reads speaking_dialog_cancel_btn.
     */
    private static final ImageView findImageView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.speaking_section_icon, ImageView.class);
    }

    /**
     * View.class is the widest Class passed in this class, so findView returns the view under
     * speaking_exam_content_start_view with no narrower type. Callers that need a subclass must
     * cast the result themselves.
     */
    public static final View findView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return findView(cachedViewFinder);
    }

    public static final View findView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return findView(cachedViewFinder);
    }

    /**
     * This is the only lookup here whose declared return type carries no widget-specific members.
     */
    private static final View findView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.speaking_exam_content_start_view, View.class);
    }
}
