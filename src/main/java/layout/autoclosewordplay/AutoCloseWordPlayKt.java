/*
 * Provides typed lookups of two views from an Activity or a Fragment: an ImageView under
 * R.id.auto_close_image and a TextView under R.id.auto_close_text. Each public method first
 * rejects a null receiver. It then casts the receiver to CachedViewFinder and hands the finder,
 * the id and the expected class to findViewByIdCached. Whatever that call yields is returned
 * unchanged.
 */
package layout.autoclosewordplay;

import android.app.Activity;
import android.widget.ImageView;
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
@SourceDebugExtension("SMAP\nItemAutoCloseWordPlay.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemAutoCloseWordPlay.kt\nkotlinx/android/synthetic/main/item_auto_close_word_play/ItemAutoCloseWordPlayKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 ItemAutoCloseWordPlay.kt\nkotlinx/android/synthetic/main/item_auto_close_word_play/ItemAutoCloseWordPlayKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class AutoCloseWordPlayKt {
    public static final ImageView findAutoCloseImage(@NotNull Activity activity) {
        // A null receiver throws here, so the cast and the lookup below never see null; "<this>"
        // is the parameter name the exception reports.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Precondition: the Activity must implement CachedViewFinder, otherwise this cast throws
        // ClassCastException before any lookup runs.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.auto_close_image, ImageView.class);
    }

    public static final ImageView findAutoCloseImageInFragment(@NotNull Fragment fragment) {
        // Same steps as the Activity version, but the Fragment itself must implement
        // CachedViewFinder or this cast throws.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.auto_close_image, ImageView.class);
    }

    /**
     * This form takes a finder that is already typed, so it skips both the null check and the
     * cast.
     */
    private static final ImageView findAutoCloseImageInContainer(CachedViewFinder $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.auto_close_image, ImageView.class);
    }

    public static final TextView findAutoCloseText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // The class argument fixes the result type, so TextView.class here has to match the
        // declared TextView return.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.auto_close_text, TextView.class);
    }

    public static final TextView findAutoCloseTextInFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.auto_close_text, TextView.class);
    }

    private static final TextView findAutoCloseTextInContainer(CachedViewFinder $this$findViewByIdCached) {
        return $this$findViewByIdCached.findViewByIdCached($this$findViewByIdCached, R.id.auto_close_text, TextView.class);
    }
}
