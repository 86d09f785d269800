package com.altatro.dict.activity.login;

import com.altatro.dict.DictApiClient;
import app.codec.BaseCallback;
import strings.StringDecoder;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import com.altatro.dict.activity.BaseActivity;

import tasks.ShowStatusTask;
import tasks.ShowMessageTask;

import app.ui.PopupShower;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {
   public static final int MODE_PHONE = 1;
   public static final int MODE_EMAIL = 2;
   private EditText accountEdit;
   private EditText codeEdit;
   private EditText passwordEdit;
   private ScrollView scrollView;
   private Button submitButton;
   private boolean phoneMode = false;

   static {
      NativeUtil.classes2Ini0(805);
   }

   public static void attachAccountWatcher(ResetPasswordActivity activity) {
      // Simulated tap (down, then up) on the account field
      activity.accountEdit.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0,
            0.0F, 0.0F, 0));
      activity.accountEdit.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1,
            0.0F, 0.0F, 0));
      activity.accountEdit.addTextChangedListener(new ResetPasswordActivity$1(activity));
   }

   public static void postMessage(ResetPasswordActivity activity, boolean shouldFinish, String message) {
      activity.runOnUiThread(new ShowMessageTask(activity, message, shouldFinish));
   }

   public static void showMessage(ResetPasswordActivity activity, String message, boolean shouldFinish) {
      PopupShower.showToast(activity, message, 1);
      if (shouldFinish) {
         activity.finish();
      }
   }

   public static void onCloseClick(ResetPasswordActivity activity, View view) {
      setResultCode(activity, 1);
      activity.finish();
   }

   public static void handleCheckResult(ResetPasswordActivity activity, boolean success, String result) {
      activity.dismissBaseProgressDialog();
      if (success) {
         activity.phoneMode = Boolean.parseBoolean(result);
         activity.codeEdit.setVisibility(0);
         activity.passwordEdit.setVisibility(0);
         if (activity.phoneMode) {
            activity.accountEdit.setHint(R.string.reset_account_hint);
            EuUtil.showSoftInput(activity, activity.accountEdit);
            return;
         }
         activity.accountEdit.setVisibility(8);
         EuUtil.showSoftInput(activity, activity.codeEdit);
         return;
      }
      PopupShower.showToastRes(activity, R.string.request_failed, 0);
   }

   public static void postCheckResult(ResetPasswordActivity activity, boolean success, String result) {
      activity.runOnUiThread(new ShowStatusTask(activity, success, result));
   }

   static void access$2000(ResetPasswordActivity activity, boolean z) {
      activity.switchMode(z);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(getLayout());
      setAppToolBar(getString(R.string.reset_password_title));
      initViews();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == android.R.id.home) {
         finish();
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
   }

   @Override
   @TargetApi(11)
   public void onClick(View v) {
      String account = accountEdit.getText().toString().trim();
      if (account.isEmpty()) {
         PopupShower.showToastRes(this, R.string.login_toast_username_empty, 0);
         return;
      }
      showBaseProgressDialog();
      DictApiClient.getInstance().getText(StringDecoder.decode(new byte[]{}, new byte[]{}) + account, new BaseCallback<String>() {
         @Override
         public void onResult(String result) {
            postCheckResult(ResetPasswordActivity.this, true, result);
         }

         @Override
         public void onFailure(int code, Exception e) {
            postCheckResult(ResetPasswordActivity.this, false, e.getMessage());
         }
      });
   }

   private void initViews() {
      accountEdit = findViewById(R.id.reset_account);
      codeEdit = findViewById(R.id.reset_code);
      passwordEdit = findViewById(R.id.reset_password);
      scrollView = findViewById(R.id.reset_scroll);
      submitButton = findViewById(R.id.reset_submit);
      submitButton.setOnClickListener(this);
   }

   private native void switchMode(boolean enabled);

   private int getLayout() {
      return R.layout.activity_reset_password;
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
   }

   public static native void setResultCode(Context context, int resultCode);

   class ResetPasswordTask extends AsyncTask<String, Object, String> {
      private ProgressDialog progressDialog;

      static {
         NativeUtil.classes2Ini0(1819);
      }

      private ResetPasswordTask() {
      }

      @Override
      protected native void onPreExecute();

      @Override
      protected native String doInBackground(String... params);

      @Override
      protected native void onPostExecute(String result);
   }
}
