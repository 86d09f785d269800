/*
 * Holds a ProgressHelper with a url and path for a confirm prompt. The confirm action, which takes
 * a version number, and the cancel action are both native.
 */
package app.ui;

import androidx.core.app.NativeUtil;

class ConfirmCallback implements ConfirmListener {
    final ProgressHelper helper;
    final String url;
    final String path;

    static {
        NativeUtil.classes3Ini0(550);
    }

    ConfirmCallback(ProgressHelper helper, String url, String path) {
        this.helper = helper;
        this.url = url;
        this.path = path;
    }

    @Override
    public native void doConfirmAction(int version);

    @Override
    public native void doCancelAction();
}
