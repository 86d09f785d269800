/*
 * Looks up the five views of the custom time sheet (an image button, title text, hour and minute
 * pickers and a value text) through a cache held by the host. Every public method takes an
 * Activity or a Fragment, checks it for null, casts it to CachedViewFinder and calls
 * findViewByIdCached with that container as both receiver and first argument, plus a fixed id and
 * expected class. Any caching belongs to the container's own implementation; this class holds no
 * state. The ids match those read by timeviews' View-based lookups, which go through ViewFinder
 * instead of the cache.
 */
package miteza;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * View lookups for the custom time sheet; the activity or fragment is expected to be a
 * view cache container.
 */
@SourceDebugExtension("SMAP\nDialogBottomCustomTime.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogBottomCustomTime.kt\nkotlinx/android/synthetic/main/dialog_bottom_custom_time/DialogBottomCustomTimeKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 DialogBottomCustomTime.kt\nkotlinx/android/synthetic/main/dialog_bottom_custom_time/DialogBottomCustomTimeKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n")
public final class CustomMiteZaKt {
    public static final ImageButton findImageButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast is unconditional. An activity that does not implement CachedViewFinder throws
        // ClassCastException before the lookup runs.
        CachedViewFinder container = (CachedViewFinder) activity;
        // The id R.id.imageButton and ImageButton.class select the view and the type it is
        // returned as; the container itself is handed in again as the first argument.
        return container.findViewByIdCached(container, R.id.imageButton, ImageButton.class);
    }

    /**
     * Fragment and Activity share no common type, hence a separate overload. A fragment not
     * implementing CachedViewFinder fails the same way at the cast.
     */
    public static final ImageButton findImageButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.imageButton, ImageButton.class);
    }

    /**
     * Starts from an already-cast container, so it has neither a null check nor a cast that can
     * fail; the lookup matches the two public overloads above.
     */
    private static final ImageButton findImageButton(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.imageButton, ImageButton.class);
    }

    public static final TextView findTitleText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        // The Fragment overload below reads the same R.id.titleText, so which view comes back
        // depends only on the host passed in.
        return container.findViewByIdCached(container, R.id.titleText, TextView.class);
    }

    public static final TextView findTitleText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.titleText, TextView.class);
    }

    private static final TextView findTitleText(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.titleText, TextView.class);
    }

    /**
     * Returns only the picker under R.id.hourPicker; the minute value sits behind a separate
     * lookup, findMinutePicker, with its own id.
     */
    public static final NumberPicker findHourPicker(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.hourPicker, NumberPicker.class);
    }

    public static final NumberPicker findHourPicker(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.hourPicker, NumberPicker.class);
    }

    private static final NumberPicker findHourPicker(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.hourPicker, NumberPicker.class);
    }

    public static final NumberPicker findMinutePicker(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.minutePicker, NumberPicker.class);
    }

    public static final NumberPicker findMinutePicker(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.minutePicker, NumberPicker.class);
    }

    private static final NumberPicker findMinutePicker(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.minutePicker, NumberPicker.class);
    }

    /**
     * findTitleText and findValueText both return TextView but read different ids, R.id.titleText
     * and R.id.valueText; swapping one call for the other still compiles yet yields a different
     * view.
     */
    public static final TextView findValueText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.valueText, TextView.class);
    }

    public static final TextView findValueText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.valueText, TextView.class);
    }

    private static final TextView findValueText(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.valueText, TextView.class);
    }
}
