/*
 * Maps a fixed set of resource ids to typed child-view lookups under a given root view, one static
 * getter per id. Each getter first rejects a null root through Intrinsics.checkNotNullParameter,
 * which throws a NullPointerException naming the parameter "<this>". It then hands the root, the
 * id and the expected class to ViewFinder.findView and returns that result unchanged. The getters
 * share no state and can be called in any order; what happens when an id is missing under the root
 * is decided inside ViewFinder.
 */
package app.layout.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.altatro.R;
import com.google.android.material.navigation.NavigationView;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LayoutViews {
    /**
     * The id and class pair is the whole contract: changing either one changes what every caller
     * receives, and a class that does not match the view in the layout is left for
     * ViewFinder.findView to handle.
     */
    public static final RelativeLayout getRelativeLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.relative_layout, RelativeLayout.class);
    }

    public static final DrawerLayout getDrawerLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.drawer_layout, DrawerLayout.class);
    }

    public static final FrameLayout getFrameLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.frame_layout, FrameLayout.class);
    }

    /**
     * Uses its own id, frame_layout_second, so it reaches a different view from getFrameLayout
     * even though both return FrameLayout.
     */
    public static final FrameLayout getFrameLayoutSecond(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.frame_layout_second, FrameLayout.class);
    }

    public static final RelativeLayout getRelativeLayoutSecond(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.relative_layout_second, RelativeLayout.class);
    }

    /**
     * Seven ImageView getters follow, each bound to its own id, and the ordinal in each name
     * matches its id suffix. Adding another one means adding both a getter and an id.
     */
    public static final ImageView getImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.image_view, ImageView.class);
    }

    public static final ImageView getImageViewSecond(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.image_view_second, ImageView.class);
    }

    public static final ImageView getImageViewThird(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.image_view_third, ImageView.class);
    }

    public static final ImageView getImageViewFourth(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.image_view_fourth, ImageView.class);
    }

    public static final ImageView getImageViewFifth(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.image_view_fifth, ImageView.class);
    }

    public static final ImageView getImageViewSixth(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.image_view_sixth, ImageView.class);
    }

    public static final ImageView getImageViewSeventh(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.image_view_seventh, ImageView.class);
    }

    /**
     * Requests the Material NavigationView class for navigation_view, not a plain Android view
     * type.
     */
    public static final NavigationView getNavigationView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.navigation_view, NavigationView.class);
    }

    public static final RelativeLayout getRelativeLayoutThird(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.relative_layout_third, RelativeLayout.class);
    }

    public static final FrameLayout getFrameLayoutThird(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.frame_layout_third, FrameLayout.class);
    }

    /**
     * The only lookup typed as an AndroidX ConstraintLayout; the others use framework layout
     * classes.
     */
    public static final ConstraintLayout getConstraintLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.constraint_layout, ConstraintLayout.class);
    }

    /**
     * Asks for View.class, the broadest type, so whatever view carries R.id.view is returned
     * without narrowing, and callers must cast it themselves.
     */
    public static final View getView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.view, View.class);
    }
}
