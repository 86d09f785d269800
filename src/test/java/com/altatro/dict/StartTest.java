package com.altatro.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.dict.ExplainFragment;
import com.altatro.dict.activity.dict.MainTabMoreFragment;
import com.altatro.dict.activity.dict.TransHomeFragment;
import com.altatro.recite.ui.ReciteHomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void acceptedConsentEndsOnTheLookUpTab() throws Exception {
        MainTabActivity main = (MainTabActivity) StartProgram.start(true);
        assertEquals(MainTabActivity.TAB_LOOKUP, MainTabActivity.tabController.getCurrentTabId());
        assertTrue(StartProgram.visibleTab(main) instanceof ExplainFragment);
    }

    @Test
    public void refusedConsentClosesTheLauncherAndStartsNothing() throws Exception {
        assertNull(StartProgram.start(false));
    }

    @Test
    public void eachTabShowsItsFragmentWhenSelected() throws Exception {
        MainTabActivity main = (MainTabActivity) StartProgram.start(true);
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        BottomNavigationView bar = (BottomNavigationView) root.getChildAt(1);
        int[] tabs = {MainTabActivity.TAB_DECK, MainTabActivity.TAB_TRANS, MainTabActivity.TAB_SETTINGS, MainTabActivity.TAB_LOOKUP};
        Class<?>[] fragments = {ReciteHomeFragment.class, TransHomeFragment.class, MainTabMoreFragment.class, ExplainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            bar.setSelectedItemId(tabs[i]);
            assertTrue(fragments[i].isInstance(StartProgram.visibleTab(main)));
        }
    }
}
