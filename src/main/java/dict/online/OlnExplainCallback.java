/*
 * Stores the body of a successful online-explanation response in the OnlineDicData, has
 * JniApi.processOlnExplain process it, and passes the result flag and the data to the listener.
 * The listener runs on the activity's UI thread when an activity was given, and on the callback
 * thread otherwise. Nothing is reported when the explanation text is empty, and request failures
 * are ignored.
 */
package dict.online;

import android.app.Activity;
import android.text.TextUtils;

import com.altatro.dict.OnlineDicData;
import com.altatro.dict.util.JniApi;

import java.io.IOException;

import app.codec.DictLookup;

import callbacks.BaseCallback;

import okhttp3.Request;
import okhttp3.Response;

public class OlnExplainCallback extends BaseCallback {

  public OnlineDicData data;
  Activity activity;
  DictLookup.OnlineExplainCallback listener;

  public OlnExplainCallback(Activity activity, OnlineDicData data, DictLookup.OnlineExplainCallback listener) {
    this.data = data;
    this.activity = activity;
    this.listener = listener;
  }

  @Override
  public void onResponse(Response response) {
    try {
      if (response != null && response.isSuccessful() == true) {
        data.exp = response.body().string();
      }
      // After an unsuccessful response, data.exp keeps any value it already held, so that earlier
      // text is still processed and reported.
      if (!TextUtils.isEmpty(data.exp)) {
        final boolean processed = JniApi.processOlnExplain(JniApi.ptr_DicLib(), data);
        if (activity == null) {
          listener.onResult(processed, data);
        } else {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              listener.onResult(processed, data);
            }
          });
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onFailure(Request response, IOException e) {

  }
}
