/*
 * Shows short messages: a timed bar view added at the bottom of the current activity's content
 * frame, and several toast variants. showBarAt first dismisses any bar still marked as showing,
 * then posts a BarRunnable to the main handler. That runnable attaches the view and schedules its
 * removal after durationMs. barShowing and currentBar are static, so only the most recent bar is
 * tracked. showToast moves to the main thread when needed, while showToastText reuses one cached
 * Toast.
 */
package app.ui;

import androidx.annotation.StringRes;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import app.prefs.BaseApplication;

import app.media.AppExecutors;

public class PopupShower {

    public static boolean isBarShowing() {
        return barShowing;
    }

    /**
     * Volatile so that isBarShowing, called from any thread, sees changes made on the main thread.
     * It is set when a bar is attached and cleared by that bar's dismiss task.
     */
    private static volatile boolean barShowing;

    private static class BarRunnable implements Runnable {
        /**
         * Assigned only in run, and only when an activity is found, so it stays null if the bar
         * was never attached.
         */
        Runnable dismissTask;

        private  View barView;
        private  int bottomMargin;
        private  int durationMs;

        public BarRunnable(View barView, int bottomMargin, int durationMs) {
            this.barView = barView;
            this.bottomMargin = bottomMargin;
            this.durationMs = durationMs;
        }

        @Override
        public void run() {
            // Falls back to the activity the view was created with, but only if HostCheck reports
            // that activity is still alive.
            Activity activity = BaseApplication.getCurrentActivity();
            if (activity == null && barView != null && barView.getContext() instanceof Activity) {
                Activity viewActivity = (Activity) barView.getContext();
                if (HostCheck.isActivityAlive(viewActivity)) {
                    activity = viewActivity;
                }
            }
            // With no usable activity nothing is attached, barShowing is left unchanged and no
            // removal is scheduled.
            if (activity != null) {
                ViewGroup contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);
                // The bar is full width, 56dp tall and pinned to the bottom, lifted by
                // bottomMargin pixels.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        EuUtil.dpToPxForContext(activity, 56.0),
                        Gravity.BOTTOM);
                layoutParams.bottomMargin = bottomMargin;
                barView.setLayoutParams(layoutParams);
                barShowing = true;
                dismissTask = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            barShowing = false;
                            ViewGroup parentOfView;
                            // Removal works whether the timer or dismiss triggers it. A view that
                            // is already detached is left alone.
                            if ((parentOfView = (ViewGroup) barView.getParent()) != null) {
                                parentOfView.removeView(barView);
                            }
                            // Clears any still-pending copy of this task, so a manual dismiss and
                            // the timer do not both run it.
                            AppExecutors.mainHandler.removeCallbacks(this);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                };
                AppExecutors.mainHandler.postDelayed(dismissTask, durationMs);
                contentFrame.addView(barView);
            }
        }
        public void dismiss (){
            // Cancels the timed removal and runs it at once on a Handler bound to the calling
            // thread's looper, so dismiss must be called from a thread that has a Looper.
            AppExecutors.mainHandler.removeCallbacks(dismissTask);
            new Handler().post(dismissTask);
        }
    }

    private static BarRunnable currentBar;

    /**
     * Shows a brief banner 60dp above the bottom of the current activity
     */
    public static void showBottomBar (View view, int durationMs){
        // 60dp is converted to pixels and used as the bottom margin.
        int distanceFromBottom = EuUtil.dpToPx(60.0);
        showBarAt(view, distanceFromBottom, durationMs);
    }

    public static void showBarAt(View view, int marginBottom, int durationMs) {
        // Only a bar still marked as showing is dismissed before the new one replaces currentBar.
        if(barShowing){
            if(currentBar!=null){
                currentBar.dismiss();
            }
        }
        currentBar= new BarRunnable(view, marginBottom, durationMs );
        // Because the bar is posted, it is attached on the main thread later, even when this is
        // called from the main thread.
        AppExecutors.mainHandler.post(currentBar);
    }
    public static void showToastRes(Context context,@StringRes int textRes, int duration){
        if(context ==null) return;
        showToast(context, context.getString(textRes), duration);
    }
    public static void showToast(Context context,CharSequence text, int duration){
        // A null context or empty text shows nothing.
        if(context ==null || TextUtils.isEmpty(text)) return;
        // Compares loopers to decide whether the toast can be shown right away or must be handed
        // to the main thread.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        if(isMainThread){
            Toast t=  Toast.makeText(context, text, duration);
            t.show();
        }else{
            AppExecutors.instance.runOnMain(() -> {
                Toast t=  Toast.makeText(context, text, duration);
                t.show();
            });
        }
    }

    /**
     * One Toast reused by showToastText. It is built from the first context passed to getToast,
     * and later contexts are ignored.
     */
    private static Toast cachedToast;
    public static Toast getToast(Context context){
        // Double-checked locking: the lock is taken only while no toast exists, and the second
        // check stops two threads from each creating one.
        if(cachedToast==null){
            synchronized (PopupShower.class) {
                if (cachedToast == null) {
                    cachedToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
                }
            }
        }
        return cachedToast;
    }

    /**
     * @param text shown message
     * @param isShort whether show in short period or long
     */
    public static void showToastText(Context context,String text, boolean isShort){
        if(context ==null) return;
        Toast toast = getToast(context);
        // Text and duration are updated on the shared instance before every show.
        toast.setText(text);
        toast.setDuration(isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.show();
    }
    /**
     * 带圆角和背景色的Toast
     */
    public static void showRoundedToast(Context context, int textId) {
        if (context == null) {
            return;
        }
        TextView tv = new TextView(context);
        tv.setText(textId);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(EuUtil.getThemeColor(context, R.attr.popupTextColor));
        tv.setGravity(Gravity.CENTER);
        tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // Width is capped at the screen width minus 64dp, leaving that much side space in total so
        // long text wraps.
        tv.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels - EuUtil.dpToPx(64.0));
        int padding = EuUtil.dpToPx(12.0);
        tv.setPadding(padding, padding, padding, padding);

        GradientDrawable bg = new GradientDrawable();
        bg.setColor(EuUtil.getThemeColor(context, R.attr.popupBackgroundColor));
        bg.setCornerRadius(EuUtil.dpToPx(10.0));
        tv.setBackground(bg);

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Centred horizontally and raised 72dp from the bottom.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, EuUtil.dpToPx(72.0));
        toast.setView(tv);
        toast.show();
    }

}
