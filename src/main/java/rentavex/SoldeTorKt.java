package rentavex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import o0ooo.u2bbu1d35;

import app.chat.base.u2bbuff9e;

import oOoOoO.u2c6u2cf;

/**
 * Each finder looks up one fixed id under the given view. The class argument matches the return
 * type, so change both together if a widget's type in the layout changes.
 */
public final class SoldeTorKt {
    public static final RelativeLayout findRelativeLayout(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.dict_relative_layout, RelativeLayout.class);
    }

    public static final TextView findTextView(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.dict_text_view, TextView.class);
    }

    public static final LinearLayout findLinearLayout(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.dict_linear_layout, LinearLayout.class);
    }

    public static final ImageView findImageView(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.dict_image_view, ImageView.class);
    }

    public static final SoundAmplitudeView findSoundAmplitudeView(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.dict_sound_amplitude_view, SoundAmplitudeView.class);
    }

    /**
     * The trailing 2 only keeps this name apart from findLinearLayout. It reads
     * dict_second_linear_layout, which is a different id.
     */
    public static final LinearLayout findLinearLayout2(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.dict_second_linear_layout, LinearLayout.class);
    }
}
