/*
 * Callback for the translate request that ImportBookActivity.startTranslate sends. onResult and
 * onFailure each post a runnable carrying this listener to the UI thread. handleResult closes the
 * progress dialog and hands the result, cast to String, to onImportDone. handleFailure closes the
 * dialog and shows a short error toast.
 */
package com.altatro.recite.ui;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import app.codec.BaseCallback;

class ImportBookActivity$5 implements BaseCallback {
    final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(698);
    }

    ImportBookActivity$5(final ImportBookActivity activity) {
        this.activity = activity;
    }

    public static void handleResult(ImportBookActivity$5 listener, Object result) {
        listener.activity.dismissBaseProgressDialog();
        // The result must be a String, or this cast throws ClassCastException.
        listener.activity.onImportDone((String) result);
    }

    public static void handleFailure(ImportBookActivity$5 listener) {
        listener.activity.dismissBaseProgressDialog();
        AppCompatActivity context = listener.activity;
        Toast.makeText(context, context.getResources().getString(R.string.stringRes2131822478), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int err, Exception e) {
        // err and e are not forwarded, so the UI learns only that the request failed.
        activity.runOnUiThread(new ImportBookCloseRunnable(this));
    }

    @Override
    public void onResult(Object result) {
        // The result object travels with the runnable, so it is handled on the UI thread instead
        // of the callback's thread.
        activity.runOnUiThread(new ImportBookValueRunnable(this, result));
    }
}
