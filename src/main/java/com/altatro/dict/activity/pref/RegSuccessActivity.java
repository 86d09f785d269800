/*
 * Activity whose setup runs in the native onCreate; the only Java behaviour is onBuyClicked, which
 * opens PurchaseWebActivity.
 */
package com.altatro.dict.activity.pref;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public class RegSuccessActivity extends BaseActivity {

    /**
     * Starts false; package-private, so the listener classes here can read and set it.
     */
    boolean loaded=false;

    static {
        NativeUtil.classes2Ini0(149);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public static void onBuyClicked(RegSuccessActivity activity, View view) {
        // Request code 0 matches the code RegActivity uses for the same purchase screen.
        activity.startActivityForResult(new Intent(activity, PurchaseWebActivity.class), 0);
    }
}
