/*
 * Activity whose lifecycle and main flow are native, with a few Java entry points. The static
 * helpers take the activity explicitly. They start other screens with request code 0, so results
 * return to the native onActivityResult under that code. The purchase entry opens
 * PurchaseWebActivity when AccountManager.canPurchase() is true. Otherwise it shows a one-button
 * dialog whose OK click goes to RegActivity$4.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.dict.AccountManager;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

import callbacks.ResultCallback;

import java.util.List;

public class RegActivity extends BaseActivity {


    /**
     * Starts at 0, the same request code the Java helpers below pass to startActivityForResult.
     */
    private int pendingRequestCode = 0;
    /**
     * Package-private, so the listener classes in this package can read and set it.
     */
    boolean registering = false;
    /**
     * Anonymous receiver created with each activity instance; its onReceive is native, and it only
     * gets broadcasts while registered with a Context.
     */
    BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1640);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    static {
        NativeUtil.classes2Ini0(198);
    }

    private native void showWelcome();

    public static native void openRegister(Activity context);

    public static native void openSignIn(Activity context);

    /**
     * Always uses request code 0, so this result cannot be told apart from the purchase screen's
     * result by requestCode alone.
     */
    public static void launchForResult(RegActivity activity, Intent intent, List list) {
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    /**
     * Static click entry that calls the native submitRegistration on the activity it is given.
     */
    public static void onSubmitClicked(RegActivity activity, View view) {
        activity.submitRegistration();
    }

    private native void submitRegistration();

    private native void verifyAccount();

    public static void onPurchaseClicked(RegActivity activity, View view) {
        // When canPurchase() is true, the purchase page opens and the method returns at once, so
        // the dialog is built only in the false case.
        if (AccountManager.canPurchase()) {
            activity.startActivityForResult(new Intent(activity, PurchaseWebActivity.class), 0);
            return;
        }
        // Purchasing is not possible right now: explain it in a dialog instead
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle(activity.getString(R.string.purchase_dialog_title));
        dialog.setMessage(activity.getString(R.string.purchase_dialog_message));
        // -1 is DialogInterface.BUTTON_POSITIVE, so the OK text goes on the positive button and
        // its click goes to RegActivity$4.
        dialog.setButton(-1, activity.getString(android.R.string.ok), new RegActivity$4(activity));
        dialog.show();
    }

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Static, so callers pass the Activity and the ResultCallback explicitly instead of needing a
     * RegActivity instance.
     */
    public static native void sendRegistrationRequest(Activity activity, String email, String password, String registrationCode, ResultCallback callback);
}
