/*
 * NumberPicker.Formatter backed by a String array; NumberPicker calls the native format with each
 * int value it needs to display as text.
 */
package app.bridge;

import android.widget.NumberPicker;

import androidx.core.app.NativeUtil;

public final class StringArrayFormatter implements NumberPicker.Formatter {
    public final String[] values;

    static {
        NativeUtil.classes3Ini0(401);
    }

    public StringArrayFormatter(String[] values) {
        this.values = values;
    }

    @Override
    public final native String format(int value);

}
