package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import text.result.TextResult.TextBlock;

/**
 * The quick-search full-screen mode: a screenshot with its recognised text blocks, where taps,
 * double taps and long presses go to the listener to look words up.
 */
public class QuickSearchFullScreenView extends FrameLayout {
    private final ImageView imageView;
    private final List<TextBlock> textBlocks = new ArrayList<>();
    private final GestureDetector gestureDetector;
    private FullScreenViewListener listener;
    private boolean explainMode;

    public QuickSearchFullScreenView(Context context) {
        this(context, null);
    }

    public QuickSearchFullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(View.GONE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onFullscreenClick(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null) {
                    listener.onFullscreenDoubleClick(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (listener != null) {
                    listener.onFullscreenLongPress(e.getX(), e.getY());
                }
            }
        });
    }

    public void setFullScreenViewListener(FullScreenViewListener listener) {
        this.listener = listener;
    }

    public void enterFullScreen(Bitmap screenshot, List<TextBlock> blocks) {
        imageView.setImageBitmap(screenshot);
        textBlocks.clear();
        if (blocks != null) {
            textBlocks.addAll(blocks);
        }
        setVisibility(View.VISIBLE);
    }

    public void exitFullScreen() {
        exitFullScreen(true);
    }

    /** Leaves full screen; the listener hears of it when notify is set. */
    public void exitFullScreen(boolean notify) {
        setVisibility(View.GONE);
        imageView.setImageBitmap(null);
        textBlocks.clear();
        if (notify && listener != null) {
            listener.onExitFullScreen();
        }
    }

    public void clearSelection() {
        imageView.setSelected(false);
    }

    /** In explain mode a tap looks up the word instead of selecting text. */
    public void switchExplainMode(boolean explainMode) {
        this.explainMode = explainMode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public interface FullScreenViewListener {
        void onExitFullScreen();

        void onFullscreenClick(float x, float y);

        void onFullscreenDoubleClick(float x, float y);

        void onFullscreenLongPress(float x, float y);
    }
}
