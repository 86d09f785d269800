/*
 * Provides dialog click listeners that start an intent-driven action and then close the dialog.
 * onClick calls the subclass's launch and logs, without propagating, when no activity can handle
 * the intent. It dismisses the dialog in every case. The three factories choose a subclass
 * according to whether the caller is an activity, a fragment or a connection host.
 */
package app.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.connection.ConnectionHost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IntentDialogListener
        implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            launch();
        } catch (ActivityNotFoundException e) {
            Log.w("IntentDialogListener", "No activity found to handle intent", e);
            Build.FINGERPRINT.contains("generic");
        } finally {
            // Dismissal sits in finally so the dialog closes even when launch throws.
            dialogInterface.dismiss();
        }
    }

    protected abstract void launch();

    public static IntentDialogListener createForActivity(
            Activity activity,
            @Nullable Intent intent,
            int requestCode
    ) {
        return new ActivityDialogListener(intent, activity, requestCode);
    }

    public static IntentDialogListener createForFragment(
            @NonNull Fragment fragment,
            @Nullable Intent intent,
            int requestCode
    ) {
        return new FragmentDialogListener(intent, fragment, requestCode);
    }

    public static IntentDialogListener createForHost(
            @NonNull ConnectionHost host,
            @Nullable Intent intent,
            int something
    ) {
        return new HostDialogListener(intent, host, 2);
    }
}
