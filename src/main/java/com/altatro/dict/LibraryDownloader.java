/*
 * Downloads a zipped library file into the LocalStorage library path, unpacks it there, and shows
 * progress in a modal dialog. showDialog builds the dialog and then starts DownloadTask on the
 * thread pool. doInBackground fetches the file over HttpURLConnection, resumes a partial file when
 * the server answers 206, and reports whole-percent progress through the shared progress field.
 * The dialog's cancel sets the shared cancelled flag, which the read loop checks between chunks.
 * onPostExecute hides the dialog and, on success, sets updated and offers a restart that
 * relaunches the app and ends the process.
 */
package com.altatro.dict;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import strings.StringDecoder;

import app.ui.NativeFileBridge;

public class LibraryDownloader {
    /**
     * Last published percent, 0 to 100. It is written on the background thread and read in
     * onProgressUpdate on the UI thread, and it is only ever raised while a download runs.
     */
    private int progress = 0;
    /**
     * Set by the dialog's cancel listener and checked before each chunk is read; when it is true,
     * the failure dialog is not shown either.
     */
    public boolean cancelled = false;
    /**
     * Set on the UI thread only after a download and unzip report success.
     */
    public boolean updated = false;

    private ProgressDialog progressDialog;
    Activity activity;

    LibraryDownloader(Activity act) {
        activity = act;
    }

