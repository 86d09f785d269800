/*
 * Lets a transcription web page, through @JavascriptInterface methods, store, export and delete
 * audio files under the local transcribe audio directory, ask for line translations and access
 * header values, share or copy text, and migrate older recognition records into one folder per
 * record. Paths built from page-supplied ids are checked with isInsideDir before a file is
 * exported, appended to, deleted or migrated. Answers go back either as return values or through a
 * LoadCallback. Migration is bracketed: startMigrateRecognizeData shows the host activity's
 * progress dialog, and finishMigrateRecognizeData or noMigrateRecognizeData dismisses it and
 * clears the web view's pending state. Export, buffer appends and migration run as tasks on
 * AppExecutors.instance.
 */
package com.altatro.dict.dsbridge;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.core.content.FileProvider;

import com.altatro.R;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import app.base.BaseActivity;

import app.prefs.BaseApplication;

import app.codec.BaseCallback;

import app.ui.RemoteApi;
import app.ui.HostCheck;
import app.ui.NativeFileBridge;

import app.media.MarkerAnnotation;
import app.media.AppExecutors;
import app.media.DateUtils;
import app.media.StorageFileUtils;

import ui.callback.LoadCallback;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MarkerAnnotation
public class TranscribeJsBridgeApi extends JsBridgeApi {

  private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

  /**
   * Web view that owns this bridge; its context serves as the BaseActivity for the progress
   * dialog. It may be null, so the migration methods check it first.
   */
  private TranscribeWebView parentWebView;

  public TranscribeJsBridgeApi(TranscribeWebView parentWebView) {
    this.parentWebView = parentWebView;
  }

  /**
   * Only joins the audio base directory and the id with a separator, with no containment check;
   * callers run isInsideDir on the result before using it.
   */
  private String generateAudioURLFromRecordId(String recordId) {
    return LocalStorage.getAITranscribeAudioPath() + File.separator + recordId;
  }

  /**
   * Canonical paths resolve ".." segments and symlinks before the prefix test, and the base gets a
   * trailing separator so that a sibling such as /a/audioX does not match /a/audio. The base
   * itself also fails, since /a/audio does not start with /a/audio/. Any IOException counts as
   * outside.
   */
  private static boolean isInsideDir(String baseDir, File target) {
    try {
      String base = new File(baseDir).getCanonicalPath();
      String path = target.getCanonicalPath();
      return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    } catch (IOException e) {
      return false;
    }
  }

  /**
   * isShowLoading is a boxed Boolean, so a null value throws NullPointerException on unboxing.
   */
  public static void showLoading(BaseActivity activity, Boolean isShowLoading) {
    if (isShowLoading) {
      activity.showBaseProgressDialog();
    } else {
      activity.dismissBaseProgressDialog();
    }
  }

