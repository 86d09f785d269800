/*
 * Dialog click handler that clears the saved main-path preference, checks the storage path again,
 * and then relaunches the app from its own launch intent before ending the process.
 */
package com.altatro.dict;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.prefs.BaseApplication;
import app.codec.AppConstants;

class LocalStorage$3 implements DialogInterface.OnClickListener {
    final LocalStorage this$0;
    final Context val$context;

    LocalStorage$3(final LocalStorage this$0, final Context val$context) {
        this.this$0 = this$0;
        this.val$context = val$context;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        // commit writes synchronously, so the removal reaches disk before System.exit below stops
        // the process.
        BaseApplication.preferences.edit().remove(AppConstants.dictKeyMainPathV2).commit();
        this.this$0.checkStoragePath();
        // The launch intent is looked up for the app's own package, so the restart opens the app's
        // launcher activity.
        final Intent launchIntentForPackage = this.val$context.getPackageManager().getLaunchIntentForPackage(this.val$context.getPackageName());
        launchIntentForPackage.addFlags(67108864);
        this.val$context.startActivity(launchIntentForPackage);
        System.exit(0);
    }
}
