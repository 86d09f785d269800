/*
 * Gives an Activity or a Fragment typed access to eleven views of a study-statistics item: two
 * LinearLayouts, an ImageView, five TextViews, two AppCompatTextViews and a
 * StudyResultProgressView. Every public accessor takes the same three steps: reject a null
 * receiver, cast the host to CachedViewFinder, and ask that finder's findViewByIdCached for the
 * view by resource id together with the class the caller expects. The private overloads, which
 * take a finder directly, skip the first two steps. The class has no fields, so nothing is stored
 * between calls here and the accessors may be called in any order.
 */
package app.recite.todaystats;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.recite.ui.widget.StudyResultProgressView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * Cached view accessors for the item_recite_today_study_stats layout.
 */
@SourceDebugExtension("SMAP\nItemReciteMimeVia.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemReciteMimeVia.kt\nkotlinx/android/synthetic/main/item_recite_today_study_stats/ItemReciteMimeViaKt\n*L\n1#1,85:1\n9#1:86\n9#1:87\n16#1:88\n16#1:89\n23#1:90\n23#1:91\n30#1:92\n30#1:93\n37#1:94\n37#1:95\n44#1:96\n44#1:97\n51#1:98\n51#1:99\n58#1:100\n58#1:101\n65#1:102\n65#1:103\n72#1:104\n72#1:105\n79#1:106\n79#1:107\n*S KotlinDebug\n*F\n+ 1 ItemReciteMimeVia.kt\nkotlinx/android/synthetic/main/item_recite_today_study_stats/ItemReciteMimeViaKt\n*L\n11#1:86\n13#1:87\n18#1:88\n20#1:89\n25#1:90\n27#1:91\n32#1:92\n34#1:93\n39#1:94\n41#1:95\n46#1:96\n48#1:97\n53#1:98\n55#1:99\n60#1:100\n62#1:101\n67#1:102\n69#1:103\n74#1:104\n76#1:105\n81#1:106\n83#1:107\n*E\n")
public final class ItemReciteMimeViaKt {
    /**
     * Reads R.id.today_study_header, the same id that getTitleView in the todayattempt accessors
     * requests as a TextView. Here it is requested as a LinearLayout, so a host should call only
     * the accessor that matches the layout it shows.
     */
    private static final LinearLayout getContainerLayout(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.today_study_header, LinearLayout.class);
    }

    public static final LinearLayout getContainerLayout(@NotNull Activity activity) {
        // The null check runs before the cast, so a null activity fails here rather than in the
        // finder call.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Throws ClassCastException if the activity does not implement CachedViewFinder; no other
        // lookup path exists.
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The finder is passed both as the callee and as the first argument; only the id and the
        // class literal vary between the accessors in this file.
        return finder.findViewByIdCached(finder, R.id.today_study_header, LinearLayout.class);
    }

    public static final LinearLayout getContainerLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Same cast rule for fragments: the Fragment subclass itself must implement
        // CachedViewFinder.
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.today_study_header, LinearLayout.class);
    }

    /**
     * Looks up the icon under R.id.stats_icon as an ImageView; like every other accessor, it
     * returns whatever the finder yields, without a check of its own.
     */
    private static final ImageView getIconImage(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.stats_icon, ImageView.class);
    }

    public static final ImageView getIconImage(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.stats_icon, ImageView.class);
    }

    public static final ImageView getIconImage(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.stats_icon, ImageView.class);
    }

    /**
     * stats_section is requested as a LinearLayout distinct from the container above; the two
     * accessors differ only in the id passed.
     */
    private static final LinearLayout getSectionLayout(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.stats_section, LinearLayout.class);
    }

    public static final LinearLayout getSectionLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.stats_section, LinearLayout.class);
    }

    public static final LinearLayout getSectionLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.stats_section, LinearLayout.class);
    }

    /**
     * The count, label, value, hint and footer are requested as plain TextView, so callers get
     * only TextView methods without a further cast.
     */
    private static final TextView getCountText(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.stats_count, TextView.class);
    }

    public static final TextView getCountText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.stats_count, TextView.class);
    }

    public static final TextView getCountText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.stats_count, TextView.class);
    }

    private static final TextView getLabelText(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.stats_label, TextView.class);
    }

    public static final TextView getLabelText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.stats_label, TextView.class);
    }

    public static final TextView getLabelText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.stats_label, TextView.class);
    }

    /**
     * stats_value follows the label accessor in the same pattern. Renaming either id in the layout
     * means changing all three overloads of that view here, since each repeats the id literally.
     */
    private static final TextView getValueText(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.stats_value, TextView.class);
    }

    public static final TextView getValueText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.stats_value, TextView.class);
    }

    public static final TextView getValueText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.stats_value, TextView.class);
    }

    /**
     * This is the only accessor whose class literal is a custom widget from the app's ui.widget
     * package; passing StudyResultProgressView.class lets callers use its own methods without
     * casting.
     */
    private static final StudyResultProgressView getProgressView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.stats_progress, StudyResultProgressView.class);
    }

    public static final StudyResultProgressView getProgressView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.stats_progress, StudyResultProgressView.class);
    }

    public static final StudyResultProgressView getProgressView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.stats_progress, StudyResultProgressView.class);
    }

    /**
     * The detail and note views are requested as AppCompatTextView rather than TextView. Since
     * AppCompatTextView extends TextView, callers may treat them as either, but the class literal
     * here must be changed if the layout's widget type changes.
     */
    private static final AppCompatTextView getDetailText(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.stats_detail, AppCompatTextView.class);
    }

    public static final AppCompatTextView getDetailText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.stats_detail, AppCompatTextView.class);
    }

    public static final AppCompatTextView getDetailText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.stats_detail, AppCompatTextView.class);
    }

    private static final TextView getHintText(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.stats_hint, TextView.class);
    }

    public static final TextView getHintText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.stats_hint, TextView.class);
    }

    public static final TextView getHintText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.stats_hint, TextView.class);
    }

    /**
     * Mirrors the detail accessor, with the id R.id.stats_note and the same AppCompatTextView
     * class.
     */
    private static final AppCompatTextView getNoteText(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.stats_note, AppCompatTextView.class);
    }

    public static final AppCompatTextView getNoteText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.stats_note, AppCompatTextView.class);
    }

    public static final AppCompatTextView getNoteText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.stats_note, AppCompatTextView.class);
    }

    /**
     * This is the last view in the item. Like the others, it adds no null handling, so a null from
     * findViewByIdCached reaches the caller unchanged.
     */
    private static final TextView getFooterText(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.stats_footer, TextView.class);
    }

    public static final TextView getFooterText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.stats_footer, TextView.class);
    }

    public static final TextView getFooterText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Final fragment overload; the receiver is checked, then cast, then passed on in the same
        // order as every overload above.
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.stats_footer, TextView.class);
    }
}
