/*
 * A purchase listener bound to one AIChatActivity: the constructor stores the activity, and
 * needPurchase, its only callback, is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.listeners.PurchaseListener;

public final class AIChatActivityPurchaseListener implements PurchaseListener {
        final AIChatActivity activity;

        static {
            NativeUtil.classes2Ini0(1677);
        }

        @Override
        public native void needPurchase();

        AIChatActivityPurchaseListener(AIChatActivity activity) {
            super();
            this.activity = activity;
        }
    }
