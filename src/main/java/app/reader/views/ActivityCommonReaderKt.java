/*
 * Gives typed access to the views of one screen layout by resource id. Every public getter takes
 * an Activity or a Fragment, casts it to CachedViewFinder and hands the lookup to that object's
 * findViewByIdCached, passing a fixed R.id constant and the view class expected for it. The class
 * keeps no state of its own, so whatever is held between lookups lives in the finder instance. The
 * private find helpers make the same call for a caller that already holds a finder. Because the
 * host is cast, it must implement CachedViewFinder, or each getter throws ClassCastException
 * before any lookup happens.
 */
package app.reader.views;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.altatro.R;
import com.google.android.material.navigation.NavigationView;

import viewcache.CachedViewFinder;

/**
 * Cached view lookups for the views of the activity_common_reader layout.
 * The activity or fragment passed in must implement {@link CachedViewFinder}.
 */
public final class ActivityCommonReaderKt {
    /**
     * Activity entry point for relativeLayout1Id. The return type and the RelativeLayout.class
     * token are written separately, so a change to this view's type in the layout means updating
     * both the signature and the token.
     */
    public static final RelativeLayout getRelativeLayout1(Activity activity) {
        // The compiler does not check this cast, so a host without CachedViewFinder fails here at
        // runtime. A null activity passes the cast as null and then throws NullPointerException on
        // the call below.
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The finder is both the receiver and the first argument, and every lookup in this class
        // uses that same pairing.
        return finder.findViewByIdCached(finder, R.id.relativeLayout1Id, RelativeLayout.class);
    }

