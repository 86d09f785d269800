/*
 * A callback for a topic result. It holds a calling Activity, a ProgressDialog and a string
 * callback, all set once by the package-private constructor. Both onResult, which receives a
 * TopicModel, and onFailure, which receives an error code and an exception, are native.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.PromptDataModel;

import app.codec.BaseCallback;

public final class AIChatLauncherTopicListener implements BaseCallback<PromptDataModel.TopicModel> {
        final Activity activity;

        final ProgressDialog dialog;

        final BaseCallback<String> callback;

        static {
            NativeUtil.classes2Ini0(419);
        }

        @Override
        public native void onResult(PromptDataModel.TopicModel result);

        @Override
        public native void onFailure(int errorCode, Exception e);

        /**
         * All three references are final, so a single listener always serves the same activity,
         * dialog and callback.
         */
        AIChatLauncherTopicListener(Activity activity, ProgressDialog dialog, BaseCallback<String> callback) {
            super();
            this.activity = activity;
            this.dialog = dialog;
            this.callback = callback;
        }
    }