  /**
   * Ignores its argument, logs a warning and returns a fixed decoded string.
   */
  @JavascriptInterface
  public String canEditTranscribeResult(Object o) {
    Log.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  /**
   * Answers synchronously through the callback with a fixed string, whatever the argument.
   */
  @JavascriptInterface
  public void canExportRecordFile(Object o, LoadCallback<String> loadCallback) {
    loadCallback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @JavascriptInterface
  public void canSaveRecordFileInNative(Object o, LoadCallback<String> loadCallback) {
    loadCallback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @JavascriptInterface
  public String currentColorScheme(Object o) {
    StringDecoder.decode(new byte[]{}, new byte[]{});
    // Dark mode takes precedence over a positive color scheme index; each branch returns its own
    // decoded value.
    if (EuUtil.isDarkMode()) {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
    } else if (EuUtil.getColorSchemeIndex() > 0) {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
    } else {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
  }

  @JavascriptInterface
  public void exportRecordFile(Object o) {
    // The path is the audio base, a decoded separator and the page's id. An id that canonicalizes
    // outside the audio directory makes the task return without any notice to the page.
    AppExecutors.instance.execute(() -> {
      String s = LocalStorage.getAITranscribeAudioPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + o;
      if (!isInsideDir(LocalStorage.getAITranscribeAudioPath(), new File(s))) {
        return;
      }
      EuUtil.exportFile(BaseApplication.getCurrentActivity(), s);
    });
  }

  /**
   * The argument is parsed as a URI and the header value for it is passed back. A malformed URI
   * leaves the callback uncalled.
   */
  @JavascriptInterface
  public void fetchAccessToken(Object o, LoadCallback<String> loadCallback) {
    try {
      loadCallback.onSuccess(NativeFileBridge.hostHeaderValue(new URI(o.toString())));
    } catch (URISyntaxException e) {
    }
  }

  @JavascriptInterface
  public void fetchRecordFileURL(Object o, LoadCallback<String> loadCallback) {
    // Returns a decoded prefix joined to the absolute path under the audio directory, without
    // checking that the file exists.
    String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + LocalStorage.getAITranscribeAudioPath() + File.separator + o.toString();
    Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
    loadCallback.onSuccess(s);
  }

  /**
   * Expects a JSONArray of [text, from, to]. A failed request is reported as success with an empty
   * string, so the page still gets a string. Non-array input or a JSON error means the callback is
   * never called.
   */
  @JavascriptInterface
  public void fetchTranslateLineJson(Object o, LoadCallback<String> loadCallback) {
    if (o instanceof JSONArray) {
      try {
        JSONArray param = (JSONArray) o;
        String text = param.getString(0);
        String from = param.getString(1);
        String to = param.getString(2);
        // One decoded source-language value is swapped for another before the request is sent.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(from)) {
          from = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        RemoteApi.translateLine(text, from, to, RemoteApi.RemoteApiType.TRANSLATE_LINE, new BaseCallback<RemoteApi.RemoteApiResult>() {
          @Override
          public void onFailure(int status_code, Exception e) {
            loadCallback.onSuccess("");
          }

          @Override
          public void onResult(RemoteApi.RemoteApiResult result) {
            loadCallback.onSuccess(result.resultText);
          }
        });
      } catch (Exception e) {

      }
    }
    // Logged on every call, after the request has been started or skipped.
    Log.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @JavascriptInterface
  public void finishMigrateRecognizeData(Object o) {
    // Only acts when the web view's context is a BaseActivity; otherwise no dialog was shown by
    // startMigrateRecognizeData either.
    if (parentWebView != null && parentWebView.getContext() instanceof BaseActivity) {
      showLoading((BaseActivity) parentWebView.getContext(), false);
      parentWebView.clearPendingState();
    }
  }

  @JavascriptInterface
  public void getBase64FromBlobData(Object o) {
    try {
      String data = o.toString();
      // The MIME type is the text between the first occurrences of two decoded markers, and the
      // file extension is the second piece of that type after splitting. The payload is the Base64
      // text after the first occurrence of a third marker.
      String mimeType = data.substring(data.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1, data.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
      String fileFormat = mimeType.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[1];
      if (fileFormat.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) fileFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
      byte[] imgBytesData = Base64.decode(data.substring(data.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1), Base64.DEFAULT);

      // The file goes to the cache directory, named after the current date string plus the
      // extension. Opening it with append=false truncates any earlier file of the same name.
      String file_path =
              JniApi.getAppContext().getCacheDir() +
                      StringDecoder.decode(new byte[]{}, new byte[]{}) +
                      DateUtils.currentDateString() +
                      StringDecoder.decode(new byte[]{}, new byte[]{}) +
                      fileFormat;
      FileOutputStream fileOutputStream = new FileOutputStream(file_path,
              false);
      fileOutputStream.write(imgBytesData);
      fileOutputStream.flush();
      fileOutputStream.close();
      // The authority is the package name plus a decoded suffix. It must match a FileProvider
      // declared for the app, or getUriForFile throws IllegalArgumentException, which is caught
      // below.
      Uri uri = FileProvider.getUriForFile(JniApi.getAppContext(), JniApi.getAppContext().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), new File(file_path));
      Intent i = new Intent();
      // The read grant lets the chosen target app open the content URI.
      i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
      i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
      i.setType(mimeType);
      BaseApplication.getCurrentActivity().startActivity(Intent.createChooser(i, ""));
    } catch (Exception e) {
      // Missing markers, bad Base64, I/O errors and URI failures all end here. They are printed
      // and swallowed, and the page is not told.
      e.printStackTrace();
    }
  }

  @JavascriptInterface
  public String isTranscribeInTab(Object o) {
    // Returns a fixed answer regardless of the argument.
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @JavascriptInterface
  public String nativeClientExit(Object o) {
    // Only logs and returns a fixed string; nothing is closed.
    Log.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @JavascriptInterface
  public void noMigrateRecognizeData(Object o) {
    // Same effect as finishMigrateRecognizeData: dismisses the dialog and clears the pending
    // state.
    if (parentWebView != null && parentWebView.getContext() instanceof BaseActivity) {
      showLoading((BaseActivity) parentWebView.getContext(), false);
      parentWebView.clearPendingState();
    }
  }

  @JavascriptInterface
  public void removeAllRecordFiles(Object o) {
    Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    String localDir = LocalStorage.getAITranscribeAudioPath();
    File root = new File(localDir);
    if (root.exists() && root.isDirectory()) {
      // Only direct children are deleted. File.delete fails on non-empty subdirectories, so those
      // remain, and delete results are ignored.
      File[] files = root.listFiles();
      if (files != null) {
        for (File file : files) {
          file.delete();
        }
      }
    }
  }

  @JavascriptInterface
  public void removeRecordFileURL(Object o) {
    Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + o.toString());
    String file = LocalStorage.getAITranscribeAudioPath() + File.separator + o.toString();
    File target = new File(file);
    // Deletes only when the file exists and its canonical path lies inside the audio directory.
    if (target.exists() && isInsideDir(LocalStorage.getAITranscribeAudioPath(), target)) {
      target.delete();
    }
  }

  @JavascriptInterface
  public void sendDataBufferBase64(Object o) {
    AppExecutors.instance.execute(() -> {
      // Expects a JSONArray of [record_id, Base64 chunk]. A non-array argument throws
      // ClassCastException inside the task, which only catches JSONException.
      JSONArray param = (JSONArray) o;
      try {
        String record_id = param.getString(0);
        String filePath = LocalStorage.getAITranscribeAudioPath() + File.separator + record_id;
        if (!isInsideDir(LocalStorage.getAITranscribeAudioPath(), new File(filePath))) {
          return;
        }
        byte[] bufferData = Base64.decode(param.getString(1), Base64.DEFAULT);
        // Append mode adds each chunk to the end of the file in the order the executor runs the
        // tasks.
        StorageFileUtils.writeToFile(bufferData, filePath, true);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    });
  }

  @JavascriptInterface
  public void sendMigrateRecognizeData(Object o) {
    AppExecutors.instance.execute(() -> {
      // Expects a JSONArray of [record_id, migrate_record_id, record JSON text].
      JSONArray param = (JSONArray) o;
      try {
        String record_id = param.getString(0);
        String migrate_record_id = param.getString(1);

        String ai_transcribe_key = StringDecoder.decode(new byte[]{}, new byte[]{});
        List<String> pathToCheck = new ArrayList<>();
        // Candidate audio names come from decoded format patterns, and the id to migrate is tried
        // first. The loop below keeps the first candidate that exists inside the audio directory,
        // so list order decides which file wins.
        pathToCheck.add(generateAudioURLFromRecordId(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ai_transcribe_key, migrate_record_id)));
        pathToCheck.add(generateAudioURLFromRecordId(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ai_transcribe_key, record_id)));
        pathToCheck.add(generateAudioURLFromRecordId(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ai_transcribe_key, record_id)));
        pathToCheck.add(generateAudioURLFromRecordId(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), record_id)));
        pathToCheck.add(generateAudioURLFromRecordId(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), record_id)));

        String foundAudioFilePath = "";
        for (String pathToCheckString : pathToCheck) {
          File pathToCheckFile = new File(pathToCheckString);
          if (pathToCheckFile.exists() && isInsideDir(LocalStorage.getAITranscribeAudioPath(), pathToCheckFile)) {
            foundAudioFilePath = pathToCheckString;
            break;
          }
        }

        String recordText = param.getString(2);
        JSONObject recordTextJson = new JSONObject(recordText);
        if (recordTextJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          // If the field is present, it is read as a double, multiplied by 1000 and stored back as
          // a long, so 1.5 becomes 1500 and fractions below a thousandth are dropped.
          long timestamp = (long) (recordTextJson.getDouble(StringDecoder.decode(new byte[]{}, new byte[]{})) * 1000);
          recordTextJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
        }

        // One folder per record_id under the transcribe path, checked for containment before
        // mkdirs. The result of mkdirs is ignored.
        File migratePath = new File(LocalStorage.getAiTranscribePath(), record_id);
        if (!isInsideDir(String.valueOf(LocalStorage.getAiTranscribePath()), migratePath)) {
          return;
        }
        if (!migratePath.exists()) {
          migratePath.mkdirs();
        }

        // When no candidate matched, the empty path names no file, so only the record JSON is
        // written.
        File currentAudioFile = new File(foundAudioFilePath);
        if (currentAudioFile.exists()) {
          HostCheck.copyStream(new FileInputStream(currentAudioFile), new FileOutputStream(new File(migratePath, StringDecoder.decode(new byte[]{}, new byte[]{}))));
        }

        // The record JSON is written after the audio copy and overwrites any existing file, using
        // the platform default charset. Dismissing the progress dialog is left to
        // finishMigrateRecognizeData or noMigrateRecognizeData.
        File recordFile = new File(migratePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
        FileOutputStream fos = new FileOutputStream(recordFile);
        fos.write(recordTextJson.toString().getBytes());
        fos.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
  }

  @JavascriptInterface
  public void setClipboardText(Object o) {
    // A null argument throws NullPointerException on toString.
    HostCheck.copyToClipboard(JniApi.getAppContext(), o.toString());
  }

  @JavascriptInterface
  public String shareContent(Object o) {
    // Opens a chooser titled with the localized share string and returns a fixed value at once,
    // before the user picks a target.
    Intent shareIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    shareIntent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
    shareIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), o.toString());
    BaseApplication.getCurrentActivity().startActivity(Intent.createChooser(shareIntent, JniApi.getAppContext().getString(R.string.share)));
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @JavascriptInterface
  public String startAppleInAppPurchase(Object o) {
    // Only logs a warning and returns a fixed string; no purchase flow is started.
    Log.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  /***********************************************************
   * 开始迁移本地识别的数据：显示加载框，
   * 直到调用 finishMigrateRecognizeData 或 noMigrateRecognizeData
   ***********************************************************/
  @JavascriptInterface
  public void startMigrateRecognizeData(Object o) {
    // Does nothing when the web view is null or its context is not a BaseActivity.
    if (parentWebView != null && parentWebView.getContext() instanceof BaseActivity) {
      showLoading((BaseActivity) parentWebView.getContext(), true);
    }
  }
}
