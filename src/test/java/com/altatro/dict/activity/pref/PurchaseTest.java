package com.altatro.dict.activity.pref;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.util.PurchaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Buying a membership: the purchase page grants nothing by itself. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Test
    public void thePurchasePageLoadsItsPageAndLeavesTheAppUnpaid() throws Exception {
        Activity main = StartProgram.start(true);
        PurchaseWebActivity page = Robolectric.buildActivity(PurchaseWebActivity.class,
                new Intent(main, PurchaseWebActivity.class)).setup().get();
        assertNotNull(shadowOf((WebView) page.findViewById(R.id.purchase_web)).getLastLoadedUrl());
        assertFalse(PurchaseUtils.isPurchased());
    }
}
