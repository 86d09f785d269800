/*
 * Plays spoken audio for a word or text from several sources: dictionary MP3 libraries, the system
 * TextToSpeech engine, and online speech through a Speaker or OnlineSpeechManager. baseTryRead is
 * the main entry. It sends items marked _uk_ or _us_ to fixed MP3 libraries; for any other item it
 * walks the ordered mSpeechDictList on the main thread and stops at the first source that plays.
 * The TTS engine, progress dialog, engine list and Speaker are static and shared by the singleton
 * from get(). refreshEnginedList reloads the list and shuts the engine down, so the next TTS read
 * builds a new one. exportAIArticleAudio synthesizes text with the first matching online engine
 * and hands the audio to AudioExporter.
 */
package com.altatro.utils.speech;

import androidx.annotation.RequiresApi;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.altatro.R;
import com.altatro.admin.AppSettings;
import com.altatro.admin.MainThread;
import com.altatro.dict.Constants;
import com.altatro.dict.DictManager;
import com.altatro.dict.DicInfo;
import com.altatro.dict.OnlineSpeechManager;
import com.altatro.dict.util.CodecUtil;
import com.altatro.dict.util.CollectionUtil;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.SpeechBase;
import com.altatro.dict.util.SpeechResultCallback;
import com.altatro.dict.util.ToastUtil;
import callbacks.ResultCallback;
import com.altatro.utils.AudioExporter;

