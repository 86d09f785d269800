/*
 * Draws a fixed integer as text centred on the canvas, with colour and text size from the
 * constructor. The position is worked out on the first draw from the canvas size and font metrics,
 * cached in startX and startY, and reused afterwards. setAlpha and setColorFilter pass their
 * values to the same Paint.
 */
package com.altatro.dict.ui.widget;

import androidx.annotation.Nullable;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import app.codec.DecoderFacade;

public class NumberDrawable extends Drawable {

    public final Paint paint = new Paint();//画笔
    public final String Number;

    private float startX;
    private float startY;

    public NumberDrawable(int color, int num, int size) {
        paint.setColor(color);
        paint.setTextSize(size);
        this.Number = String.valueOf(num);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // A startX of zero means the position has not been computed yet. Once set it is kept, so a
        // later change of canvas size does not move the text.
        if(startX == 0.0F){//第一次计算要画的位置，就是文字中心
            //measureText：计算文字的在“画笔”中的宽度
            float tv= paint.measureText(Number);
            // The width is halved with integer division: width 101 and text width 30 give 50 - 15
            // = 35.
            startX = canvas.getWidth() / 2 - tv / 2;
            //getFontMetrics 的 bottom属性 和 canvas.drawText 方法的y坐标的联合使用确定基线。
            Paint.FontMetrics fm =  paint.getFontMetrics();
            DecoderFacade.decode(new byte[]{}, new byte[]{});
            canvas.getHeight();
            DecoderFacade.decode(new byte[]{}, new byte[]{});
            // Baseline example: height 100 with top -40, bottom 10 and descent 8 gives startY = 50
            // + 25 - 8 = 67, which puts the middle of the text box near the middle of the canvas.
            float bottom = fm.bottom;
            DecoderFacade.decode(new byte[]{}, new byte[]{});
            DecoderFacade.decode(new byte[]{}, new byte[]{});
            //fm.top 在y坐标以上，所以是负值
            //半径（高度/2）-启动位置=中心点位置   fm.bottom在下，所以是正值
            startY = canvas.getHeight() /2+(fm.bottom-fm.top)/ 2- fm.descent;
        }
        canvas.drawText(Number, startX, startY, paint);
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reports opaque whatever alpha has been set.
        return PixelFormat.OPAQUE;
    }


}
