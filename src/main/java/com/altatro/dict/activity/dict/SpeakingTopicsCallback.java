/*
 * Receives the result of the topic-list request started by loadSpeakingTopics, and keeps the
 * activity that request came from. On failure it shows a short load-failed toast on that activity,
 * whatever the error code or exception.
 */
package com.altatro.dict.activity.dict;

import android.widget.Toast;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import app.codec.BaseCallback;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSpeakingTopicListActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SpeakingTopicListActivity.kt\ncom/altatro/dict/activity/dict/SpeakingTopicListActivity$getSpeakingTopics$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,332:1\n1#2:333\n*E\n")
public final class SpeakingTopicsCallback implements BaseCallback<String> {

    /**
     * The activity that the toast and any refresh act on.
     */
    final SpeakingTopicListActivity activity;

    static {
        NativeUtil.classes2Ini0(600);
    }

    SpeakingTopicsCallback(SpeakingTopicListActivity activity) {
        this.activity = activity;
    }

    /**
     * Static bridge to the private refreshTopics, so code outside this class can reach it.
     */
    public static void callRefreshTopics(SpeakingTopicListActivity activity) {
        refreshTopics(activity);
    }

    private static final native void refreshTopics(SpeakingTopicListActivity activity);

    @Override
    public native void onResult(String result);

    /**
     * code and ex are ignored, and the request is not retried.
     */
    @Override
    public void onFailure(int code, Exception ex) {
        Toast.makeText(activity, R.string.load_failed, Toast.LENGTH_SHORT).show();
    }

}
