/*
 * Draws a row of levelCount small markers, filling the first currentLevel of them with a bitmap
 * rendered from LevelDrawable in filledColor and the rest with a bitmap rendered in emptyColor.
 * Both bitmaps are rendered in code ahead of time and only copied onto the canvas in onDraw. Level
 * and size changes therefore have to go through setCurrentLevel or setLevelSize, which re-render
 * them. The view sizes itself to fit the markers exactly and draws nothing until setCurrentLevel
 * has created the filled bitmap.
 */
package com.altatro.recite.widget;

import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import drawable.LevelDrawable;

import androidx.core.content.ContextCompat;

public class ReciteLevelView extends View {
    private int levelCount;
    private int currentLevel;
    private int levelSize;
    private int levelSpacing;
    private int filledColor;
    private int emptyColor;
    private Bitmap levelBitmap;
    private Bitmap emptyBitmap;
    private Paint paint;
    private LevelDrawable levelDrawable;

    /**
     * Renders the drawable once at its own intrinsic width and height.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        return drawToBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    /**
     * Creates an ARGB_8888 bitmap of w by h pixels, stretches the drawable to fill it and draws it
     * once; returns null for a null drawable.
     */
    public static Bitmap drawToBitmap(Drawable drawable, int w, int h) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public ReciteLevelView(Context context) {
        super(context);
    }

    /**
     * Only this constructor reads the styled attributes and builds the drawable, the empty bitmap
     * and the paint.
     */
    public ReciteLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReciteLevelView);

        filledColor = typedArray.getColor(R.styleable.ReciteLevelView_levelFilledColor, ContextCompat.getColor(context, R.color.reciteLevelFilled));
        emptyColor = typedArray.getColor(R.styleable.ReciteLevelView_levelEmptyColor, EuUtil.getThemeColor(context, R.attr.reciteLevelEmptyTint));
        // In the dark theme the filled color is forced to black, which overrides any
        // levelFilledColor attribute.
        if (EuUtil.getCurrentTheme() == R.style.darkTheme) {
            filledColor = Color.BLACK;
        }
        levelCount = typedArray.getInt(R.styleable.ReciteLevelView_levelCount, 4);
        // The fallbacks 5 and 9 are raw pixel values, not dp.
        levelSize = typedArray.getDimensionPixelSize(R.styleable.ReciteLevelView_levelSize, 5);
        levelSpacing = typedArray.getDimensionPixelOffset(R.styleable.ReciteLevelView_levelSpacing, 9);

        // The shared drawable is first colored with emptyColor to produce the empty bitmap;
        // setCurrentLevel later recolors this same drawable for the filled bitmap.
        levelDrawable = new LevelDrawable(emptyColor, levelSize);
        emptyBitmap = toBitmap(levelDrawable);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (levelBitmap != null) {
            // Centers the markers vertically. Because the measured height equals levelSize, t is 0
            // unless the parent assigns a taller height.
            int t = (int) ((getHeight() - levelSize) / 2f);
            for (int i = 0; i < levelCount; i++) {
                // Left edge of marker i; with size 5 and spacing 9, the markers start at 0, 14, 28
                // and 42.
                int l = i * (levelSize + levelSpacing);
                if (i < currentLevel) {
                    canvas.drawBitmap(levelBitmap, l, t, paint);
                } else {
                    canvas.drawBitmap(emptyBitmap, l, t, paint);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored. With the defaults of 4 markers at 5 px and 9 px gaps,
        // width = 4*5 + 3*9 = 47 and height = 5.
        int width = levelCount * levelSize + (levelCount - 1) * levelSpacing;
        int height = levelSize;
        setMeasuredDimension(width, height);
    }

    /**
     * Stores the level and re-renders the filled bitmap, but does not call invalidate itself.
     */
    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
        levelDrawable.setColor(filledColor);
        // Higher levels are drawn more opaque
        levelDrawable.setAlpha((int) ((0.6 + 0.1 * currentLevel) * 255));
        levelBitmap = toBitmap(levelDrawable);
    }

    /**
     * Ignores non-positive or unchanged sizes. Otherwise it rebuilds the drawable in emptyColor
     * and the empty bitmap, re-renders the filled bitmap through setCurrentLevel, and requests
     * layout because the measured size depends on levelSize.
     */
    public void setLevelSize(int levelSize) {
        if (levelSize > 0 && levelSize != this.levelSize) {
            this.levelSize = levelSize;
            levelDrawable = new LevelDrawable(emptyColor, this.levelSize);
            emptyBitmap = toBitmap(levelDrawable);
            setCurrentLevel(currentLevel);
            requestLayout();
        }
    }
}
