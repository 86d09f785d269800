/*
 * Routes text-to-speech requests from Java callers and WebView JavaScript through one shared
 * instance built on the base speech utility. Before reading, tryIntercept checks whether remote
 * speech is enabled. If it is and a proximity sensor exists, tryReadDelay registers a listener and
 * replays the same call when something comes near, or drops it after three seconds. The mSensor
 * field is the shared state: while it is non-null a deferral is pending, and replayed calls see it
 * and read at once.
 */
package com.altatro.dict.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.admin.AppSettings;
import com.altatro.admin.MainThread;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicInfo;
import com.altatro.dict.Constants;
import com.altatro.dict.DictManager;
import com.altatro.dict.OnlineSpeechManager;
import callbacks.ResultCallback;
import com.altatro.utils.speech.BaseSpeechUtil;

public class SpeechUtil extends BaseSpeechUtil {

    private static SpeechUtil mInstance;
    private SpeechUtil() {
        refreshEnginedList();
    }

    /**
     * Creates the instance lazily on the first call; the constructor refreshes the engine list
     * only then.
     */
    public static SpeechUtil shareInstance() {
        if (mInstance == null) {
            mInstance = new SpeechUtil();
        }
        return mInstance;
    }

    /**
     * 如果开启远程语音 检测是否开启姿态感应
     * 0 表示无法读音
     * 1 表示可以读音
     * 2 表示延时读音
     */
    private int tryIntercept() {
        // Returns 0 when remote speech is on but no activity is current. Returns 2 when a
        // proximity sensor exists and no listener is registered yet. Returns 1 otherwise,
        // including while a listener is already waiting.
        if(SpeechResultCallback.getInstance().isEnabled()){
            if (AppSettings.getCurrentActivity() == null) {
                return 0;
            }
            if (this.mSensor == null) {
                SensorManager sensorManager = (SensorManager) JniApi.appcontext.getSystemService(Context.SENSOR_SERVICE);
                if (sensorManager == null || sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) == null) {
                    return 1;
                }
                //如果尚未注册姿态服务
                return 2;
            }
        }
        return 1;
    }

    private void tryReadDelay(final Runnable action) {
        // A listener is already pending, so this action is dropped, not queued; only the first
        // deferred read can be replayed.
        if(mSensor != null){
            return;
        }
        final Activity activity = AppSettings.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(()-> Toast.makeText(activity, R.string.speech_earpiece_hint, Toast.LENGTH_LONG).show());
        }

        SensorManager sensorManager = (SensorManager) JniApi.appcontext.getSystemService(Context.SENSOR_SERVICE);
        mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        mSensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                float value = sensorEvent.values[0];
                float rangeValue = mSensor.getMaximumRange();
                // Near means a distance below the sensor's maximum range; far readings keep the
                // listener registered until the timeout fires.
                if (value < rangeValue) {
                    //靠近时读音
                    action.run();
                    // Unregistering after action.run keeps mSensor non-null during the replay. The
                    // replayed call's tryIntercept then returns 1 and reads instead of deferring
                    // again.
                    unregisterSensor();
                }
            }
            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {
            }
        };
        sensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        // Cancelling any earlier timeout first gives each registration its own three-second
        // window.
        MainThread.handler.removeCallbacks(unRegisterSensorRunnable);
        MainThread.handler.postDelayed(unRegisterSensorRunnable, 3000);
    }

    /**
     * Set when a proximity listener is registered and cleared by unregisterSensor; tryIntercept
     * and tryReadDelay treat it as the pending-deferral flag.
     */
    private Sensor mSensor = null;
    private SensorEventListener mSensorEventListener = null;
    private Runnable unRegisterSensorRunnable = new Runnable() {
        @Override
        public void run() {
            unregisterSensor();

        }
    };

    private void unregisterSensor() {
        // Both the near event and the timeout call this, so the second call returns here.
        if (mSensor == null) {
            return;
        }
        SensorManager sensorManager = (SensorManager) JniApi.appcontext.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.unregisterListener(mSensorEventListener);
        mSensor = null;
        mSensorEventListener = null;
    }

    public String getWordSpellLine(String word) {
        // Appends "?" after every non-space character and adds ". ". For example, "ab" becomes
        // "a?b?. ", then "a?b?.. " after spaces become ". ", then "a?b. . " after "?." becomes ".
        // ".
        word = word.replaceAll("([^\\s])", "$1?") + ". ";
        return word.replace(" ", ". ").replace("?.", ". ");
    }

    @JavascriptInterface
    public void stopReading() {
        // Stops the online reader's readline playback, the dictionary manager's current playback,
        // and the edge engine if one exists.
        OnlineSpeechManager.getInstance().stopSpeech("readline");
        DictManager.stopCurrent();
        if (_edgeInstance != null) { 
            _edgeInstance.stop();
        }
    }

    @Override
    protected boolean tryDealIntercept(final String text, final String engine, String lang, String outputFile,boolean bUserAction,Context context) {
        // Returning true tells the base class this request was handled here, either dropped (0) or
        // deferred to readOnlineLine (2); false lets it read normally.
        int re = tryIntercept();
        if (re == 0) {
            return true;
        } else if (re == 2) {
            tryReadDelay(new Runnable() {
                @Override
                public void run() {
                    readOnlineLine(text, engine, lang, outputFile,bUserAction,context);
                }
            });
            return true;
        }
        return false;
    }

    public void tryRead(final String text, final boolean bUserAction, final boolean isIntercept,final Context context) {
        // Empty text returns without reading or any feedback.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int re = tryIntercept();
        if (re == 0) {
            return;
        } else if (re == 2) {
            tryReadDelay(new Runnable() {
                @Override
                public void run() {
                    tryRead(text, bUserAction, isIntercept, context);
                }
            });
            return;
        }
        baseTryRead(text, bUserAction, isIntercept, context);
    }


    public void tryTestSpeakSpeedByEngine(final String text, final DicInfo dicInfo,final boolean bUserAction,final Activity activity) {
        if (dicInfo == null) {
            return;
        }
        int re = tryIntercept();
        if (re == 0) {
            return;
        } else if (re == 2) {
            tryReadDelay(new Runnable() {
                @Override
                public void run() {
                    tryTestSpeakSpeedByEngine(text, dicInfo, bUserAction, activity);
                }
            });
            return;
        }
        // The progress dialog is shown only for user actions. If showing it throws, it is
        // dismissed at once; otherwise the readLine result callback dismisses it.
        if(bUserAction){
            try {
                showProgressDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgressDialog();
            }
        }
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        // Speed defaults to 0 when unset and is sent as a string, with the dictionary path as the
        // engine.
        int speed = sharedPref.getInt(Constants.SPEED_PREF_KEY, 0);
        OnlineSpeechManager.getInstance().readLine(text, dicInfo.DicPath +"",speed+"",null,new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg) {
                dismissProgressDialog();
            }
        }, null);
    }

    public void tryRead(final String text, final boolean bUserAction, final boolean isIntercept,final Context context,final ResultCallback callback) {
        // Empty text returns without invoking the callback, while the blocked case below reports
        // false.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int re = tryIntercept();
        if (re == 0) {
            callback.onResult(false,null);
            return;
        } else if (re == 2) {
            tryReadDelay(() -> tryRead(text, bUserAction, isIntercept, context, callback));
            return;
        }
        baseTryRead(text, bUserAction, isIntercept, context,callback);
    }

    public void tryRead(final DBIndex index, final boolean bUserAction, final Context context,final ResultCallback callback) {
        // A null index returns silently, and the callback is not invoked.
        if (index == null) {
            return;
        }
        int re = tryIntercept();
        if (re == 0) {
            return;
        } else if (re == 2) {
            tryReadDelay(new Runnable() {
                @Override
                public void run() {
                    tryRead(index, bUserAction, context,callback);
                }
            });
            return;
        }
        if (index.isCg() && DictManager.isCgSupported()) {
            // Builds the spoken line natively from the index; a null or empty result falls back to
            // the headword.
            String line = JniApi.getCGSpeechLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), index,false);
            if (line == null || line.length() == 0) {
                line = index.word;
            }
            // When the app's LANGUAGE resource is "fr", the line goes to the online fr_female
            // voice. Otherwise the base reader is used with interception off.
            if (JniApi.appcontext.getString(R.string.LANGUAGE).equals("fr")) {
                readOnlineLine(line, "fr_female", bUserAction, context,callback);
            } else {
                baseTryRead(line, bUserAction, false,context,callback);
            }
        } else {
            baseTryRead(index.word, bUserAction, false,context,callback);
        }
    }

    @JavascriptInterface
    public void tryRead(final String text) {
        // Reads with no user action, no interception and the application context.
        tryRead(text,false,false,JniApi.appcontext);
    }

    @JavascriptInterface
    public void tryRead(final String text, final ResultCallback callback) {
        // Same defaults as the single-argument form, but the callback receives the result,
        // including false when reading is blocked.
        tryRead(text,false,false,JniApi.appcontext,callback);
    }
}
