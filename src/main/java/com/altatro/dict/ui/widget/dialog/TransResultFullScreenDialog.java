/*
 * Full-screen dialog that shows a source text and its translation, with a button that reads the
 * translation aloud and a button that closes the dialog. The four-argument constructor inflates
 * the layout and then calls initView, which finds the child views under the root, wires the
 * listeners, fills both texts and pads the root clear of the system bars; configWindow runs last.
 * dismiss stops any reading the pron button started. setContent and setTrans only change the
 * fields, so the text views keep what initView showed, but a pron click reads the current trans.
 */
package com.altatro.dict.ui.widget.dialog;

import androidx.annotation.LayoutRes;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;


import app.ui.DictReader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransResultFullScreenDialog extends Dialog {
    @Nullable
    private TextView contentTextView;
    @Nullable
    private TextView transTextView;
    @Nullable
    private ImageView pron;
    @Nullable
    private ImageView close;

    @Nullable
    private String content;
    @Nullable
    private String trans;
    private final int layoutResId;

    /**
     * Called last in the constructor, after initView; if there is no window, nothing is changed.
     */
    private void configWindow() {
        Window window = getWindow();
        if (window != null) {
            // FLAG_LAYOUT_NO_LIMITS: let the dialog extend beyond the screen bounds
            window.setFlags(512, 512);
        }
    }

    public TransResultFullScreenDialog(@NotNull Context context, @Nullable String content, @Nullable String trans) {
        // Delegates with the default layout R.layout.լ.
        this(context, content, trans, R.layout.լ);
    }

    /**
     * Returns null when the inflated layout lacks R.id.ň, so every later step checks for null
     * before using it.
     */
    private View getRootView() {
        return findViewById(R.id.ň);
    }

    private void initView() {
        View rootView = getRootView();
        // The children are looked up only under the root view, so without a root all four stay
        // null and no text or listener is set.
        contentTextView = rootView != null ? (TextView) rootView.findViewById(R.id.Ⴣ) : null;
        transTextView = rootView != null ? (TextView) rootView.findViewById(R.id.c7) : null;
        pron = rootView != null ? (ImageView) rootView.findViewById(R.id.ယ) : null;
        close = rootView != null ? (ImageView) rootView.findViewById(R.id.ٮ) : null;
        if (close != null) {
            close.setOnClickListener(view -> dismiss());
        }
        if (pron != null) {
            // The lambda reads the trans field at click time, so a later setTrans changes what is
            // read even though the shown text stays the same.
            pron.setOnClickListener(view -> DictReader.getInstance2().tryRead(trans));
        }
        if (contentTextView != null) {
            // A null value is shown as an empty string.
            contentTextView.setText(content != null ? content : "");
        }
        if (transTextView != null) {
            transTextView.setText(trans != null ? trans : "");
        }
        View rootView1 = getRootView();
        if (rootView1 != null) {
            // keep the content clear of the status and navigation bars
            Context it = rootView1.getContext();
            int top = EuUtil.getStatusBarHeight(it);
            int bottom = EuUtil.getNavigationBarHeight(it);
            rootView1.setPadding(rootView1.getPaddingLeft(), top,
                    rootView1.getPaddingRight(), bottom);
        }
        // layoutInDisplayCutoutMode exists only from API 28. The change is made on the attributes
        // object and only takes effect once it is passed back through setAttributes.
        if (Build.VERSION.SDK_INT >= 28) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
            if (attributes != null) {
                attributes.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            Window window1 = getWindow();
            if (window1 != null) {
                window1.setAttributes(attributes);
            }
        }
    }

    @Override
    public void dismiss() {
        // The close button also calls dismiss, so reading stops however the dialog is closed.
        super.dismiss();
        DictReader.getInstance2().stopReading();
    }

    @Nullable
    public String getContent() {
        return content;
    }

    @Nullable
    public String getTrans() {
        return trans;
    }

    public void setContent(@Nullable String str) {
        content = str;
    }

    public void setTrans(@Nullable String str) {
        trans = str;
    }

    public TransResultFullScreenDialog(@NotNull Context context, @Nullable String content,
                                       @Nullable String trans, @LayoutRes int layoutResId) {
        super(context, R.style.Ȉ);
        this.content = content;
        this.trans = trans;
        this.layoutResId = layoutResId;

        // The view is inflated with no parent. This must come before initView, because
        // findViewById finds nothing until a content view is set.
        setContentView(LayoutInflater.from(context).inflate(layoutResId, null));
        initView();
        configWindow();
    }
}
