/*
 * Tracks where the dictionary data lives and manages the main database package. It resolves the
 * private external files directory, records whether that directory is usable, listens for media
 * mount and removal, and runs the scan, unzip and restart flow. Paths and status are static fields
 * shared by every instance. sharedInstance hands out one lazily created object whose constructor
 * resolves the storage path, sets the library path and registers the receiver. ScanMainDbTask
 * hands any package it finds to UnzipMainDbTask, whose completion dialog restarts the app.
 */
package com.altatro.dict;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import androidx.documentfile.provider.DocumentFile;

import strings.StringDecoder;

import app.codec.AppConstants;
import app.prefs.BaseApplication;
import app.ui.ToastHelper;
import app.ui.HostCheck;

import callbacks.ResultCallback;

public class LocalStorage {

    static {
        // native initialization of this class
        NativeUtil.classes2Ini0(1715);
    }

    public native void writeMainConfigFileMessage(String mainPath);

    public native void writeMainConfigFileMessage(String mainPath, String message);

    public native void writeMainConfigFileMessageMigrate(Context context, String mainPath);

    public native void writeOldMigrationConfigFileMessage(Context context, String mainPath, String enableV2);

    public native boolean tryWriteTempFile(String mainPath);

    /**
     * getLibraryPath, getTempPath and getExtraLibraryPath return these static fields directly, so
     * they return null until something assigns them.
     */
    private static String RESOURCE_PATH;
    private static String EXTRA_DICT_LIBRARY_PATH;
    private static String EXTRA_TING_LIBRARY_PATH;
    private static String LIBRARY_PATH;
    private static String TEMP_PATH;
    private static String UM_SHARE_VIDEO_PATH;
    /**
     * MAIN_STORAGE starts empty. An empty value is what makes the constructor run
     * checkStoragePath, and it also makes mainStorageSuccess return false.
     */
    public static String MAIN_STORAGE = "";
    private static String MAIN_PATH_CONFIG_FILE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static String FILE_PATH_BASE_IMAGE_RESOURCE;
    private static String FILE_PATH_TRANSCRIBE_AUDIO;
    private static String AI_MAKE_SENTENCE_RECORD_PATH;
    private static String AI_TRANSCRIBE_PATH;
    private static String AI_CHAT_RECORD_PATH;
    private static String AI_EXPLAIN_CHAT_MODEL_PATH;
    private static String FILE_CG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static String FILE_COMBINED = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static String FILE_CONCISE = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Status codes for the main database; mainDbStatus holds one of them and starts at
     * MAIN_DB_UNKNOWN.
     */
    public static final int MAIN_DB_UNKNOWN = 0;
    public static final int MAIN_DB_NOT_EXIST = 1;
    public static final int MAIN_DB_CONCISE = 2;
    public static final int MAIN_DB_NORMAL = 3;
    public static final int MAIN_DB_SDCARD_NOT_READY = 4;

    //mainDb状态
    public static int mainDbStatus = MAIN_DB_UNKNOWN;
    public static boolean isUpdatingVersion = false;
    public static HashSet<String> resFileSet = new HashSet<>();

    private static LocalStorage _shared;

    /**
     * The method is synchronized on the class, so two threads making the first call together
     * cannot both see null and build two instances.
     */
    public static synchronized LocalStorage sharedInstance() {
        if (_shared == null) {
            _shared = new LocalStorage();
        }
        return _shared;
    }

    /**
     * Order matters. The path must be resolved before mainStorageSuccess can pass, and only then
     * is LIBRARY_PATH copied from MAIN_STORAGE. The receiver is registered on every construction,
     * so each new instance adds another registration.
     */
    public LocalStorage() {
        if (TextUtils.isEmpty(MAIN_STORAGE)) {
            checkStoragePath();
        }
        if (mainStorageSuccess()) {
            setMainLocalLibraryPath(JniApi.getAppContext());
        }
        startWatchingExternalStorage();
    }

    public static boolean mainStorageSuccess() {
        // Both conditions are needed. For example, when checkStoragePath fails to create the
        // directory, MAIN_STORAGE is still set but the result is 4 (ERROR), so this returns false.
        return !TextUtils.isEmpty(MAIN_STORAGE) && mainStorageCheckResult != MAIN_STORAGE_CHECK_RESULT_ERROR;
    }

    /**
     * The values are spaced rather than consecutive; checkStoragePath itself assigns only SUCCESS
     * or ERROR.
     */
    public static final int MAIN_STORAGE_CHECK_RESULT_USING = 0;
    public static final int MAIN_STORAGE_CHECK_RESULT_CHANGE = 2;
    public static final int MAIN_STORAGE_CHECK_RESULT_ERROR = 4;
    public static final int MAIN_STORAGE_CHECK_RESULT_SUCCESS = 5;

