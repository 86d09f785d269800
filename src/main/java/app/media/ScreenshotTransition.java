/*
 * Covers an Activity recreate with a window-level screenshot that fades out. showSnapshot copies
 * the decor view into an ImageView added to the WindowManager, but only on SDK levels up to M. On
 * every level it sets snapshotShown and schedules activity.recreate() 300 ms later. hideSnapshot
 * then fades the image out over 500 ms and removes it. The static fields carry this state across
 * the recreation, so the expected order is show, then hide.
 */
package app.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.ImageView;

import strings.StringDecoder;

/**
 * 重建 Activity 时, 用窗口截图做一个过渡动画
 */
public class ScreenshotTransition {

    static ImageView snapshotView;
    static boolean snapshotShown = false;

    public static boolean isAboveAndroid6(){
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
    }
    /**
     * Returns false when nothing was shown; when only the flag was set and no image exists (newer
     * SDK levels), it clears the flag and returns true with no animation.
     */
    public static boolean hideSnapshot(final Activity activity){
        if(!snapshotShown){
             return false;
        }

        if(snapshotView == null){
            snapshotShown = false;
            return true;
        }
        final WindowManager mWindowManager = activity.getWindowManager();

        // The shared fields are cleared before the fade starts, so a new capture can begin while
        // the old image is still fading.
        final View view = snapshotView;
        snapshotView = null;
        snapshotShown = false;
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0F, 0.0F);
        alpha.setDuration(500);
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Errors from hiding or removing the view are ignored.
                try {
                    view.setVisibility(View.GONE);
                    mWindowManager.removeView(view);
                } catch (Exception e) {
                }
            }
        });
        alpha.start();
        return true;
    }

    public static void showSnapshot(Activity activity) {
        captureSnapshot(activity);
    }

    static Runnable pendingRecreate;
    private static void captureSnapshot(final Activity activity){
        // A capture that is already shown or still has its view does nothing, so it neither adds a
        // second image nor schedules a second recreate.
        if(snapshotShown){
            return;
        }
        if(snapshotView != null){
            return;
        }

        final View decorView = activity.getWindow().getDecorView();
        if(!isAboveAndroid6()){
            snapshotView = new ImageView(activity.getApplicationContext());
            // The drawing cache is on only long enough to copy it; the copy is made before the
            // cache is turned off again.
            decorView.setDrawingCacheEnabled(true);
            Bitmap cache = decorView.getDrawingCache();
            // With no cache, the capture is abandoned before snapshotShown is set, so no recreate
            // is scheduled.
            if(cache == null ){
                snapshotView = null;
                decorView.setDrawingCacheEnabled(false);
                return;
            }
            Bitmap bp = Bitmap.createBitmap(cache,0,0,cache.getWidth(),cache.getHeight());
            decorView.setDrawingCacheEnabled(false);
            snapshotView.setImageBitmap(bp);

            final ViewManager mWindowManager = activity.getWindowManager();
            final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // The overlay window is sized to the decor view so the image covers the activity.
            lp.width = decorView.getWidth();
            lp.height = decorView.getHeight();
            lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            lp.format = PixelFormat.TRANSLUCENT;

            snapshotView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            mWindowManager.addView(snapshotView, lp);
        }
        snapshotShown = true;

        if(pendingRecreate ==null) {
            // The runnable clears pendingRecreate before recreating, so a later capture can
            // schedule another; exceptions from recreate are ignored.
            final Runnable doRecreate = pendingRecreate = new Runnable() {
                public void run() {
                    pendingRecreate = null;
                    try {
                        activity.recreate();
                    } catch (Exception e) {
                    }
                }
            };
            // Runs on the decor view's message queue 300 ms after the capture.
            decorView.postDelayed(doRecreate, 300);
        }
    }
}
