package com.altatro.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.codec.AppConstants;
import app.prefs.BaseApplication;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void theManifestsApplicationSetsUpTheSharedState() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertSame(app, BaseApplication.app);
        assertNotNull(BaseApplication.preferences);
        assertEquals(app.getString(R.string.base_url), AppConstants.dictBaseUrl);
    }
}
