package com.altatro.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.appcompat.widget.Toolbar;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.DictMngActivity;
import com.altatro.utils.EuUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void screenOpensWithItsToolbarAndThemeAndSignInRouteStartsLogin() throws Exception {
        StartProgram.start(true);
        ActivityController<DictMngActivity> controller = Robolectric.buildActivity(DictMngActivity.class).setup();
        DictMngActivity screen = controller.get();
        Toolbar toolbar = screen.findViewById(R.id.toolbarId);
        screen.getSupportActionBar().setTitle("Dictionaries");
        assertEquals("Dictionaries", toolbar.getTitle());
        assertEquals(EuUtil.getAppTheme(), screen.themeResourceId);
        assertTrue(EventBus.getDefault().isRegistered(screen));

        screen.loginAction();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(screen));
    }
}
