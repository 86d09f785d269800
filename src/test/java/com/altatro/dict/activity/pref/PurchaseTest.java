package com.altatro.dict.activity.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.util.PurchaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.DictHelper;

/** Buying a membership: signed-out users are sent to sign in; the purchase page grants nothing by itself. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Test
    public void buyingSignedOutOpensTheSignInAndThePurchasePageLeavesTheAppUnpaid() throws Exception {
        Activity main = StartProgram.start(true);
        DictHelper.startPurchaseOrLogin(main);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        PurchaseWebActivity page = Robolectric.buildActivity(PurchaseWebActivity.class,
                new Intent(main, PurchaseWebActivity.class)).setup().get();
        assertNotNull(shadowOf((WebView) page.findViewById(R.id.purchase_web)).getLastLoadedUrl());
        assertFalse(PurchaseUtils.isPurchased());
    }
}
