/*
 * Gives typed access to seven views of the bottom study item from an Activity or a Fragment: a
 * plain View, a CheckBox, two ImageViews, a LinearLayout and three TextViews. Every lookup follows
 * one pattern. It rejects a null receiver and casts the receiver to CachedViewFinder. It then
 * passes the finder, an R.id constant and the expected class to findViewByIdCached and returns
 * that result unchanged. The class holds no state, so any reuse between calls rests with the
 * finder that the receiver supplies. Each id has three entry points: one for an Activity, one for
 * a Fragment, and a private one that starts from a finder.
 */
package layout.bottomstudylist;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * 按id查找布局中的View，查询经过缓存
 */
@SourceDebugExtension("SMAP\nItemBottomStudyList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemBottomStudyList.kt\nkotlinx/android/synthetic/main/item_bottom_study_list/ItemBottomStudyListKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 ItemBottomStudyList.kt\nkotlinx/android/synthetic/main/item_bottom_study_list/ItemBottomStudyListKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class BottomStudyListKt {
    public static final View findBottomStudyView(@NotNull Activity activity) {
        // The null check runs before the cast, so a null Activity fails with the Kotlin
        // null-parameter exception and never reaches findViewByIdCached.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Precondition: the Activity class must implement CachedViewFinder; an Activity that does
        // not throws ClassCastException here on every call.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // View.class asks for no narrower type, so any view found under bottom_study_view fits the
        // declared View result.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bottom_study_view, View.class);
    }

    public static final View findBottomStudyViewInFragment(@NotNull Fragment fragment) {
        // This matches the Activity path, except that the Fragment is what gets cast. The Fragment
        // class, not its host Activity, must therefore implement CachedViewFinder.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bottom_study_view, View.class);
    }

    /**
     * The private container form receives the finder directly, which is why it carries neither the
     * null check nor the cast.
     */
    private static final View findBottomStudyViewInContainer(CachedViewFinder $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.bottom_study_view, View.class);
    }

    public static final CheckBox findBottomStudyCheckBox(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // The id and the class travel as a pair: R.id.bottom_study_check is requested as
        // CheckBox.class to match the CheckBox return type. Keep the two in step when editing
        // either one.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bottom_study_check, CheckBox.class);
    }

    public static final CheckBox findBottomStudyCheckBoxInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bottom_study_check, CheckBox.class);
    }

    private static final CheckBox findBottomStudyCheckBoxInContainer(CachedViewFinder $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.bottom_study_check, CheckBox.class);
    }

    public static final ImageView findBottomStudyIcon(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // bottom_study_icon and bottom_study_image (below) are distinct ids that both resolve to
        // ImageView. Mixing them up still compiles but returns the other view.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bottom_study_icon, ImageView.class);
    }

    public static final ImageView findBottomStudyIconInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bottom_study_icon, ImageView.class);
    }

    private static final ImageView findBottomStudyIconInContainer(CachedViewFinder $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.bottom_study_icon, ImageView.class);
    }

    public static final LinearLayout findBottomStudyLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Because the request uses LinearLayout.class, callers get LinearLayout methods without
        // casting.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bottom_study_layout, LinearLayout.class);
    }

    public static final LinearLayout findBottomStudyLayoutInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bottom_study_layout, LinearLayout.class);
    }

    private static final LinearLayout findBottomStudyLayoutInContainer(CachedViewFinder $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.bottom_study_layout, LinearLayout.class);
    }

    public static final ImageView findBottomStudyImage(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bottom_study_image, ImageView.class);
    }

    public static final ImageView findBottomStudyImageInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bottom_study_image, ImageView.class);
    }

    private static final ImageView findBottomStudyImageInContainer(CachedViewFinder $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.bottom_study_image, ImageView.class);
    }

    public static final TextView findBottomStudyTitle(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // The title, subtitle and count lookups below use three separate TextView ids. Their
        // Activity, Fragment and container trios differ only in the id constant.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bottom_study_title, TextView.class);
    }

    public static final TextView findBottomStudyTitleInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bottom_study_title, TextView.class);
    }

    private static final TextView findBottomStudyTitleInContainer(CachedViewFinder $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.bottom_study_title, TextView.class);
    }

    public static final TextView findBottomStudySubtitle(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bottom_study_subtitle, TextView.class);
    }

    public static final TextView findBottomStudySubtitleInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bottom_study_subtitle, TextView.class);
    }

    private static final TextView findBottomStudySubtitleInContainer(CachedViewFinder $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.bottom_study_subtitle, TextView.class);
    }

    public static final TextView findBottomStudyCount(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // The Activity is passed twice, as the receiver of findViewByIdCached and as its first
        // argument. The same object therefore both performs the lookup and is handed to it.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bottom_study_count, TextView.class);
    }

    public static final TextView findBottomStudyCountInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.bottom_study_count, TextView.class);
    }

    /**
     * Like every container form here, this one returns the findViewByIdCached result with no extra
     * check.
     */
    private static final TextView findBottomStudyCountInContainer(CachedViewFinder $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.bottom_study_count, TextView.class);
    }
}
