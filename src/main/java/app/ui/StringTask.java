/*
 * Runnable pairing a StringCallback with a text value. Its run body is native, and a native setup
 * call runs on class load.
 */
package app.ui;

import androidx.core.app.NativeUtil;

class StringTask implements Runnable {
    final StringCallback owner;
    final String text;

    static {
        NativeUtil.classes3Ini0(572);
    }

    StringTask(StringCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public native void run();
}
