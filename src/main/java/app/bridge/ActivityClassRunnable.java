/*
 * Packs an Activity, an int request code, a message String and a Class object into a Runnable
 * whose run() is native; the four final fields, set once in the constructor, are the only state it
 * carries.
 */
package app.bridge;

import android.app.Activity;

import androidx.core.app.NativeUtil;

public final class ActivityClassRunnable implements Runnable {
    public final Activity activity;
    public final int requestCode;
    public final String message;
    public final Class targetClass;

    static {
        NativeUtil.classes3Ini0(461);
    }

    public ActivityClassRunnable(Activity activity, int requestCode, String message, Class targetClass) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.message = message;
        this.targetClass = targetClass;
    }

    @Override
    public final native void run();

}
