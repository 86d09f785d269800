/*
 * Resolves the five custom time views under a given root View through ViewFinder.findViewById,
 * using the same ids as miteza's cached Activity and Fragment lookups. Each method checks the root
 * for null, then passes it with a fixed id and expected class; this class keeps no state.
 */
package timeviews;

import android.view.View;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.altatro.dict.R;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CustomTimeViewsKt {
    public static final ImageButton findImageButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Reads R.id.imageButton, whereas evvelix's findImageButton, with the same name, reads
        // R.id.sheetImageButton.
        return ViewFinder.findViewById(view, R.id.imageButton, ImageButton.class);
    }

    public static final TextView findTitleText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.titleText, TextView.class);
    }

    public static final NumberPicker findHourPicker(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.hourPicker, NumberPicker.class);
    }

    public static final NumberPicker findMinutePicker(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.minutePicker, NumberPicker.class);
    }

    public static final TextView findValueText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.valueText, TextView.class);
    }
}
