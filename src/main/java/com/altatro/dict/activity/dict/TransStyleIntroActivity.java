/*
 * Intro screen for translation styles. onCreate loads the layout, puts four fixed texts into four
 * text views and wires one button; clicking that button opens TransStyleCustomActivity. The four
 * texts are assigned once in the static initializer, before any instance exists.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

import app.codec.DecoderFacade;
import app.listeners.StyleIntroClick;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 翻译风格体验页
 */
public final class TransStyleIntroActivity extends BaseActivity implements ViewFinder2 {

    @NotNull
    private ViewCache lifecycleHelper = new ViewCache();
    @NotNull
    public static final String TEXT_1;
    @NotNull
    public static final String TEXT_2;
    @NotNull
    public static final String TEXT_3;
    @NotNull
    public static final String TEXT_4;
    @NotNull
    public static final Companion companion;

    /**
     * Public forwarder to the private click handler, with the activity passed in explicitly.
     */
    public static void onIntroClick(TransStyleIntroActivity this$0, View view) {
        handleIntroClick(this$0, view);
    }

    /**
     * Starts the custom style screen without finishing this one, so pressing back there returns
     * here.
     */
    private static final void handleIntroClick(TransStyleIntroActivity this$0, View it) {
        this$0.startActivity(new Intent(this$0, TransStyleCustomActivity.class));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_trans_style_intro);
        ((TextView) findViewById(R.id.tv_style_intro_1)).setText(TEXT_1);
        ((TextView) findViewById(R.id.tv_style_intro_2)).setText(TEXT_2);
        ((TextView) findViewById(R.id.tv_style_intro_3)).setText(TEXT_3);
        ((TextView) findViewById(R.id.tv_style_intro_4)).setText(TEXT_4);
        // The button is wired last, after all four texts are in place.
        findViewById(R.id.btn_style_intro).setOnClickListener(new StyleIntroClick(this));
    }

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewClass);

    static {
        // Runs once on class load, in this order: the NativeUtil call, the four text constants,
        // then the companion. onCreate reads the constants, which are fixed by then.
        NativeUtil.classes2Ini0(452);
        TEXT_1 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        TEXT_2 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        TEXT_3 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        TEXT_4 = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
