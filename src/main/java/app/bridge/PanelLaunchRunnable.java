/*
 * Runnable that freezes an activity, a double, two ints, a string and a class object at
 * construction, so the native run sees the values fixed at creation rather than at execution.
 */
package app.bridge;

import android.app.Activity;

import androidx.core.app.NativeUtil;

public final class PanelLaunchRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(590);
    }

    public final Activity activity;
    public final double ratio;
    public final int x,y;
    public final String text;
    public final Class targetClass;
    public PanelLaunchRunnable(Activity activity,double ratio,int x,int y,String text,Class targetClz){
        this.activity=activity;this.ratio=ratio;this.x=x;this.y=y;this.text=text;this.targetClass=targetClz;
    }
    @Override
    public native void run();
}
