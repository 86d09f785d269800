/*
 * Broadcast receiver tied to one LocalStorage instance. On every broadcast it ends by calling
 * updateExternalStorageState, so the instance can refresh its view of external storage.
 */
package com.altatro.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import strings.StringDecoder;

class LocalStorage$2 extends BroadcastReceiver {
    final LocalStorage this$0;

    LocalStorage$2(final LocalStorage this$0) {
        this.this$0 = this$0;
    }

    public void onReceive(final Context context, final Intent intent) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Objects.toString(intent.getData());
        this.this$0.updateExternalStorageState();
    }
}
