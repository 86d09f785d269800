/*
 * Gives typed access to thirteen views of one screen, each identified by a bg_style resource id,
 * from either an Activity or a Fragment. Every view has three static overloads. The Activity and
 * Fragment ones reject a null receiver, cast it to CachedViewFinder and call its
 * findViewByIdCached with the finder itself, the id and the expected class. The private one takes
 * the finder directly and skips those two steps. The cast is checked only at run time, so a
 * receiver that does not implement CachedViewFinder fails with ClassCastException. This class
 * keeps no state of its own.
 */
package app.ui.views;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nActivityHomeBgStyle.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityHomeBgStyle.kt\nkotlinx/android/synthetic/main/activity_home_bg_style/ActivityHomeBgStyleKt\n*L\n1#1,99:1\n9#1:100\n9#1:101\n16#1:102\n16#1:103\n23#1:104\n23#1:105\n30#1:106\n30#1:107\n37#1:108\n37#1:109\n44#1:110\n44#1:111\n51#1:112\n51#1:113\n58#1:114\n58#1:115\n65#1:116\n65#1:117\n72#1:118\n72#1:119\n79#1:120\n79#1:121\n86#1:122\n86#1:123\n93#1:124\n93#1:125\n*S KotlinDebug\n*F\n+ 1 ActivityHomeBgStyle.kt\nkotlinx/android/synthetic/main/activity_home_bg_style/ActivityHomeBgStyleKt\n*L\n11#1:100\n13#1:101\n18#1:102\n20#1:103\n25#1:104\n27#1:105\n32#1:106\n34#1:107\n39#1:108\n41#1:109\n46#1:110\n48#1:111\n53#1:112\n55#1:113\n60#1:114\n62#1:115\n67#1:116\n69#1:117\n74#1:118\n76#1:119\n81#1:120\n83#1:121\n88#1:122\n90#1:123\n95#1:124\n97#1:125\n*E\n")
public final class CydeDor {
    /**
     * The null check comes before the cast, so a null receiver throws a NullPointerException
     * naming "<this>" instead of failing later inside the lookup.
     */
    public static final CardView getCardView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The activity is both the object called and the first argument, so findViewByIdCached
        // receives the same finder twice.
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.bg_style_card_view, CardView.class);
    }

    /**
     * Same lookup as the Activity overload. A Fragment that does not implement CachedViewFinder
     * throws ClassCastException at the cast below, before any lookup happens.
     */
    public static final CardView getCardView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.bg_style_card_view, CardView.class);
    }

    /**
     * Skips the null check and the cast, so the caller must already hold a non-null finder.
     * Calling it with null throws a NullPointerException at the method call rather than a
     * named-parameter error.
     */
    private static final CardView getCardView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.bg_style_card_view, CardView.class);
    }

    /**
     * Returns the view under bg_style_view typed only as View, so callers must cast it to use
     * anything more specific.
     */
    public static final View getView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.bg_style_view, View.class);
    }

    /**
     * Java picks this overload or the Activity one from the argument's static type, and the two
     * share the id bg_style_view, so both reach the same view.
     */
    public static final View getView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.bg_style_view, View.class);
    }

    /**
     * Like every private overload, it repeats its public twins' id and class literally, so a
     * change to one must be copied to all three.
     */
    private static final View getView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.bg_style_view, View.class);
    }

    /**
     * Keyed by bg_style_fragment_container and typed as FragmentContainerView. The id and the
     * class must stay in step across every overload of this name.
     */
    public static final FragmentContainerView getFragmentContainerView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.bg_style_fragment_container, FragmentContainerView.class);
    }

    /**
     * Needs the fragment itself to implement CachedViewFinder; the host activity is never
     * consulted.
     */
    public static final FragmentContainerView getFragmentContainerView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.bg_style_fragment_container, FragmentContainerView.class);
    }

    private static final FragmentContainerView getFragmentContainerView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.bg_style_fragment_container, FragmentContainerView.class);
    }

    /**
     * The Activity, Fragment and private overloads each repeat the id literal, so renaming
     * bg_style_linear_layout means editing all three.
     */
    public static final LinearLayout getLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.bg_style_linear_layout, LinearLayout.class);
    }

    /**
     * Returns LinearLayout; a different view type under this id is handled however
     * findViewByIdCached decides, not here.
     */
    public static final LinearLayout getLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.bg_style_linear_layout, LinearLayout.class);
    }

    private static final LinearLayout getLinearLayout(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.bg_style_linear_layout, LinearLayout.class);
    }

    /**
     * getImageView and getImageViewTwo differ only in their ids, bg_style_image_view and
     * bg_style_image_view_two; both request ImageView.
     */
    public static final ImageView getImageView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.bg_style_image_view, ImageView.class);
    }

    /**
     * The fragment variant of the first image lookup: the same id and class as the Activity
     * overload above.
     */
    public static final ImageView getImageView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.bg_style_image_view, ImageView.class);
    }

    private static final ImageView getImageView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.bg_style_image_view, ImageView.class);
    }

    public static final ImageView getImageViewTwo(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.bg_style_image_view_two, ImageView.class);
    }

    /**
     * Reads bg_style_image_view_two, so it never returns the view that getImageView returns for
     * the same receiver.
     */
    public static final ImageView getImageViewTwo(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.bg_style_image_view_two, ImageView.class);
    }

    private static final ImageView getImageViewTwo(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.bg_style_image_view_two, ImageView.class);
    }

    /**
     * Requests the Material BottomNavigationView class for bg_style_bottom_navigation rather than
     * a framework view type.
     */
    public static final BottomNavigationView getBottomNavigationView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.bg_style_bottom_navigation, BottomNavigationView.class);
    }

    /**
     * Uses the same two steps as the other Fragment overloads: a null check, then a cast, then one
     * call to findViewByIdCached.
     */
    public static final BottomNavigationView getBottomNavigationView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.bg_style_bottom_navigation, BottomNavigationView.class);
    }

    private static final BottomNavigationView getBottomNavigationView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.bg_style_bottom_navigation, BottomNavigationView.class);
    }

    /**
     * The two SeekBar getters read separate ids, bg_style_seek_bar and bg_style_seek_bar_two, so
     * each returns its own bar.
     */
    public static final SeekBar getSeekBar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.bg_style_seek_bar, SeekBar.class);
    }

    public static final SeekBar getSeekBar(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.bg_style_seek_bar, SeekBar.class);
    }

    private static final SeekBar getSeekBar(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.bg_style_seek_bar, SeekBar.class);
    }

    /**
     * The "Two" suffix selects the id bg_style_seek_bar_two; it does not mean a second call to
     * getSeekBar.
     */
    public static final SeekBar getSeekBarTwo(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.bg_style_seek_bar_two, SeekBar.class);
    }

    /**
     * Fragment variant of the second seek bar lookup, with the same id and class as its Activity
     * overload.
     */
    public static final SeekBar getSeekBarTwo(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.bg_style_seek_bar_two, SeekBar.class);
    }

    private static final SeekBar getSeekBarTwo(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.bg_style_seek_bar_two, SeekBar.class);
    }

    /**
     * Requests the AndroidX appcompat Toolbar imported above, not android.widget.Toolbar, so the
     * class argument follows that import.
     */
    public static final Toolbar getToolbar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.bg_style_toolbar, Toolbar.class);
    }

    /**
     * Fragment variant of the toolbar lookup; a null fragment is rejected before the cast.
     */
    public static final Toolbar getToolbar(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.bg_style_toolbar, Toolbar.class);
    }

    private static final Toolbar getToolbar(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.bg_style_toolbar, Toolbar.class);
    }

    /**
     * Three TextView getters follow, with ids bg_style_text_view, bg_style_text_view_two and
     * bg_style_text_view_three; the suffix in each method name mirrors its id.
     */
    public static final TextView getTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.bg_style_text_view, TextView.class);
    }

    public static final TextView getTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.bg_style_text_view, TextView.class);
    }

    private static final TextView getTextView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.bg_style_text_view, TextView.class);
    }

    /**
     * Reads bg_style_text_view_two and returns it as TextView, the same class as its two siblings.
     */
    public static final TextView getTextViewTwo(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.bg_style_text_view_two, TextView.class);
    }

    public static final TextView getTextViewTwo(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.bg_style_text_view_two, TextView.class);
    }

    private static final TextView getTextViewTwo(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.bg_style_text_view_two, TextView.class);
    }

    /**
     * The last of the three text lookups, keyed by bg_style_text_view_three.
     */
    public static final TextView getTextViewThree(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.bg_style_text_view_three, TextView.class);
    }

    /**
     * Casts the fragment exactly as the other Fragment overloads do, so it carries the same
     * ClassCastException risk for a fragment that is not a finder.
     */
    public static final TextView getTextViewThree(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.bg_style_text_view_three, TextView.class);
    }

    /**
     * Takes the finder directly with no null check, like every private overload in this class.
     */
    private static final TextView getTextViewThree(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.bg_style_text_view_three, TextView.class);
    }
}