    /**
     * Call this on the UI thread, because it creates the dialog and starts an AsyncTask. The task
     * starts only after progressDialog exists, since every task callback uses it.
     */
    public void showDialog() {
        try {
            TypedValue typedValue = new TypedValue();
            // Resolves the theme's dialogTheme attribute, and the progress dialog takes the
            // resource id it holds as its theme.
            activity.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
            progressDialog = new ProgressDialog(activity, typedValue.data);
            progressDialog.setTitle(activity.getString(R.string.downloadTitle));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

            // A maximum of 100 matches the whole-percent values that doInBackground computes.
            progressDialog.setMax(100);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setButton(activity.getString(R.string.cancelLabel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // cancel is used rather than dismiss, so that the OnCancelListener below runs
                    // and sets cancelled.
                    progressDialog.cancel();
                }
            });
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    cancelled = true;
                }
            });
            progressDialog.show();

            // The thread pool executor keeps this download from queueing behind other AsyncTasks
            // on the default serial executor.
            new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        catch (Exception ex){
            // A failure while building the dialog is only logged, and if it happens before the
            // execute call, no download starts.
            ex.printStackTrace();
        }

    }

    /**
     * Runs the transfer on a worker thread. publishProgress is called with no values, so the UI
     * side reads the shared progress field instead.
     */
    private class DownloadTask extends AsyncTask<Object, Object, Boolean> {


        @Override
        protected void onProgressUpdate(Object[] values) {
            try {
                // Reads the field rather than values, because publishProgress never passes any.
                progressDialog.setProgress(progress);

                // At 100 all bytes are in but unzipping still runs, so the bar turns into a
                // spinner under the complete title.
                if (progress == 100){
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setTitle(activity.getString(R.string.completeTitle));
                }
            }
            catch(Exception ex){

            }
            super.onProgressUpdate(values);
        }

        @Override
        protected Boolean doInBackground(Object... args) {
            try {
                // sharedInstance is called before each static getLibraryPath call, and its return
                // value is discarded.
                LocalStorage.sharedInstance();
                String libPath = LocalStorage.getLibraryPath();
                String fileName = activity.getString(R.string.libraryFileName);

                File file = new File(libPath, fileName);

                String urlstr = StringDecoder.decode(new byte[]{},
                        new byte[]{});

                // When this check on the URL and target file returns true, the HTTP transfer is
                // skipped and the file is unpacked and deleted straight away.
                if (NativeFileBridge.Ԩ(urlstr, file)) {
                    progress = 100;
                    publishProgress();

                    JniApi.dealloc();

                    // use the same library path for both
                    LocalStorage.sharedInstance();
                    JniApi.unZipFile(file.getAbsolutePath(),
                            LocalStorage.getLibraryPath(), false, "");

                    file.delete();

                    return true;
                }

                // Normal path: open an HTTP connection to the decoded URL.
                URL url = new URL(urlstr);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // Two headers take DownloadManager's header value and a third takes a host value
                // built from the URL. A URI syntax error skips only that third header.
                try {
                    String headerName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    connection.setRequestProperty(headerName, DownloadManager.getInstance().getHeaderValue());

                    headerName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    connection.setRequestProperty(headerName, DownloadManager.getInstance().getHeaderValue());

                    headerName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    connection.setRequestProperty(headerName, NativeFileBridge.hostHeaderValue(new URI(urlstr)));
                } catch (URISyntaxException e) {
                }

                // Bytes go to a side file, named as the target path plus a decoded suffix. It is
                // renamed to the target only after the stream ends, so an interrupted transfer
                // never sits under the library file name.
                String incompleteFilePath = file.getAbsolutePath()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                File incompleteFile = new File(incompleteFilePath);

                // If a partial side file exists, its length is sent between a decoded prefix and
                // suffix. For example, 4,000,000 bytes on disk put 4000000 into that header value
                // so the transfer can continue from there.
                if (incompleteFile.exists()) {
                    String headerName = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String headerValuePrefix = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    connection.setRequestProperty(headerName, headerValuePrefix + incompleteFile.length()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }


                // the value received for this URL last time is sent back with the request
                SharedPreferences pref =  PreferenceManager.getDefaultSharedPreferences(activity);
                // Empty when nothing is stored for this URL yet, so the header is still sent on
                // the first download.
                String storedValue = pref.getString(urlstr, "");
                String requestHeaderName = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                connection.setRequestProperty(requestHeaderName, storedValue);

                // Allows 10 s to connect and 30 s between reads. A timeout throws, and the catch
                // then returns false.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(30000);
                connection.connect();

                String responseHeaderName = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The received value is stored under the URL key before the body is read, so it is
                // kept even if the transfer later fails. A missing header gives null, and
                // putString with null removes the entry.
                String receivedValue = connection.getHeaderField(responseHeaderName);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(urlstr, receivedValue);
                editor.commit();


                // HttpURLConnection throws here for error status codes, which ends in the catch
                // below.
                InputStream in = connection.getInputStream();
                int contentLength = connection.getContentLength();

                // The length must be known and positive because it is the divisor for the percent;
                // -1, meaning unknown, aborts the download.
                if (contentLength <= 0) {
                    String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    throw new RuntimeException(errorMsg);
                }

                if (in == null) {
                    String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    throw new RuntimeException(errorMsg);
                }

                LocalStorage.sharedInstance();
                String filePath = LocalStorage.getLibraryPath();
                File directory = new File(filePath);

                // mkdir creates only the last directory level, and its result is ignored.
                directory.mkdir();

                BufferedOutputStream bufferOut = null;
                double offset = 0.0;

                // 206: the rest of a partly downloaded file follows, so append to it
                if (connection.getResponseCode() == 206) {
                    FileOutputStream out = new FileOutputStream(incompleteFile, true);
                    bufferOut = new BufferedOutputStream(out);

                    offset = (double) incompleteFile.length();
                    contentLength += offset;
                } else {
                    // Any other status truncates the side file and writes from byte zero.
                    FileOutputStream out = new FileOutputStream(incompleteFile);
                    bufferOut = new BufferedOutputStream(out);
                }

                // Bytes of the file written so far.
                double totalBytesRead = offset;
                byte[] data = new byte[65536];
                int bytesRead = 0;

                // Read through the input buffer and write the contents to the file.
                while (true) {
                    // A cancel closes the side file and keeps it, so a later download can continue
                    // from it.
                    if (cancelled) {

                        bufferOut.close();
                        return false;
                    }

                    bytesRead = in.read(data);
                    // read returns -1 at the end of the stream; a return of 0 also ends the loop.
                    if (bytesRead <=0)
                        break;

                    bufferOut.write(data, 0, bytesRead);
                    totalBytesRead += bytesRead;

                    // Whole percent of the total: 2,500,000 of 10,000,000 bytes gives 25. Progress
                    // is published only when the percent rises, so there are at most 100 UI
                    // updates.
                    int temp = (int) ((totalBytesRead / contentLength) * 100);
                    if (temp > progress) {
                        progress = temp;
                        publishProgress();
                    }
                }

                bufferOut.flush();
                bufferOut.close();
                in.close();

                // Moves the finished side file onto the target name before unpacking.
                incompleteFile.renameTo(file);

                JniApi.dealloc();

                // use the same library path for both
                LocalStorage.sharedInstance();
                // Unpacks into the library path, which is the same directory the zip sits in, and
                // then deletes the zip.
                JniApi.unZipFile(file.getAbsolutePath(),
                        LocalStorage.getLibraryPath(), false, "");
                file.delete();

                return true;
            } catch (Exception e) {
                // Any exception, including the content-length and stream errors thrown above, ends
                // the task with false, and a partial side file stays on disk for resuming.
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            try {
                // hide keeps the dialog object instead of dismissing it.
                progressDialog.hide();

                // success is a Boolean, so null is checked before it is unboxed.
                if (success != null && success) {
                    updated = true;
                    AlertDialog dialog = new AlertDialog.Builder(activity).create();
                    dialog.setTitle(activity.getString(R.string.successTitle));
                    dialog.setMessage(activity.getString(R.string.successMessage));
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.okLabel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    restartApp();
                                }
                            });
                    // Cancelling the success dialog, not only pressing OK, also restarts the app.
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            restartApp();
                        }
                    });

                    dialog.show();
                } else {
                    // A cancelled download ends silently; only a real failure shows the fail
                    // message.
                    if (!cancelled) {
                        AlertDialog dialog = new AlertDialog.Builder(activity).create();
                        dialog.setMessage(activity.getString(R.string.failMessage));
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.okLabel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });

                        dialog.show();
                    }
                }
            }
            catch (Exception ex){

            }
        }

        /**
         * Reinitialises LocalStorage, starts the package's launch intent as a new task with
         * CLEAR_TOP, finishes this activity and then exits the process, so the app comes back up
         * in a fresh process.
         */
        public void restartApp(){
            LocalStorage.reInit();
            Intent mStartActivity = activity.getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(mStartActivity);
            activity.finish();
            Runtime.getRuntime().exit(0);
        }
    }

}
