package com.altatro.recite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/** A number picker that can tell the text shown for its current value. */
public class NumberPickerView extends NumberPicker {
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private Formatter formatter;

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        super.setFormatter(formatter);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        super.setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    /** The text shown for the current value: the displayed value, the formatted one, or the number. */
    public String getContentByCurrValue() {
        String[] displayed = getDisplayedValues();
        int value = getValue();
        if (displayed != null && value - getMinValue() >= 0 && value - getMinValue() < displayed.length) {
            return displayed[value - getMinValue()];
        }
        return formatter != null ? formatter.format(value) : String.valueOf(value);
    }
}
