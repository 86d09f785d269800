/*
 * A click listener that pairs a PurchaseWebActivity.PurchaseWebViewClient with a URL string fixed
 * at construction. The native onClick gets both, so each distinct URL needs its own listener
 * instance.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class PurchaseClickListener implements View.OnClickListener
{
    public final PurchaseWebActivity.PurchaseWebViewClient owner;
    public final String url;

    static {
        NativeUtil.classes2Ini0(949);
    }
    
    public PurchaseClickListener(final PurchaseWebActivity.PurchaseWebViewClient owner, final String url) {
        this.owner = owner;
        this.url = url;
    }
    
    @Override
    public final native void onClick(final View view);
}
