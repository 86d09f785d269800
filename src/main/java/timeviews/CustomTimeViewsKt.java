package timeviews;

import android.view.View;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.altatro.dict.R;

import o0ooo.u2bbu1d35;

import app.chat.base.u2bbuff9e;

import oOoOoO.u2c6u2cf;

/**
 * Lookups for the custom time sheet. findImageButton here reads R.id.imageButton, not the
 * sheetImageButton id read by the analysis sheet helper of the same name.
 */
public final class CustomTimeViewsKt {
    public static final ImageButton findImageButton(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.imageButton, ImageButton.class);
    }

    public static final TextView findTitleText(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.titleText, TextView.class);
    }

    /**
     * The hour and minute pickers have separate ids. Both are typed NumberPicker, so swapping the
     * calls still compiles.
     */
    public static final NumberPicker findHourPicker(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.hourPicker, NumberPicker.class);
    }

    public static final NumberPicker findMinutePicker(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.minutePicker, NumberPicker.class);
    }

    public static final TextView findValueText(@u2c6u2cf View view) {
        u2bbuff9e.ށ(view, "<this>");
        return u2bbu1d35.Ϳ(view, R.id.valueText, TextView.class);
    }
}
