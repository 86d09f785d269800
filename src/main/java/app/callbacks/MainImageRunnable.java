/*
 * Runnable bound to a single ImageView captured at construction; run is native, so whatever it
 * does to that view happens outside Java.
 */
package app.callbacks;

import android.widget.ImageView;

import androidx.core.app.NativeUtil;

public final class MainImageRunnable implements Runnable {
    public final ImageView imageView;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(650);
    }
    
    public MainImageRunnable(ImageView imageView) {
        this.imageView = imageView;
    }
    
    @Override
    public final native void run();
}
