package com.altatro.dict;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void refusedConsentClosesTheLauncherAndStartsNothing() throws Exception {
        assertNull(StartProgram.start(false));
    }
}
