/*
 * Gives typed access to seven views from either an Activity or a Fragment. Each view has a private
 * method that takes a CachedViewFinder and calls its findViewByIdCached with one resource id and
 * the expected class. Two public overloads per view reject a null receiver, cast the Activity or
 * Fragment to CachedViewFinder and delegate to it. The receiver therefore must implement
 * CachedViewFinder; otherwise the cast throws ClassCastException before any lookup. Ids and
 * classes are the same as in LayoutViewsKt, which searches under a plain View instead.
 */
package app.views.speaking;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;
import com.google.android.material.tabs.TabLayout;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nActivitySpeakingTopicList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivitySpeakingTopicList.kt\nkotlinx/android/synthetic/main/activity_speaking_topic_list/ActivitySpeakingTopicListKt\n*L\n1#1,57:1\n9#1:58\n9#1:59\n16#1:60\n16#1:61\n23#1:62\n23#1:63\n30#1:64\n30#1:65\n37#1:66\n37#1:67\n44#1:68\n44#1:69\n51#1:70\n51#1:71\n*S KotlinDebug\n*F\n+ 1 ActivitySpeakingTopicList.kt\nkotlinx/android/synthetic/main/activity_speaking_topic_list/ActivitySpeakingTopicListKt\n*L\n11#1:58\n13#1:59\n18#1:60\n20#1:61\n25#1:62\n27#1:63\n32#1:64\n34#1:65\n39#1:66\n41#1:67\n46#1:68\n48#1:69\n53#1:70\n55#1:71\n*E\n")
public final class ActivitySpeakingTopicListKt {
    private static final LinearLayout findLinearLayout(CachedViewFinder finder) {
        // The id is R.id.topicListLayout; renaming that id in the layout means changing it here
        // and in LayoutViewsKt.findLinearLayout, which uses the same one.
        return finder.findViewByIdCached(finder, R.id.topicListLayout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull Activity activity) {
        // The null check runs first so a null Activity fails with an exception naming "<this>".
        // Otherwise it would slip through the cast, which accepts null, and fail only at the
        // findViewByIdCached call.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return findLinearLayout(finder);
    }

    public static final LinearLayout findLinearLayout(@NotNull Fragment fragment) {
        // Here the Fragment object itself must implement CachedViewFinder; its hosting Activity is
        // not consulted.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findLinearLayout(finder);
    }

    private static final ImageView findImageView(CachedViewFinder finder) {
        // As in every private overload in this file, finder is both the call target and the first
        // argument of findViewByIdCached.
        return finder.findViewByIdCached(finder, R.id.imageView, ImageView.class);
    }

    public static final ImageView findImageView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return findImageView(finder);
    }

    public static final ImageView findImageView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findImageView(finder);
    }

    private static final Space findSpace(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.space, Space.class);
    }

    public static final Space findSpace(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return findSpace(finder);
    }

    public static final Space findSpace(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findSpace(finder);
    }

    private static final TabLayout findTabLayout(CachedViewFinder finder) {
        // TabLayout here is the Material components class, paired with R.id.tabLayout.
        return finder.findViewByIdCached(finder, R.id.tabLayout, TabLayout.class);
    }

    public static final TabLayout findTabLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return findTabLayout(finder);
    }

    public static final TabLayout findTabLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findTabLayout(finder);
    }

    private static final TextView findTextView(CachedViewFinder finder) {
        // The id and class here are the only place this view's type is stated, and both public
        // overloads take it from this method.
        return finder.findViewByIdCached(finder, R.id.textView, TextView.class);
    }

    public static final TextView findTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return findTextView(finder);
    }

    public static final TextView findTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findTextView(finder);
    }

    private static final Toolbar findToolbar(CachedViewFinder finder) {
        // Toolbar comes from androidx.appcompat, matching the class used by the LayoutViewsKt and
        // export lookups.
        return finder.findViewByIdCached(finder, R.id.toolbar, Toolbar.class);
    }

    public static final Toolbar findToolbar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return findToolbar(finder);
    }

    public static final Toolbar findToolbar(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findToolbar(finder);
    }

    private static final ViewPager2 findViewPager(CachedViewFinder finder) {
        // R.id.viewPager is paired with ViewPager2.class, the androidx.viewpager2 widget.
        return finder.findViewByIdCached(finder, R.id.viewPager, ViewPager2.class);
    }

    public static final ViewPager2 findViewPager(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return findViewPager(finder);
    }

    public static final ViewPager2 findViewPager(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findViewPager(finder);
    }
}
