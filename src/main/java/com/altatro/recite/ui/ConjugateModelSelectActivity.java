package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

import app.codec.DecoderFacade;

import conjugate.ConjugateModelAdapter;

public class ConjugateModelSelectActivity extends BaseActivity {
    public static final String EXTRA_MODEL;
    public static final String EXTRA_SELECTED;
    private ConjugateModelAdapter adapter;

    static {
        NativeUtil.classes3Ini0(402);
        EXTRA_MODEL=DecoderFacade.decode(new byte[]{},
                new byte[]{});
        EXTRA_SELECTED=DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public native void onCompleted(View view);
}
