/*
 * Captures the arguments of a check-in request in final fields: refresh flag, user id, token, type
 * and the caller's callback. They stay available to the native onResult and onFailure handlers.
 * One of these receives the CheckInResponse, and the other receives an error code with its
 * exception.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CheckInResponse;

import app.codec.BaseCallback;

class CheckInManager$1 implements BaseCallback<CheckInResponse> {
   final boolean forceRefresh;
   final String userId;
   final String token;
   final int type;
   final BaseCallback callback;

   static {
      // registers this class's native methods
      NativeUtil.classes2Ini0(167);
   }

   CheckInManager$1(boolean forceRefresh, String userId, String token, int type, BaseCallback callback) {
      this.forceRefresh = forceRefresh;
      this.userId = userId;
      this.token = token;
      this.type = type;
      this.callback = callback;
   }

   @Override
   public native void onResult(final CheckInResponse response);

   @Override
   public native void onFailure(int errorCode, Exception exception);
}
