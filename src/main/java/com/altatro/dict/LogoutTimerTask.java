/*
 * A TimerTask whose native run method receives the LogoutResultCallback and the text it was
 * constructed with, both final.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.util.TimerTask;

class LogoutTimerTask extends TimerTask {
    final LogoutResultCallback owner;
    final String text;

    static {
        NativeUtil.classes2Ini0(541);
    }

    LogoutTimerTask(final LogoutResultCallback owner, final String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    native public void run();
}
