/*
 * A span that takes no width in the text and draws a 2-pixel horizontal line across the full
 * canvas width.
 */
package app.html;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class StrikethroughSpan2 extends ReplacementSpan {

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        return 0;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);

        // Dibujar una línea cruzando el texto
        float fixedY = (top + bottom) / 2;
        // The midpoint uses integer division before it becomes a float, so top 0 and bottom 25
        // give 12, not 12.5.
        canvas.drawLine(0, fixedY, canvas.getWidth(), fixedY, paint);
    }
}
