package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Shows short messages from any thread: text, a string resource, or a custom bar view.
 */
public class ToastHelper {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showToast(final Context context, final String text, final int duration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> showToast(context, text, duration));
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }

    public static void showToastRes(Context context, int resId, int duration) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(resId), duration);
    }

    public static void show(Context context, String text, int duration) {
        showToast(context, text, duration);
    }

    public static void show(Context context, int resId, int duration) {
        showToastRes(context, resId, duration);
    }

    public static void showToastText(Context context, String text, boolean longDuration) {
        showToast(context, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    // Shows the view as a bar across the top of the screen, marginTop pixels down.
    public static void showBarAt(final View view, final int marginTop, final int durationMillis) {
        if (view == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> showBarAt(view, marginTop, durationMillis));
            return;
        }
        Toast toast = new Toast(view.getContext().getApplicationContext());
        toast.setView(view);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, marginTop);
        toast.setDuration(durationMillis > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }
}
