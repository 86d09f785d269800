/*
 * Shows the model text passed in EXTRA_MODEL; when the done button is pressed, it returns that
 * same text under EXTRA_SELECTED with RESULT_OK. Both extra keys are decoded once at class load,
 * after the NativeUtil.classes3Ini0 call with 402.
 */
package com.altatro.recite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conjugate_model_select);
        ((TextView) findViewById(R.id.conjugate_model_units)).setText(getIntent().getStringExtra(EXTRA_MODEL));
        // The method reference sends the button's View to onCompleted, which ignores it.
        findViewById(R.id.conjugate_model_done).setOnClickListener(this::onCompleted);
    }

    public void onCompleted(View view) {
        // The value returned is the incoming extra unchanged, and it is null if the caller sent
        // none.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED, getIntent().getStringExtra(EXTRA_MODEL)));
        finish();
    }
}
