package com.altatro.dict.ui.widget.dialog;

import OooOOO.u2c9u2c9;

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

import base.WindowLayoutHelper;

import ui.DictReader;

import oOoOoO.u2c6u2cf;
import oOoOoO.u2c6u2d1;

public final class TransResultFullScreenDialog extends Dialog {
    @u2c6u2d1
    private TextView contentTextView;
    @u2c6u2d1
    private TextView transTextView;
    @u2c6u2d1
    private ImageView pron;
    @u2c6u2d1
    private ImageView close;

    @u2c6u2d1
    private String content;
    @u2c6u2d1
    private String trans;
    private final int layoutResId;

    private void configWindow() {
        Window window = getWindow();
        if (window != null) {
            // FLAG_LAYOUT_NO_LIMITS: let the dialog extend beyond the screen bounds
            window.setFlags(512, 512);
        }
    }

    public TransResultFullScreenDialog(@u2c6u2cf Context context, @u2c6u2d1 String content, @u2c6u2d1 String trans) {
        this(context, content, trans, R.layout.լ);
    }

    private View getRootView() {
        return findViewById(R.id.ň);
    }

    private void initView() {
        View rootView = getRootView();
        contentTextView = rootView != null ? (TextView) rootView.findViewById(R.id.Ⴣ) : null;
        transTextView = rootView != null ? (TextView) rootView.findViewById(R.id.c7) : null;
        pron = rootView != null ? (ImageView) rootView.findViewById(R.id.ယ) : null;
        close = rootView != null ? (ImageView) rootView.findViewById(R.id.ٮ) : null;
        if (close != null) {
            close.setOnClickListener(view -> dismiss());
        }
        if (pron != null) {
            pron.setOnClickListener(view -> DictReader.getInstance2().tryRead(trans));
        }
        if (contentTextView != null) {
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
        if (Build.VERSION.SDK_INT >= 28) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
            if (attributes != null) {
                WindowLayoutHelper.applyCutoutMode(attributes,
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            }
            Window window1 = getWindow();
            if (window1 != null) {
                window1.setAttributes(attributes);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        DictReader.getInstance2().stopReading();
    }

    @u2c6u2d1
    public String getContent() {
        return content;
    }

    @u2c6u2d1
    public String getTrans() {
        return trans;
    }

    public void setContent(@u2c6u2d1 String str) {
        content = str;
    }

    public void setTrans(@u2c6u2d1 String str) {
        trans = str;
    }

    public TransResultFullScreenDialog(@u2c6u2cf Context context, @u2c6u2d1 String content,
                                       @u2c6u2d1 String trans, @u2c9u2c9 int layoutResId) {
        super(context, R.style.Ȉ);
        this.content = content;
        this.trans = trans;
        this.layoutResId = layoutResId;

        setContentView(LayoutInflater.from(context).inflate(layoutResId, null));
        initView();
        configWindow();
    }
}
