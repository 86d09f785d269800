/*
 * Receives an okhttp Response, or a failure code with its exception, through BaseCallback, keeping
 * the fragment, the ReciteDBInfo concerned and the activity for both outcomes.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import app.codec.BaseCallback;

import okhttp3.Response;

class DbLoadCallback implements BaseCallback<Response> {

   final ReciteHomeFragment fragment;
   final ReciteDBInfo info;
   final com.altatro.dict.activity.BaseActivity activity;

   static {
      NativeUtil.classes3Ini0(619);
   }

   DbLoadCallback(ReciteHomeFragment fragment, ReciteDBInfo info, com.altatro.dict.activity.BaseActivity activity) {
      this.fragment = fragment;
      this.info = info;
      this.activity = activity;
   }

   @Override
   public native void onResult(Response res);

   @Override
   public native void onFailure(int code, Exception error);

}
