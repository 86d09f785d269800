/*
 * Finds six views under a given View by fixed ids from com.altatro.dict.R. Each method rejects a
 * null receiver through Intrinsics, then passes the view, its id and the expected Class to
 * ViewFinder.findViewById. Unlike the finders in SylaRioViewsKt, no cast to CachedViewFinder is
 * made, so any View works as the receiver.
 */
package rentavex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SoldeTorKt {
    public static final RelativeLayout findRelativeLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.dict_relative_layout, RelativeLayout.class);
    }

    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.dict_text_view, TextView.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.dict_linear_layout, LinearLayout.class);
    }

    public static final ImageView findImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.dict_image_view, ImageView.class);
    }

    /**
     * Passing SoundAmplitudeView.class returns the custom widget type directly, so no cast is
     * needed.
     */
    public static final SoundAmplitudeView findSoundAmplitudeView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.dict_sound_amplitude_view, SoundAmplitudeView.class);
    }

    /**
     * Reads dict_second_linear_layout, while findLinearLayout reads dict_linear_layout. Both
     * return LinearLayout, so a swapped id would compile unnoticed.
     */
    public static final LinearLayout findLinearLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.dict_second_linear_layout, LinearLayout.class);
    }
}
