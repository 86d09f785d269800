/*
 * Downloads an APK through a caller-supplied Downloader while a horizontal progress dialog shows
 * percent complete, then hands the file to the system package installer. install checks its
 * arguments and starts an ApkDownloadTask, which owns the dialog and an AsyncTask worker. The
 * worker downloads into a temp file off the main thread and copies it to the final APK file. Back
 * on the main thread it builds the install intent. Cancelling the dialog cancels the worker, which
 * then removes the temp file instead of installing.
 */
package app.media;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.altatro.R;
import com.altatro.dict.LocalStorage;

import java.io.File;

import strings.StringDecoder;

import app.ui.HostCheck;

public class ApkInstaller {
  private ApkInstaller() {}

  public static void install(final Activity activity, final String url, final String fileName,
      final Downloader downloader) {
    // Returns silently, with no dialog or toast, when the activity is finishing or any argument is
    // missing, since every later step needs all of them.
    if (activity == null || activity.isFinishing() || TextUtils.isEmpty(url)
        || TextUtils.isEmpty(fileName) || downloader == null) {
      return;
    }
    // Each call builds a fresh task with its own dialog and worker.
    new ApkDownloadTask(activity, url, fileName, downloader).start();
  }

  /**
   * Holds the state one download shares: the worker uses the downloader and reports to
   * progressDialog, and the dialog's cancel listener reaches back to downloadWorker.
   */
  private static class ApkDownloadTask {
    private final Activity activity;
    private final String url;
    private final String fileName;
    private final Downloader downloader;
    private ProgressDialog progressDialog;
    /**
     * Assigned in start only after the dialog is shown, which is why the cancel listener checks it
     * for null.
     */
    private DownloadWorker downloadWorker;

    private ApkDownloadTask(Activity activity, String url, String fileName,
        Downloader downloader) {
      this.activity = activity;
      this.url = url;
      this.fileName = fileName;
      this.downloader = downloader;
    }

    private void start() {
      try {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle(activity.getString(R.string.འ));
        progressDialog.setMessage(activity.getString(downloader.getMessageResId()));
        progressDialog.setIndeterminate(false);
        // A max of 100 matches the percent values the worker publishes, so setProgress can take
        // them directly.
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(true);
        // Cancelling the dialog cancels the worker with interrupt, so onCancelled runs instead of
        // onPostExecute and nothing is installed.
        progressDialog.setOnCancelListener(dialog -> {
          if (downloadWorker != null) {
            downloadWorker.cancel(true);
          }
        });
        progressDialog.show();
        downloadWorker = new DownloadWorker();
        downloadWorker.execute(url, fileName);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    private void dismissProgress() {
      try {
        if (progressDialog != null && progressDialog.isShowing()) {
          progressDialog.dismiss();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    private void showFailToast() {
      // No toast is shown once the activity is finishing.
      if (!activity.isFinishing()) {
        Toast.makeText(activity, activity.getString(R.string.x), Toast.LENGTH_SHORT).show();
      }
    }

    private void deleteTempFile(final File file) {
      // A null or absent file is a no-op; if delete fails, deleteOnExit asks the VM to remove the
      // file at shutdown instead.
      if (file != null && file.exists() && !file.delete()) {
        file.deleteOnExit();
      }
    }

    /**
     * Takes the URL and file name as params, publishes progress as a percent Float, and returns
     * the final APK path, or null on any failure.
     */
    private class DownloadWorker extends AsyncTask<String, Float, String> {
      private File tempFile;
      private File apkFile;

      @Override
      protected String doInBackground(String... params) {
        // Every occurrence of one string in the URL is replaced with another before use; params[0]
        // must be non-null.
        String taskUrl = params[0].replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        String taskFileName = params[1];
        // The download goes to tempFile, and only a complete, non-empty copy becomes apkFile; both
        // sit in the app's temp directory, named from the given file name.
        tempFile =
            new File(LocalStorage.getTempPath(), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), taskFileName));
        apkFile =
            new File(LocalStorage.getTempPath(), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), taskFileName));
        // Stale files from an earlier run are removed first so their presence can't pass the
        // exists and length checks below.
        deleteTempFile(tempFile);
        deleteTempFile(apkFile);
        try {
          boolean downloadSuccess =
              downloader.download(taskUrl, tempFile.getPath(), (bytes, contentLength, done) -> {
                if (contentLength > 0) {
                  publishProgress((float) bytes / contentLength * 100f);
                }
              });
          // Success needs all three: the downloader returns true, the temp file exists, and it is
          // non-empty.
          if (downloadSuccess && tempFile.exists() && tempFile.length() > 0) {
            // The copy is checked again before the temp file is dropped, so a failed copy ends in
            // null.
            HostCheck.copyFile(tempFile, apkFile);
            if (apkFile.exists() && apkFile.length() > 0) {
              deleteTempFile(tempFile);
              return apkFile.getPath();
            }
          }
        } catch (Exception e) {
          // Exceptions from the downloader or the copy are logged and fall through to the null
          // result.
          e.printStackTrace();
        }
        return null;
      }

      @Override
      protected void onPostExecute(String downloadedPath) {
        // A cancelled worker skips the install; its dialog was already closed by the cancel, and
        // onCancelled handles the temp file.
        if (isCancelled()) {
          return;
        }
        dismissProgress();
        if (TextUtils.isEmpty(downloadedPath)) {
          showFailToast();
          return;
        }
        File installedFile = new File(downloadedPath);
        // Checks again on the main thread that the file still exists and is non-empty before
        // handing it to the installer.
        if (!installedFile.exists() || installedFile.length() == 0) {
          showFailToast();
          return;
        }
        try {
          Uri installUri;
          Intent installIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
          // setFlags replaces all flags, so the read grant below has to be added afterwards with
          // addFlags.
          installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          // From API 24, file URIs passed to another app raise FileUriExposedException, so a
          // FileProvider content URI with a read grant is used; older versions take the plain file
          // URI.
          if (Build.VERSION.SDK_INT >= 24) {
            installUri = FileProvider
                .getUriForFile(activity, HostCheck.getFileProviderAuthority(activity), installedFile);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          } else {
            installUri = Uri.fromFile(installedFile);
          }
          installIntent.setDataAndType(installUri, StringDecoder.decode(new byte[]{}, new byte[]{}));
          activity.startActivity(installIntent);
          // onInstalled runs as soon as the installer screen is launched, not after the user
          // finishes installing.
          downloader.onInstalled(activity);
        } catch (Exception e) {
          e.printStackTrace();
          showFailToast();
        }
      }

      @Override
      protected void onProgressUpdate(Float... values) {
        // values[0] is a percent; intValue truncates, so 99.9 shows as 99.
        if (progressDialog != null && values.length > 0) {
          progressDialog.setProgress(values[0].intValue());
        }
      }

      @Override
      protected void onCancelled() {
        // Runs on the main thread after a cancel and removes the partial temp file.
        deleteTempFile(tempFile);
        super.onCancelled();
      }
    }
  }

  /**
   * download writes url to destination, reports progress and returns true on success or throws;
   * getMessageResId supplies the dialog message; onInstalled runs after the installer launches.
   */
  public interface Downloader {
    boolean download(final String url, final String destination, final ProgressListener listener) throws Exception;

    int getMessageResId();

    void onInstalled(final Activity activity);
  }

  public interface ProgressListener {
    /**
     * The worker uses only the first two values, bytes so far and total; a total of zero or less
     * means unknown.
     */
    void onProgress(long downloadedBytes, long totalBytes, boolean indeterminate);
  }
}
