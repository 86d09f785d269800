/*
 * An overlay spinner with the reader's background colour, shown while content loads. Its
 * visibility methods are exposed to JavaScript and post every change through a Handler created
 * during construction, so calls arriving on the bridge thread take effect on the view's thread.
 * show can schedule an automatic hide after a delay read from layout attributes, and hide or a
 * later show cancels that pending hide.
 */
package com.altatro.epubkit.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.epubkit.Config;
import com.altatro.epubkit.R;

import androidx.core.content.ContextCompat;

import reader.core.EpubUtil;

public class LoadingView extends ConstraintLayout {
    private Handler handler;
    /**
     * Delay in milliseconds before show hides the view again. -1, the default, turns automatic
     * hiding off.
     */
    private int hideDelay = -1;
    private ProgressBar progressBar;
    /**
     * A single shared Runnable, so removeCallbacks can cancel an automatic hide that is still
     * pending.
     */
    private Runnable hideRunnable = new Runnable() {
        public void run() {
            LoadingView.this.hide();
        }
    };

    private void initView(Context context, AttributeSet attributeSet, int i) {
        LayoutInflater.from(context).inflate(R.layout.loading_view, this);
        // In the layout editor only the layout is inflated. Attributes, the handler and theming
        // are skipped.
        if (!isInEditMode()) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.LoadingView, 0, 0);
            this.hideDelay = typedArray.getInt(R.styleable.LoadingView_attrIndexHideDelay, -1);
            typedArray.recycle();
            this.handler = new Handler();
            this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
            // Being clickable, the overlay consumes touches while visible so views beneath it are
            // not tapped.
            setClickable(true);
            setFocusable(true);
            applyTheme();
            // 0 is View.VISIBLE: a view that starts visible goes through show, so its automatic
            // hide is scheduled too.
            if (getVisibility() == 0) {
                show();
            }
        }
    }

    @JavascriptInterface
    public void visible() {
        // Methods marked @JavascriptInterface are called on a WebView thread, so the visibility
        // change is posted to the handler instead of being made directly.
        this.handler.post(new Runnable() {
            public void run() {
                LoadingView.this.setVisibility(0);
            }
        });
    }

    @JavascriptInterface
    public void hide() {
        // 4 is View.INVISIBLE: the view keeps its layout space. Any pending automatic hide is
        // cancelled first.
        this.handler.removeCallbacks(this.hideRunnable);
        this.handler.post(new Runnable() {
            public void run() {
                LoadingView.this.setVisibility(4);
            }
        });
    }

    @JavascriptInterface
    public void invisible() {
        // Unlike hide, this leaves a pending automatic hide scheduled.
        this.handler.post(new Runnable() {
            public void run() {
                LoadingView.this.setVisibility(4);
            }
        });
    }

    @JavascriptInterface
    public void show() {
        this.handler.removeCallbacks(this.hideRunnable);
        this.handler.post(new Runnable() {
            public void run() {
                LoadingView.this.setVisibility(0);
            }
        });
        // With hideDelay 3000, the view hides 3 seconds after the most recent show. Each show
        // removes the previous timer first, so the timer restarts.
        if (this.hideDelay > -1) {
            this.handler.postDelayed(this.hideRunnable, (long) this.hideDelay);
        }
    }

    public LoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet, 0);
    }

    /**
     * The spinner is tinted from a colour resource, and the background follows the background
     * colour in the loaded reader config.
     */
    public void applyTheme() {
        Config loadConfig = EpubUtil.INSTANCE.loadConfig(getContext());
        int progressColor = ContextCompat.getColor(getContext(), R.color.progress_color);
        this.progressBar.getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.SRC_ATOP);
        setBackgroundColor(loadConfig.getBackgroundColor(getContext()));
    }

    public LoadingView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public LoadingView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context, attributeSet, i);
    }
}
