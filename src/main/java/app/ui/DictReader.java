/*
 * Routes dictionary-word and free-text reading to the speech methods inherited from TtsManager
 * through one lazily built instance. Each read first asks getReadState whether to drop the
 * request, speak now, or wait for the proximity sensor. Waiting goes through runOnProximity, which
 * registers a one-shot listener with a 3-second timeout; when something comes near, the stored
 * Runnable re-enters the same read method, which now speaks. Methods marked @JavascriptInterface
 * let a WebView page start and stop reading, and parseRate and getSpeedFactor turn stored settings
 * into speed multipliers.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.util.JniApi;

import strings.StringDecoder;

import app.prefs.BaseApplication;

import app.codec.AppConstants;
import app.codec.DictLookup;

import callbacks.ResultCallback;

import app.media.AppExecutors;

import app.speech.TtsManager;

public class DictReader extends TtsManager {

    private static DictReader instance = null;

    /**
     * For the default voice the rate text is parsed as a float, and empty or unparseable text
     * gives 1.0; other engines take getSpeedFactor of their stored step. Any result at or below
     * zero becomes 1.0, so "1.5" gives 1.5 while "-2" or "abc" gives 1.0.
     */
    public static float parseRate(String selectedEngine, String rate) {
        float fSpeed;
        if (TtsManager.defaultVoiceKey.equals(selectedEngine)) {
            if(!TextUtils.isEmpty(rate)) {
                try {
                    fSpeed = Float.parseFloat(rate);
                } catch (NumberFormatException e) {
                    fSpeed = 1.0f;
                    e.printStackTrace();
                }
            } else
                fSpeed = 1.0f;
        } else {
            fSpeed = getSpeedFactor(selectedEngine);
        }
        if (fSpeed <= 0.0f)
            fSpeed = 1.0f;
        return fSpeed;
    }

    private DictReader() {
        initSpeechList();
    }

    public static DictReader getInstance2() {
        if (null == instance)
            instance = new DictReader();
        return instance;
    }

    // 0：不读（程序将忽略），1：直接读，2：等距离传感器触发后再读
    private int getReadState() {
        // With the speaker preference off, reading goes ahead at once; with it on and no current
        // activity, the request is dropped.
        if (!AudioRouteManager.getInstance().getSpeakerPref())
            return 1;
        if (BaseApplication.getCurrentActivity() == null)
            return 0;
        // A non-null sensor means a proximity wait is under way. Returning 1 then lets the
        // deferred request, re-entered from the listener, read straight away instead of waiting
        // again. Without a wait under way, state 2 is chosen only if the device has a proximity
        // sensor.
        if (sensor == null) {
            SensorManager sm = (SensorManager)JniApi.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return sm.getDefaultSensor(Sensor.TYPE_PROXIMITY) == null ? 1 : 2;
        }
        return 1;
    }

    /**
     * Non-null exactly while a listener is registered; set in runOnProximity and cleared together
     * with sensorListener in unregisterSensor.
     */
    private Sensor sensor = null;
    private SensorEventListener sensorListener = null;

    /**
     * Kept as one instance so removeCallbacks can cancel an earlier pending timeout before a new
     * one is posted.
     */
    private Runnable unregisterTask = new Runnable() {
        @Override
        public void run() {
            unregisterSensor();
        }
    };

    private void runOnProximity(Runnable run) {
        // While a wait is already running, a new request is dropped, not queued.
        if (sensor != null) {
            return;
        }
        final Activity activity = BaseApplication.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> Toast.makeText(activity, R.string.proximity_read_hint, Toast.LENGTH_LONG).show());
        }
        final SensorManager sm = (SensorManager)JniApi.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sensor = sm.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        sensorListener = new SensorEventListener() {
            public void onSensorChanged(SensorEvent event) {
                float range = event.values[0];
                // A reading below the sensor's maximum range counts as near; with a maximum of 5,
                // a value of 0 passes and 5 does not.
                if (range < sensor.getMaximumRange()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The request runs before unregistering, so on re-entry getReadState still
                    // sees a non-null sensor and returns 1; in the reverse order the read would
                    // start another proximity wait.
                    run.run();
                    unregisterSensor();
                }
            }
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };

        sm.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        // Any earlier timeout is cancelled and a fresh one is posted. If nothing comes near within
        // 3000 ms, the listener is removed and the request is discarded.
        AppExecutors.mainHandler.removeCallbacks(unregisterTask);
        AppExecutors.mainHandler.postDelayed(unregisterTask, 3000L);
    }

    private void unregisterSensor() {
        if (sensor == null) return;
        SensorManager sm = (SensorManager)JniApi.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sm.unregisterListener(sensorListener);
        sensor = null;
        sensorListener = null;
    }


    /**
     * Cancels network requests under a decoded tag, stops the player, then stops and releases any
     * audio downloader.
     */
    @JavascriptInterface
    public void stopReading() {
        DictApiClient.getInstance().cancelByTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DictLookup.stopPlayerSilently();
        if (TtsManager.audioDownloader != null) {
            TtsManager.audioDownloader.stop();
            TtsManager.audioDownloader.release();
        }
    }

    @JavascriptInterface
    public void tryRead(String content) {
        readText(content, false, false, JniApi.getAppContext());
    }


    /**
     * Returns true for states 0 and 2 and false for state 1. In state 2 the deferred work calls
     * prepareAudio directly, so the read state is not checked a second time.
     */
    @Override
    protected boolean tryOfflineSynthesis(final String content, final String speed, final String type, final String engine, final boolean toMp3, final Context context) {
        int state = getReadState();
        if (state == 0) {
            return true; // consume the read
        } else if (state == 2) {
            runOnProximity(new Runnable() {
                @Override
                public void run() {
                    prepareAudio(content, speed, type, engine, toMp3, context);
                }
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the text through a regex replaceAll, a decoded suffix and plain replacements that
     * include spaces; one further replacement applies only when DictLookup.isVariantA is set. A
     * null word throws.
     */
    public String normalizeText(String word) {
        String phrase = (word.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(" ", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!DictLookup.isVariantA) return phrase;
        return phrase.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public void readWord(final DBIndex dbIndex, final boolean save2Library, final Context context, final ResultCallback resultCallback) {
        readWordWithVoice(dbIndex, save2Library, context, resultCallback, AppConstants.speechSpeedKey);
    }

    /**
     * A null index reports success with an empty string. State 0 returns without calling the
     * callback, while state 2 re-enters through readWord once the sensor triggers.
     */
    public void readWordWithVoice(final DBIndex dbIndex, final boolean save2Library, final Context context, final ResultCallback resultCallback, String speed) {
        if (null == dbIndex) {
            if(resultCallback != null)
                resultCallback.onResult(true, "");
            return;
        }
        int state = getReadState();
        if (state == 0) {
            return;
        } else if (state == 2) {
            runOnProximity(new Runnable() {
                @Override
                public void run() {
                    readWord(dbIndex, save2Library, context, resultCallback);
                }
            });
            return;
        }
        // CG entries use the native speech line when the native library is ready, falling back to
        // the headword when that line is null or empty. A resource string compared with a decoded
        // value then chooses speakWithEngine with a fixed engine over speakQuery.
        if (dbIndex.isCg() && DictLookup.isNativeReady()) {
            String tts = JniApi.getCGSpeechLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), dbIndex, false);
            if (null == tts || 0 == tts.length())
                tts = dbIndex.word;
            if (JniApi.getAppContext().getString(R.string.cg_speech_mode).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                speakWithEngine(tts, StringDecoder.decode(new byte[]{}, new byte[]{}), save2Library, context, resultCallback, speed);
            } else {
                speakQuery(tts, save2Library, false, context, resultCallback, speed);
            }
        } else {
            speakQuery(dbIndex.word, save2Library, false, context, resultCallback, speed);
        }
    }

    public void readWithEngineData(String engineName, String content, boolean toMp3, Context context, ResultCallback resultCallback) {
        String engineData = JniApi.getSpeechEngineData(engineName, content, JniApi.ptr_DicLib());
        // The native engine data is used as the speed when present; otherwise the first online
        // engine for this name is passed in its place.
        String speed = TextUtils.isEmpty(engineData) ? JniApi.getFirstOnlineEngine(engineName, JniApi.ptr_DicLib()) : engineData;
        speakOnline(engineName, speed, toMp3, context, resultCallback);
    }

    /** Reads content with the named voice, an online engine, as readWithEngineData does. */
    public void readWithVoice(String content, String voice, String speed, String language, boolean toMp3, Context context,
                              ResultCallback resultCallback) {
        readWithEngineData(voice, content, toMp3, context, resultCallback);
    }

    /**
     * Empty text and state 0 are ignored without any feedback; otherwise speakText runs now or
     * after the proximity trigger.
     */
    public void readText(final String content, final boolean toMp3, final boolean displayProgress, final Context context) {
        if (TextUtils.isEmpty(content))
            return;
        int state = getReadState();
        if (state == 0) {
            return;
        } else if (state == 2) {
            runOnProximity(new Runnable() {
                @Override
                public void run() {
                    readText(content, toMp3, displayProgress, context);
                }
            });
            return;
        }
        speakText(content, toMp3, displayProgress, context);
    }

    public void readTextWithCallback(final String content, final boolean toMp3, final boolean displayProgress, final Context context, final ResultCallback resultCallback) {
        readTextWithVoice(content, toMp3, displayProgress, context, resultCallback, AppConstants.speechSpeedKey);
    }

    /**
     * Empty text reports success and state 0 reports failure as (false, null). In state 2 the
     * callback waits on the sensor; if no near reading comes before the timeout, or a wait is
     * already running, the request and its callback are dropped.
     */
    public void readTextWithVoice(final String content, final boolean toMp3, final boolean displayProgress, final Context context, final ResultCallback resultCallback, String speed) {
        if (TextUtils.isEmpty(content))
        {
            if(resultCallback != null)
                resultCallback.onResult(true, "");
            return;
        }

        int state = getReadState();
        if (state == 0) {
            if (resultCallback != null)
                resultCallback.onResult(false, null);
            return;
        } else if (state == 2) {
            runOnProximity(() -> readTextWithVoice(content, toMp3, displayProgress, context, resultCallback, speed));
            return;
        }
        speakQuery(content, toMp3, displayProgress, context, resultCallback, speed);
    }

    /**
     * The engine is the dictionary's ttsVoiceEngineId when set, else its DicPath, and the speed is
     * the stored speechSpeedKey step, defaulting to 0 and sent as text. TTS is shut down when the
     * download callback fires, whatever its result, and also when the progress dialog cannot be
     * shown.
     */
    public void readDictionaryWord(final String word, final DicInfo dic, final boolean allWord, final Activity activity) {
        if (null == dic) {
            return;
        }
        String engineNum = dic.DicPath;
        int speechSpeed = BaseApplication.preferences.getInt(AppConstants.speechSpeedKey, 0);

        int state = getReadState();
        if (state == 0) {
            return;
        } else if (state == 2) {
            runOnProximity(new Runnable() {
                @Override
                public void run() {
                    readDictionaryWord(word, dic, allWord, activity);
                }
            });
            return;
        }

        String realEngine = !TextUtils.isEmpty(dic.ttsVoiceEngineId) ? dic.ttsVoiceEngineId : engineNum;
        if (allWord) {
            try {
                showProgressDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
                TtsManager.shutdownTts();
            }
        }

        DictApiClient.getInstance().downloadWordAudio(word, String.valueOf(realEngine), String.valueOf(speechSpeed), null, new ResultCallback() {
            @Override
            public void onResult(boolean bln, String str) {
                TtsManager.shutdownTts();
            }
        }, null);
    }

    /**
     * Same as the one-argument form, but reports back through resultCallback and passes the speed
     * preference key as the speed.
     */
    @JavascriptInterface
    public void tryRead(String content, ResultCallback resultCallback) {
        readTextWithCallback(content, false, false, JniApi.getAppContext(), resultCallback);
    }

    @JavascriptInterface
    public void tryRead(String content, ResultCallback resultCallback, String speed) {
        readTextWithVoice(content, false, false, JniApi.getAppContext(), resultCallback, speed);
    }


    /**
     * Maps the stored step from -4 to 5 to 1.0 + 0.2 × step, so -3 gives 0.4 and 2 gives 1.4; a
     * missing key reads as 0, and any other value gives 1.0.
     */
    public static float getSpeedFactor(String key) {
        switch (BaseApplication.preferences.getInt(key, 0)) {
            case -4:
                return 0.2f;
            case -3:
                return 0.4f;
            case -2:
                return 0.6f;
            case -1:
                return 0.8f;
            case 0:
                return 1.0f;
            case 1:
                return 1.2f;
            case 2:
                return 1.4f;
            case 3:
                return 1.6f;
            case 4:
                return 1.8f;
            case 5:
                return 2.0f;
            default:
                return 1.0f;
        }
    }
}
