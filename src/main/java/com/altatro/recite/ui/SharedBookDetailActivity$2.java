/*
 * Callback for the paged word-list request that SharedBookDetailActivity sends. On failure it
 * clears the activity's loading flag and shows a short toast on the UI thread; onResult is native.
 */
package com.altatro.recite.ui;

import android.widget.Toast;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import app.codec.BaseCallback;

import okhttp3.Response;

class SharedBookDetailActivity$2 implements BaseCallback<Response> {
    final SharedBookDetailActivity activity;

    static {
        NativeUtil.classes3Ini0(1);
    }

    SharedBookDetailActivity$2(final SharedBookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, Exception e) {
        // Cleared even on failure, because ྈ set it to true when the request began.
        SharedBookDetailActivity.setLoading(activity, false);
        activity.runOnUiThread(() -> Toast.makeText(activity, R.string.shared_book_load_failed, Toast.LENGTH_SHORT).show());
    }

    @Override
    public native void onResult(Response result);
}