import app.speech.Speaker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BaseSpeechUtil extends SpeechBase {
  /**
   * Library ids that DictManager.playAudio receives for items carrying the _us_ and _uk_ markers.
   */
  public static int DICT_MP3LibID_US = 4005;
  public static int DICT_MP3LibID_UK = 4010;
  protected static ProgressDialog mProgressDialog;
  protected static TextToSpeech mTTS;
  /**
   * Ordered engine list filled by refreshEnginedList. Each entry's dicType decides how baseTryRead
   * and exportAIArticleAudio use it.
   */
  protected static ArrayList<DicInfo> mSpeechDictList = CollectionUtil.newArrayList();
  /**
   * When true, a missing network skips the toast but still reports false to the callback.
   */
  public static boolean disableSpeekErrorToast = false;

  /**
   * Created when the class loads, so the constructor's refreshEnginedList reads JniApi.appcontext
   * at that moment.
   */
  private static BaseSpeechUtil _intance = new BaseSpeechUtil();
  /**
   * Created lazily by the first online read or export and reused afterwards.
   */
  protected static Speaker _edgeInstance = null;

  protected BaseSpeechUtil() {
    refreshEnginedList();
  }

  public static void TTSShutdown() {
    try {
      if (mTTS != null) {
        mTTS.shutdown();
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // Cleared even if shutdown throws, so the next TTS read goes through initTTS again.
      mTTS = null;
    }
  }

  /**
   * Returns false when there is no engine or no app context, which lets the caller fall back to
   * online reading.
   */
  private boolean TTSSpeak(String str, DicInfo info, ResultCallback callback) {
    if (mTTS != null && JniApi.appcontext != null) {
      return TTSSpeakByEngine(mTTS, info, str, callback);
    }
    return false;
  }

  public static void TTSStop() {
    try {
      if (mTTS != null) {
        mTTS.stop();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected static void dismissProgressDialog() {
    try {
      if (mProgressDialog != null) {
        mProgressDialog.dismiss();
        mProgressDialog = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static BaseSpeechUtil get() {
    return _intance;
  }

  /**
   * Maps the app's LANGUAGE resource to a TTS locale. Codes not listed use the device default.
   */
  private static Locale getCurrentLanguage(Context context) {
    if (context.getString(R.string.LANGUAGE).equals("en"))
      return Locale.ENGLISH;
    if (context.getString(R.string.LANGUAGE).equals("de"))
      return Locale.GERMAN;
    if (context.getString(R.string.LANGUAGE).equals("es"))
      return new Locale("es", "");
    if (context.getString(R.string.LANGUAGE).equals("fr"))
      return Locale.FRENCH;
    return Locale.getDefault();
  }

  @RequiresApi(api = 4)
  private void initTTS(final DicInfo info, final Context context, final String str, final boolean show_progress_dialog, final ResultCallback callback) {
    // The engine starts asynchronously, so speaking waits for onInit. The init status is not
    // checked; if the speak attempt fails, the text goes to the online reader with the entry's
    // DicPath as engine id.
    mTTS = getTextToSpeechByEngine(new TextToSpeech.OnInitListener() {
      @Override
      public void onInit(int status) {
        if (!BaseSpeechUtil.this.TTSSpeak(str, info, callback)) {
          BaseSpeechUtil.this.readOnlineLine(str, info.DicPath, show_progress_dialog, context, callback);
        }
      }
    }, info);
  }

  /**
   * Stops TTS, the online manager's readline playback and DictManager audio, then closes any
   * progress dialog.
   */
  public static void release() {
    TTSStop();
    OnlineSpeechManager.getInstance().stop("readline");
    DictManager.release();
    dismissProgressDialog();
  }

  public boolean TTSSpeakByEngine(final TextToSpeech tts, final DicInfo info, final String item_arg, final ResultCallback callback) {
    if (tts == null) {
      return false;
    }
    try {
      HashMap<String, String> params = new HashMap<String, String>();
      // The progress listener's onDone and onError fire only for utterances that carry an
      // utterance id.
      params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "UniqueID");
      params.put(info.DicPath, info.DicName);

      Locale language = getCurrentLanguage(JniApi.appcontext);
      final String str = CodecUtil.normalizeText(item_arg);
      // Chinese text overrides the app locale; with English as the app language, Chinese text
      // still gets Locale.CHINESE.
      if (CodecUtil.isChineseText(str)) {
        language = Locale.CHINESE;
      }
      // A negative result means the language data is missing or unsupported, so false is returned
      // and the caller falls back.
      if (tts.setLanguage(language) < 0) {
        return false;
      }

      /*开启录制朗读*/
      if (SpeechResultCallback.getInstance().isEnabled()) {
        SpeechResultCallback.getInstance().start();
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .build();
        tts.setAudioAttributes(audioAttributes);

        MainThread.handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (tts.isSpeaking()) {
              MainThread.handler.postDelayed(this, 500);
            } else {
              SpeechResultCallback.getInstance().stop();
            }
          }
        }, 500);
      }

      tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
        }

        @Override
        public void onDone(String utteranceId) {
          // The broadcast tells other components that playback finished, apart from the callback.
          LocalBroadcastManager.getInstance(JniApi.appcontext).sendBroadcast(new Intent(Constants.ACTION_TTS_DONE));
          if (callback != null) {
            callback.onResult(true, "");
          }
        }

        @Override
        public void onError(String utteranceId) {
          if (callback != null) {
            callback.onResult(false, "");
          }
        }
      });

      // Queue mode 0 is QUEUE_FLUSH, so new text interrupts any speech in progress. A non-zero
      // result shuts the engine down, so the next attempt initializes a fresh one.
      int intRet = tts.speak(str, 0, params);
      if (intRet == 0) {
        return true;
      } else {
        TTSShutdown();
      }
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }

    return false;
  }

  public void baseTryRead(String item_arg, boolean show_progress_dialog, boolean offlineOnly, Context context) {
    baseTryRead(item_arg, show_progress_dialog, offlineOnly, context, null);
  }

  public void exportAIArticleAudio(String comments, String fileName, final ResultCallback callback) {
    // Empty text reports failure at once without touching any engine.
    if (TextUtils.isEmpty(comments)) {
      if (callback != null) {
        callback.onResult(false, "");
      }
    } else {
      if (!CodecUtil.isNetworkAvailable(JniApi.appcontext)) {
        if (!disableSpeekErrorToast) {
          ToastUtil.showToast(JniApi.appcontext, R.string.toast_speak_error, 0);
        }
        if (callback != null) {
          callback.onResult(false, "");
        }
        return;
      }

      if (_edgeInstance == null) {
        _edgeInstance = new Speaker();
      }

      boolean isChinese = CodecUtil.isChineseText(comments);
      String engineId = null;
      // Takes the first entry with dicType 14. For Chinese text only ids containing jp_ or cn_
      // qualify, so en_us_female listed before a cn_ id serves English text while Chinese text
      // gets the cn_ id.
      for (DicInfo ty : mSpeechDictList) {
        if (ty.dicType == 14
          && (!isChinese || ty.DicPath.contains("jp_") || ty.DicPath.contains("cn_"))) {
          engineId = ty.DicPath;
          break;
        }
      }
      if (engineId == null) {
        ToastUtil.showTextToast(JniApi.appcontext, "error: engineId is not valid", 0);
        if (callback != null) {
          callback.onResult(false, "");
        }
        return;
      }

      // The callback is passed to the exporter only when synthesis succeeds. Otherwise it is told
      // synthesis failed.
      _edgeInstance.synthesize(comments, engineId, null, null, (result, audio) -> {
        if (result) {
          AudioExporter.exportAudio(JniApi.appcontext, fileName, audio, callback);
        } else if (callback != null) {
          callback.onResult(false, "");
        }
      });
    }
  }

  public TextToSpeech getTextToSpeechByEngine(TextToSpeech.OnInitListener listener, DicInfo info) {
    if (info != null) {
      // A non-null entry selects the engine package named by its DicPath; otherwise the system
      // default engine is used.
      return new TextToSpeech(JniApi.appcontext, listener, info.DicPath);
    }
    return new TextToSpeech(JniApi.appcontext, listener);
  }

  public void readOnlineLine(String str, String DicPath, boolean show_progress_dialog, Context context, ResultCallback callback) {
    // Speech rate comes from preferences with a default of 0, and gender is passed empty.
    readOnlineLine(str, DicPath, String.valueOf(AppSettings.sharedPrefs.getInt(Constants.SPEECH_RATE_KEY, 0)), "", show_progress_dialog, context, callback);
  }

  public void refreshEnginedList() {
    // The saved engine order goes to the native list builder. Shutting TTS down afterwards makes
    // the next TTS read initialize against the new list.
    ArrayList<String> orderList = CollectionUtil.getStringList(JniApi.appcontext, Constants.SPEECH_ENGINE_LIST_KEY);
    mSpeechDictList = JniApi.getSpeechList(JniApi.ptr_DicLib(), orderList);
    TTSShutdown();
  }

  public void showProgressDialog(final Context context) {
    // Only one dialog exists at a time, so any earlier one is dismissed first.
    dismissProgressDialog();
    mProgressDialog = new ProgressDialog(context);
    // Showing waits 2 s and is skipped if the dialog was dismissed meanwhile or the context is no
    // longer the current activity, so quick reads show no dialog. new Handler() uses the calling
    // thread's looper, so that thread needs one.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        try {
          if (mProgressDialog != null && context != null && AppSettings.getCurrentActivity() != null && AppSettings.getCurrentActivity() == context) {
            mProgressDialog.setTitle(context.getString(R.string.progs_download_sound));
            mProgressDialog.setProgressStyle(0);
            mProgressDialog.setMessage(context.getString(R.string.progs_download_sound_msg));
            mProgressDialog.show();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }, 2000);
  }

  /**
   * Hook for subclasses. Returning true makes readOnlineLine report false and skip playback.
   */
  protected boolean tryDealIntercept(String str, String engineID, String speedStr, String gender, boolean show_progress_dialog, Context context) {
    return false;
  }

  public void baseTryRead(String itemParam, boolean show_progress_dialog, boolean offlineOnly, Context context,
                          ResultCallback callback) {
    if (TextUtils.isEmpty(itemParam)) {
      return;
    }

    // Marked items lose their first five characters before lookup. On a library miss, the online
    // en_uk_male voice reads the rest.
    if (itemParam.contains("_uk_")) {
      itemParam = itemParam.substring(5);
      if (!DictManager.playAudio(itemParam, DICT_MP3LibID_UK, callback)) {
        readOnlineLine(itemParam, "en_uk_male", show_progress_dialog, context, callback);
      }
      return;
    }

    if (itemParam.contains("_us_")) {
      itemParam = itemParam.substring(5);
      if (!DictManager.playAudio(itemParam, DICT_MP3LibID_US, callback)) {
        readOnlineLine(itemParam, "en_us_female", show_progress_dialog, context, callback);
      }
      return;
    }

    // Other items lose .html and have underscores turned into spaces, so hello_world.html becomes
    // hello world.
    itemParam = itemParam.replace(".html", "").replace("_", " ");
    final String item = itemParam;

    // With no engines configured, only online reading remains, so offline-only requests end
    // without a callback.
    if (mSpeechDictList == null || mSpeechDictList.size() == 0) {
      if (offlineOnly) {
        return;
      }
      readOnlineLine(itemParam, "en_us_female", show_progress_dialog, context, callback);
      return;
    }

    // Entries are tried in list order on the main thread. Types 15 and 14 are skipped when
    // offlineOnly is set; types 12 and 13 play from MP3 libraries in either mode.
    MainThread.handler.post(() -> {
      boolean isChinese = CodecUtil.isChineseText(item);
      for (DicInfo info : mSpeechDictList) {
        if ((!offlineOnly && info.dicType == 15)) {
          if (mTTS == null) {
            // The first type-15 entry met while no engine exists starts initialization and
            // returns. The speak attempt and any fallback happen in onInit, so later entries are
            // not tried.
            initTTS(info, context, item, show_progress_dialog, callback);
            return;
          } else {
            if (TTSSpeak(item, info, callback)) {
              return;
            }
          }
        } else if (!offlineOnly && info.dicType == 14) {
          // Chinese text skips online engines whose id has neither jp_ nor cn_; the first
          // qualifying engine ends the walk whatever its outcome.
          if (isChinese && !(info.DicPath.contains("jp_") || info.DicPath.contains("cn_"))) {
            continue;
          }
          readOnlineLine(item, info.DicPath, show_progress_dialog, context, callback);
          return;
        } else if (info.dicType == 13 || info.dicType == 12) {
          if (DictManager.playAudio(item, info.dictID, callback)) {
            return;
          }
          if (offlineOnly) {
            // In offline mode each library miss shows its own toast, so several misses show
            // several toasts.
            Toast.makeText(context, R.string.toast_speak_error, 0).show();
          }
        }
      }
    });
  }

  public void readOnlineLine(String str, String engineID, String speedStr, String gender, boolean show_progress_dialog, Context context) {
    readOnlineLine(str, engineID, speedStr, gender, show_progress_dialog, context, null);
  }

  public void readOnlineLine(String itemArg, String engineID, String speedStr, String gender, boolean show_progress_dialog, Context context,
                             ResultCallback callback) {
    // Without a network there is no playback attempt: an optional toast, then false to the
    // callback.
    if (!CodecUtil.isNetworkAvailable(JniApi.appcontext)) {
      if (!disableSpeekErrorToast) {
        ToastUtil.showToast(context, R.string.toast_speak_error, 0);
      }
      if (callback != null) {
        callback.onResult(false, "");
      }
      return;
    }

    try {
      if (tryDealIntercept(itemArg, engineID, speedStr, gender, show_progress_dialog, context)) {
        if (callback != null) {
          callback.onResult(false, "");
        }
        return;
      }

      if (show_progress_dialog)
        showProgressDialog(context);

      if (_edgeInstance == null)
        _edgeInstance = new Speaker();

      // Gender ting skips the Speaker. Otherwise a true result from Speaker.speak means it took
      // the request and the method ends; a false result falls through to OnlineSpeechManager.
      if (!"ting".equals(gender) && _edgeInstance.speak(itemArg, engineID, new ResultCallback() {
        private static void handleEdgeResult(boolean isOk, ResultCallback callback) {
          // Runs on the main thread and always closes the dialog. This wrapper passes only
          // failures on to the caller.
          dismissProgressDialog();
          if (!isOk) {
            if (callback != null) {
              callback.onResult(isOk, "edge error");
            }
          }
        }

        @Override
        public void onResult(boolean success, String msg) {
          MainThread.handler.post(() -> handleEdgeResult(success, callback));
        }
      }, callback)) {
        return;
      }

      OnlineSpeechManager.getInstance().speak(itemArg, engineID, speedStr, gender, new ResultCallback() {
        private static void handleResult(boolean isOk, ResultCallback callback) {
          // Same handling as the Speaker path: the dialog closes on the main thread, and only
          // failures reach the caller.
          dismissProgressDialog();
          if (!isOk) {
            if (callback != null) {
              callback.onResult(false, "");
            }
          }
        }

        @Override
        public void onResult(boolean success, String msg) {
          MainThread.handler.post(() -> handleResult(success, callback));
        }
      }, callback);
    } catch (Exception e) {

    }
  }
}
