/*
 * Click listener built from a CardExplainView$6 lookup callback together with one NetworkTask, so
 * a click can refer to that particular request. onClick has no Java body.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import dict.online.NetworkTask;

class CardExplainView$6$1 implements View.OnClickListener {
    final CardExplainView$6 explainCallback;
    final NetworkTask explainRequest;

    static {
        NativeUtil.classes2Ini0(1487);
    }

    CardExplainView$6$1(final CardExplainView$6 explainCallback, final NetworkTask explainRequest) {
        this.explainCallback = explainCallback;
        this.explainRequest = explainRequest;
    }

    @Override
    public native void onClick(View v);
}
