package app.recite.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.altatro.utils.EuUtil;

/** Background of an answer field: a transparent rounded box whose border colour tells its state. */
public class RoundedBorderDrawable extends GradientDrawable {
    private final int borderWidth;

    public RoundedBorderDrawable(Context context) {
        borderWidth = EuUtil.dpToPx(context, 1.0);
        setCornerRadius(EuUtil.dpToPx(context, 4.0));
        setColor(Color.TRANSPARENT);
        setStroke(borderWidth, Color.TRANSPARENT);
    }

    public void setBorderColor(int color) {
        setStroke(borderWidth, color);
    }
}
