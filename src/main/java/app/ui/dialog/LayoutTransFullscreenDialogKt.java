/*
 * Gives the views of one fullscreen dialog layout, each looked up by a fixed resource id and an
 * expected view class through findViewByIdCached. Each id has three overloads: one for an
 * Activity, one for a Fragment, and a private one that takes a CachedViewFinder directly. The
 * public overloads first reject a null receiver. They then cast it to CachedViewFinder, so the
 * Activity or Fragment must implement that interface or the call throws ClassCastException.
 */
package app.ui.dialog;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nLayoutTransFullscreenDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutTransFullscreenDialog.kt\nkotlinx/android/synthetic/main/layout_trans_fullscreen_dialog/LayoutTransFullscreenDialogKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 LayoutTransFullscreenDialog.kt\nkotlinx/android/synthetic/main/layout_trans_fullscreen_dialog/LayoutTransFullscreenDialogKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n"})
public final class LayoutTransFullscreenDialogKt {
    // The null check comes before the cast, so a null Activity fails with the Kotlin
    // null-parameter exception instead of a cast error. The finder is passed both as the call
    // target and as its first argument.
    public static final ImageView getImageView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.iv_fullscreen_close, ImageView.class);
    }

    // Same lookup as the Activity overload: a Fragment that does not implement CachedViewFinder
    // fails at the cast instead of returning null.
    public static final ImageView getImageView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.iv_fullscreen_close, ImageView.class);
    }

    // Takes the finder directly, so there is no null check or cast; the id and class match the two
    // public getImageView overloads.
    private static final ImageView getImageView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.iv_fullscreen_close, ImageView.class);
    }

    // Asks for top_title as a RelativeLayout, so the class argument must match the view type
    // declared for that id in the layout.
    public static final RelativeLayout getRelativeLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.top_title, RelativeLayout.class);
    }

    public static final RelativeLayout getRelativeLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.top_title, RelativeLayout.class);
    }

    private static final RelativeLayout getRelativeLayout(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.top_title, RelativeLayout.class);
    }

    // The name only reflects the view type: this one selects the title id, while getTextView2
    // selects create_translate.
    public static final TextView getTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.title, TextView.class);
    }

    public static final TextView getTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.title, TextView.class);
    }

    private static final TextView getTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.title, TextView.class);
    }

    // Same ImageView type as getImageView but with the money id; the numeric suffix keeps this
    // signature distinct from getImageView(Activity).
    public static final ImageView getImageView2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.money, ImageView.class);
    }

    public static final ImageView getImageView2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.money, ImageView.class);
    }

    private static final ImageView getImageView2(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.money, ImageView.class);
    }

    // Looks up create_translate; the Fragment and private versions below use the same id and
    // class.
    public static final TextView getTextView2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.create_translate, TextView.class);
    }

    public static final TextView getTextView2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.create_translate, TextView.class);
    }

    // Private counterpart of getTextView2 for a caller that already holds a CachedViewFinder.
    private static final TextView getTextView2(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.create_translate, TextView.class);
    }
}
