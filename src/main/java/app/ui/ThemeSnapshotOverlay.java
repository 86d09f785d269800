/*
 * Hides the jump when an activity is recreated to apply a theme change. captureSnapshot freezes
 * the current screen as an overlay window on pre-Nougat devices and schedules activity.recreate()
 * after 300 ms. hideSnapshot, called once the new activity exists, fades that overlay out over 500
 * ms and removes it. The two static fields hold state shared across activity instances, so only
 * one overlay and one pending recreate exist at a time.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.codec.DecoderFacade;

import app.device.DeviceInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

public class ThemeSnapshotOverlay {

    static ImageView snapshotView;
    static Runnable recreateTask;

    /**
     * Returns false when no overlay is held, which is always the case on Nougat and later because
     * no snapshot is taken there.
     */
    public static boolean hideSnapshot(final Activity activity) {
        if (snapshotView == null) {
            return false;
        }

        final Window window = activity.getWindow();
        final WindowManager wm = activity.getWindowManager();
        WindowManager.LayoutParams params = window.getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(params);

        final View view = snapshotView;
        // The field is cleared before animating, so a repeat call returns false and a new capture
        // is no longer blocked.
        snapshotView = null;

        final ObjectAnimator anim = ObjectAnimator.ofFloat(view,
                DecoderFacade.decode(new byte[]{}, new byte[]{}), 1f, 0f);
        anim.setDuration(500);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator event) {
                try {
                    // Removal goes through the window manager captured from the activity passed
                    // in, and any exception it throws is ignored.
                    wm.removeView(view);
                } catch (Exception ignored) {
                }
            }
        });
        anim.start();
        return true;
    }

    public static void refreshTheme(final Activity activity) {
        captureSnapshot(activity);
    }

    public static void captureSnapshot(final Activity activity) {
        // An existing overlay returns early and also skips scheduling another recreate.
        if (snapshotView != null) {
            return;
        }

        final View decorView = activity.getWindow().getDecorView();
        if (!DeviceInfo.isNougatOrLater()) {
            snapshotView = new ImageView(activity.getApplicationContext());
            decorView.setDrawingCacheEnabled(true);
            Bitmap cache = decorView.getDrawingCache();
            // The cache is copied so the bitmap stays valid after the drawing cache is turned off
            // on the next line.
            Bitmap bitmap = Bitmap.createBitmap(cache, 0, 0, cache.getWidth(), cache.getHeight());
            decorView.setDrawingCacheEnabled(false);
            snapshotView.setImageBitmap(bitmap);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            WindowManager wm = activity.getWindowManager();
            snapshotView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            wm.addView(snapshotView, layoutParams);
        }

        // 只安排一次 recreate，已有待执行任务时跳过
        if (recreateTask == null) {
            recreateTask = new Runnable() {
                @Override
                public void run() {
                    // Cleared before recreating, so a later capture can schedule a new task.
                    recreateTask = null;
                    activity.recreate();
                }
            };
            // Posted on the old decor view, so the delay runs on that view's message queue.
            decorView.postDelayed(recreateTask, 300);
        }
    }
}
