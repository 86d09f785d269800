package com.altatro.recite.view;

import android.content.Context;
import android.widget.Toast;

/** Short toasts for failed and successful steps. */
public class CustomToast {
    public static void showError(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showSuccess(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