    /**
     * Starts at 0, the USING value, so before any check a non-empty MAIN_STORAGE alone is enough
     * for mainStorageSuccess to return true.
     */
    public static int mainStorageCheckResult;

    BroadcastReceiver mExternalStorageReceiver;

    /**
     * Uses the app's private external files directory, creating it if needed, and records whether
     * that worked.
     */
    final void checkStoragePath() {
        File dir = getExternalStoragePrivate(JniApi.getAppContext());
        mainStorageCheckResult = makePathDir(dir) ? MAIN_STORAGE_CHECK_RESULT_SUCCESS : MAIN_STORAGE_CHECK_RESULT_ERROR;
        // MAIN_STORAGE is assigned whether or not the directory could be created, so callers must
        // consult mainStorageCheckResult, as mainStorageSuccess does.
        MAIN_STORAGE = dir.getAbsolutePath();
    }

    /**
     * Media mount and removal broadcasts carry a file URI. A filter without the file data scheme
     * would match none of them, which is why the scheme is added before registering on the
     * application context.
     */
    private void startWatchingExternalStorage() {
        mExternalStorageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateExternalStorageState();
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_REMOVED);
        filter.addDataScheme("file");
        JniApi.getAppContext().registerReceiver(mExternalStorageReceiver, filter);
    }

    public String getPackageName() {
        return JniApi.getAppContext().getPackageName();
    }

    public static String getLibraryPath() {
        return LIBRARY_PATH;
    }

    public native String getExtraTingStorage();

    public native String getExtraDictLibraryPath();

    public native void setExtraDictLibraryPath(String extraPath);

    public native void setExtraTingLibraryPath(String extraPath);

    public native String getExtraTingLibraryPath();

    public static native String getResourcePath();

    /**
     * LIBRARY_PATH becomes whatever MAIN_STORAGE holds at the time of the call, so this must run
     * after checkStoragePath for the path to mean anything.
     */
    public void setMainLocalLibraryPath(Context cNt) {
        LIBRARY_PATH = MAIN_STORAGE;
    }

    public native void updateExternalStorageState();

    public native boolean showDownloadMainDbBtn();

    public static native File getExternalStoragePrivateWithEudb(Context context);

    /**
     * Returns the shared external storage root, unlike getExternalStoragePrivate, which returns
     * the app-specific directory.
     */
    public static File getExternalStoragePublic() {
        return Environment.getExternalStorageDirectory();
    }

    public static File getExternalStoragePublicWithEudb(Context context) {
        // Resolves a fixed subdirectory beneath the public root; the directory is not created
        // here.
        return new File(getExternalStoragePublic(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getExternalStoragePublicWithEudbLegacy(Context context) {
        return getExternalStoragePublicWithEudb(context).getAbsolutePath();
    }

    public static Boolean makePathDir(File dir) {
        // isDirectory is checked first because mkdirs returns false when nothing new was created.
        // An existing directory therefore counts as success, while a path occupied by a plain
        // file, or a failed creation, gives false.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static native File getChatPath();

    public static native File getSharePath();

    public static native File getUserLogPath();

    public static File getExternalStoragePrivate(Context context) {
        // A null type gives the root of the app's private external files area; the framework may
        // return null when shared storage is unavailable.
        return context.getExternalFilesDir(null);
    }

    public static native String getDictPath();

    public static native String getDictCfgFilePath();

    public static native String getDocumentPath();

    public static String getTempPath() {
        return TEMP_PATH;
    }

    public static native String getAiTranscribePath();

    public static native String getAiChatRecordPath();

    public static native String getAiMakeSentenceRecordPath();

    public static native String getExplainChatModelPath();

    public static String getExtraLibraryPath() {
        return EXTRA_DICT_LIBRARY_PATH;
    }

    public static native String getAITranscribeAudioPath();

    public static native String getReciteImageResPath();

    public static native String getUmShareVideoPath();

    //创建目录结构
    private native void createDirectory(File file);

    private static native void dirChecker(String dir, String ext);

    public native void copyAssets();

    public static native boolean copyAssetFile(Context context, String file_path, String zip_path);

    private native boolean copyConciseMainDB();

    private native void copyAssetsWithRefresh(boolean allOK);

    public static native void unzipFromAssets(Context context, String zipFile, String targetDirectory);

    private native boolean extractDicRes(boolean allOK);

    private native void clearVoiceFolder();

    public native String extractVoiceFolder(boolean allOK);

    public native String extractOpenCCFolder(boolean allOK);

    private static native void unzip(String _zipFile, String _targetLocation);

    public native void unzip(File _zipFile, File _targetLocation);

    private static native void unzip(InputStream inputStream, String _targetLocation);

    private native void unzipEntry(ZipFile zipFile, ZipEntry zipEntry, File outputDir) throws IOException;

    public native Boolean checkDownloadMainDB(Activity activity);

    public native Boolean checkDownloadMainDB(Activity activity, Class<?> finishClass);

    public native void copyMainDbFromPCAlert(final Activity activity, final ResultCallback resultCallback);

    public native void unzipMainDbTask(Activity activity, InputStream inputStream, File zipFile);

    public static native LocalStorage reInit();

    public static native void createNoMedia(File path);

    public static native Boolean storageAvailable();

    public native long storageAvailableSize();

    public native void verifyMainLibExist(boolean repair);

    public native void showStorageUnavailableDialog(final Context context, final ResultCallback callback);

    /**
     * Copies an optional input stream into the given file, unzips that file into the library path
     * and deletes it. A spinner shows while it works, and a restart prompt appears when it
     * finishes.
     */
    private class UnzipMainDbTask extends AsyncTask<File, Long, Object> {
        Activity activity;
        private InputStream inputStream;
        ProgressDialog progressDialog;
        public UnzipMainDbTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            progressDialog.dismiss();
            final AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setTitle(activity.getString(R.string.main_db_import_done_title));
            dialog.setMessage(activity.getString(R.string.main_db_import_done_message));
            dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    activity.getString(R.string.main_db_import_restart),
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface paramDialogInterface,
                                            int paramInt) {
                            // Restart sequence: reInit is called, the launch activity is started
                            // with a cleared top and a new task, this activity finishes, and the
                            // process exits so all static state is rebuilt on the next launch.
                            dialog.dismiss();
                            reInit();
                            Intent i = activity.getBaseContext().getPackageManager()
                                    .getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(i);
                            activity.finish();
                            Runtime.getRuntime().exit(0);
                        }
                    });
            dialog.show();
        }

        @Override
        protected void onPreExecute() {
            // The spinner cannot be cancelled, so the user cannot leave while files are written;
            // onPreExecute always runs before onPostExecute, which dismisses it.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle(activity.getString(R.string.main_db_unzipping));
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(File... file) {
            try {
                // With the two-argument constructor the stream is first copied into file[0]; with
                // the one-argument constructor file[0] must already hold the zip.
                if (null != inputStream) {
                    HostCheck.copyStream(inputStream, new FileOutputStream(file[0]));
                }

                // Only file[0] is used. After unzipping into getLibraryPath the zip is deleted,
                // and any failure along the way is printed and swallowed, so the task still
                // completes.
                unzip(new File(file[0].toString()), new File(getLibraryPath()));
                file[0].delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public UnzipMainDbTask(Activity activity, InputStream inputStream) {
            this.activity = activity;
            this.inputStream = inputStream;

        }
    }

    private native File searchAllDirsForMainDbPackage(File dir, boolean shouldSearchSubDirs);

    private native File scanMainDbPackage();

    /**
     * Looks for a main database package in the background; a found file goes to UnzipMainDbTask,
     * and no file shows a short toast.
     */
    class ScanMainDbTask extends AsyncTask<Void, Void, File> {

        Activity activity;

        ProgressDialog progressDialog;

        ScanMainDbTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(R.string.main_db_scanning));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected File doInBackground(Void... p) {
            try {
                return scanMainDbPackage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            progressDialog.dismiss();
            if (file != null) {
                // The one-argument constructor leaves the stream null, so the found file is
                // unzipped directly without a copy step.
                new UnzipMainDbTask(activity).execute(file);
            } else {
                ToastHelper.showToastRes(activity, R.string.main_db_package_not_found, Toast.LENGTH_SHORT);
            }
        }
    }

    public native void downloadMainDb(Activity activity);

    /**
     * Reads the scoped-storage flag from preferences into the static field, defaulting to false
     * when the key is absent.
     */
    public void migrateV2(Context context) {
        scopedStorageEnabled = BaseApplication.preferences.getBoolean(AppConstants.dictKeyScopedStorageEnabled, false);
    }

    public static native boolean copyAssetFolder(String srcName, String dstName);

    public static native void listScopedFiles(String path, ArrayList<String> list);

    public static native String[] listAllScopedFiles();

    //获取文件的ScopedFile对象（调用JNI方法）
    public static native DocumentFile findScopedFilePath(String fileName);

    public static native boolean hasMigrated(Context context, String path, String migrationFile);

    public static native String buildMigrateConfigFileName(Context context);

    public static native int getScopedFileFd(String path);

    public native void resetLibPath();

    public static native DocumentFile findScopedFilePath(String path, String fileName);

    public native void resetMainDB();

    public static native boolean copyScopedFile(DocumentFile srcStorage, DocumentFile dstStorage, boolean deleteSrc);

    public static native boolean copyScopedFile(String dstDir, String fileFilter, boolean deleteSrc);

    /**
     * Shared static flag written by migrateV2; it stays false until that method runs.
     */
    public static boolean scopedStorageEnabled = false;

}
