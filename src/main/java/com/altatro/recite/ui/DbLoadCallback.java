package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import codec.ResultListener;

import http.HttpResponse;

class DbLoadCallback implements ResultListener<HttpResponse> {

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
   public native void onResult(HttpResponse res);

   @Override
   public native void onFailure(int code, Exception error);

}