    /**
     * Fragment overload with the same lookup as the Activity one. Fragment is a class and
     * CachedViewFinder is not final, so the cast compiles, and it only fails at runtime for
     * fragments that do not implement the interface.
     */
    public static final RelativeLayout getRelativeLayout1(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.relativeLayout1Id, RelativeLayout.class);
    }

    /**
     * The private variant skips the cast for code that already holds a finder. It uses the same id
     * and class token as the two public overloads above, so it returns the same kind of view.
     */
    private static final RelativeLayout findRelativeLayout1(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.relativeLayout1Id, RelativeLayout.class);
    }

    /**
     * Same three steps as the getters above. Only the id constant and the class token change from
     * one getter to the next, so a new view is added by copying one Activity, Fragment and private
     * trio and changing those two values.
     */
    public static final DrawerLayout getDrawerLayout(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.drawerLayoutId, DrawerLayout.class);
    }

    public static final DrawerLayout getDrawerLayout(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.drawerLayoutId, DrawerLayout.class);
    }

    /**
     * Private counterpart of the DrawerLayout getters. If the id or the class here differs from
     * theirs, the two paths return different results for what looks like the same view.
     */
    private static final DrawerLayout findDrawerLayout(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.drawerLayoutId, DrawerLayout.class);
    }

    /**
     * First of three FrameLayout getters. They differ only by frameLayout1Id, frameLayout2Id and
     * frameLayout3Id, so swapping two ids still compiles and quietly returns the wrong container.
     */
    public static final FrameLayout getFrameLayout1(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.frameLayout1Id, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout1(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.frameLayout1Id, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayout1(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.frameLayout1Id, FrameLayout.class);
    }

    /**
     * Second FrameLayout lookup, keyed by frameLayout2Id with the same FrameLayout.class token as
     * the first.
     */
    public static final FrameLayout getFrameLayout2(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.frameLayout2Id, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout2(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.frameLayout2Id, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayout2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.frameLayout2Id, FrameLayout.class);
    }

    /**
     * Second RelativeLayout lookup. It shares its class token with relativeLayout1Id and
     * relativeLayout3Id, so only the id constant tells these three views apart.
     */
    public static final RelativeLayout getRelativeLayout2(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.relativeLayout2Id, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout2(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.relativeLayout2Id, RelativeLayout.class);
    }

    private static final RelativeLayout findRelativeLayout2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.relativeLayout2Id, RelativeLayout.class);
    }

    /**
     * First of seven ImageView getters, from imageView1Id to imageView7Id. Every one passes
     * ImageView.class, so the id is the only value that separates them, and a mistyped id is not
     * caught when the code compiles.
     */
    public static final ImageView getImageView1(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.imageView1Id, ImageView.class);
    }

    public static final ImageView getImageView1(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.imageView1Id, ImageView.class);
    }

    private static final ImageView findImageView1(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageView1Id, ImageView.class);
    }

    public static final ImageView getImageView2(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.imageView2Id, ImageView.class);
    }

    public static final ImageView getImageView2(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.imageView2Id, ImageView.class);
    }

    private static final ImageView findImageView2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageView2Id, ImageView.class);
    }

    public static final ImageView getImageView3(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.imageView3Id, ImageView.class);
    }

    public static final ImageView getImageView3(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.imageView3Id, ImageView.class);
    }

    private static final ImageView findImageView3(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageView3Id, ImageView.class);
    }

    /**
     * The fourth ImageView uses the same pattern. The Activity and Fragment overloads must keep
     * the same id, or the same call gives different views depending on which host it runs from.
     */
    public static final ImageView getImageView4(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.imageView4Id, ImageView.class);
    }

    public static final ImageView getImageView4(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.imageView4Id, ImageView.class);
    }

    private static final ImageView findImageView4(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageView4Id, ImageView.class);
    }

    public static final ImageView getImageView5(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.imageView5Id, ImageView.class);
    }

    public static final ImageView getImageView5(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.imageView5Id, ImageView.class);
    }

    private static final ImageView findImageView5(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageView5Id, ImageView.class);
    }

    /**
     * The sixth ImageView lookup, keyed by imageView6Id.
     */
    public static final ImageView getImageView6(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.imageView6Id, ImageView.class);
    }

    public static final ImageView getImageView6(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.imageView6Id, ImageView.class);
    }

    private static final ImageView findImageView6(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageView6Id, ImageView.class);
    }

    public static final ImageView getImageView7(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.imageView7Id, ImageView.class);
    }

    public static final ImageView getImageView7(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.imageView7Id, ImageView.class);
    }

    private static final ImageView findImageView7(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.imageView7Id, ImageView.class);
    }

    /**
     * The NavigationView type and class token come from the Material Components library, not from
     * the platform or AndroidX.
     */
    public static final NavigationView getNavigationView(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.navigationViewId, NavigationView.class);
    }

    public static final NavigationView getNavigationView(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.navigationViewId, NavigationView.class);
    }

    private static final NavigationView findNavigationView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.navigationViewId, NavigationView.class);
    }

    /**
     * Third RelativeLayout lookup, keyed by relativeLayout3Id.
     */
    public static final RelativeLayout getRelativeLayout3(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.relativeLayout3Id, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout3(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.relativeLayout3Id, RelativeLayout.class);
    }

    private static final RelativeLayout findRelativeLayout3(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.relativeLayout3Id, RelativeLayout.class);
    }

    /**
     * Third FrameLayout lookup, the last of the frameLayout ids.
     */
    public static final FrameLayout getFrameLayout3(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.frameLayout3Id, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout3(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.frameLayout3Id, FrameLayout.class);
    }

    private static final FrameLayout findFrameLayout3(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.frameLayout3Id, FrameLayout.class);
    }

    /**
     * The ConstraintLayout type and class token come from the AndroidX constraintlayout library.
     */
    public static final ConstraintLayout getConstraintLayout(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.constraintLayoutId, ConstraintLayout.class);
    }

    public static final ConstraintLayout getConstraintLayout(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.constraintLayoutId, ConstraintLayout.class);
    }

    private static final ConstraintLayout findConstraintLayout(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.constraintLayoutId, ConstraintLayout.class);
    }

    /**
     * Returns only the base View type, so callers must cast the result themselves before using
     * anything that is not a plain View method.
     */
    public static final View getView(Activity activity) {
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.viewId, View.class);
    }

    /**
     * Fragment counterpart of the View getter, with the same View.class token and viewId.
     */
    public static final View getView(Fragment fragment) {
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.viewId, View.class);
    }

    /**
     * Final private helper, matching getView's id and class token.
     */
    private static final View findView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.viewId, View.class);
    }
}
