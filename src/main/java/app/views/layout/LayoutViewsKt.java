/*
 * Looks up seven typed child views of a given root View through ViewFinder.findViewById, one
 * method per view, each rejecting a null receiver first. The ids and classes match the Activity
 * and Fragment lookups in ActivitySpeakingTopicListKt. These methods differ in taking any View,
 * such as an inflated layout root, and they need no CachedViewFinder.
 */
package app.views.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;
import com.google.android.material.tabs.TabLayout;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LayoutViewsKt {
    /**
     * The method is named for its type but reads R.id.topicListLayout, so the id, not the name,
     * decides which LinearLayout comes back.
     */
    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.topicListLayout, LinearLayout.class);
    }

    public static final ImageView findImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.imageView, ImageView.class);
    }

    public static final Space findSpace(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.space, Space.class);
    }

    public static final TabLayout findTabLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.tabLayout, TabLayout.class);
    }

    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.textView, TextView.class);
    }

    public static final Toolbar findToolbar(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.toolbar, Toolbar.class);
    }

    /**
     * ViewPager2, not the older ViewPager, is the class passed with R.id.viewPager, even though
     * the method name drops the 2.
     */
    public static final ViewPager2 findViewPager(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.viewPager, ViewPager2.class);
    }
}
