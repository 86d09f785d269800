/*
 * Resolves and manages the app's on-disk data: article, exam, avatar, cache and export locations
 * are built by joining a storage root from LocalStorage or the Context with strings produced by
 * StringDecoder, and files there are read, written, copied, moved or deleted. The exam directory
 * is held in a static field that getExamPath fills lazily and clearCache resets, so the directory
 * is recreated after a wipe. Deletion goes through deleteFile, which renames an entry before
 * deleting it. Many methods catch their own exceptions and report failure as false, null or an
 * empty string instead of throwing.
 */
package app.media;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.WebView;

import com.altatro.R;
import com.altatro.dict.DownloadManager;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.channels.Channel;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.StringDecoder;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.ui.HostCheck;

import callbacks.ResultCallback;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 创建一些用于文件操作的统一方法
 *
 */
public class StorageFileUtils {

    /**
     * Cached exam directory; null until getExamPath first runs, and set back to null by clearCache
     * so the next call rebuilds and recreates it.
     */
    private static File mExamFile;
    /**
     * 文章主存储路径
     */
    public static String FILE_PATH_ARTICLES_PRIMARY;

    /**
     * 文章mp3主存储路径
     */
    public static String FILE_PATH_ARTICLES_MP3_PRIMARY;


    /**
     * 文章次存储路径，未设置额外听力库路径时为null
     */
    public static String FILE_PATH_ARTICLES_SECONDARY;


    /**
     * 文章mp3次存储路径，未设置额外听力库路径时为null
     */
    public static String FILE_PATH_ARTICLES_MP3_SECONDARY;


    /**
     * 根据是否设置了额外听力库路径，设置文章及mp3的存储路径并创建目录
     */
    public static void setTingDataBaseStoragePath() {
        // With no extra listening-library path, both primary paths sit under the app's private
        // external storage and the secondary ones are null; otherwise the extra path becomes
        // primary and private storage becomes secondary, so readers can look in both places.
        if (TextUtils.isEmpty(LocalStorage.sharedInstance().getExtraTingLibraryPath())) {
            FILE_PATH_ARTICLES_PRIMARY = LocalStorage.getExternalStoragePrivateWithEudb(JniApi.getAppContext())
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            FILE_PATH_ARTICLES_MP3_PRIMARY = LocalStorage.getExternalStoragePrivateWithEudb(JniApi.getAppContext())
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            FILE_PATH_ARTICLES_SECONDARY = null;
            FILE_PATH_ARTICLES_MP3_SECONDARY = null;
        } else {
            FILE_PATH_ARTICLES_PRIMARY = LocalStorage.sharedInstance().getExtraTingLibraryPath()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            FILE_PATH_ARTICLES_MP3_PRIMARY = LocalStorage.sharedInstance().getExtraTingLibraryPath()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            FILE_PATH_ARTICLES_SECONDARY = LocalStorage.getExternalStoragePrivateWithEudb(JniApi.getAppContext())
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            FILE_PATH_ARTICLES_MP3_SECONDARY = LocalStorage.getExternalStoragePrivateWithEudb(JniApi.getAppContext())
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Null secondary paths are passed on purpose; makeLocalDir(String) skips null.
        makeLocalDir(FILE_PATH_ARTICLES_PRIMARY);
        makeLocalDir(FILE_PATH_ARTICLES_MP3_PRIMARY);
        makeLocalDir(FILE_PATH_ARTICLES_SECONDARY);
        makeLocalDir(FILE_PATH_ARTICLES_MP3_SECONDARY);
    }

    /**
     * Creates the directory and any missing parents; null is ignored and a false result from
     * mkdirs is not reported.
     */
    public static void makeLocalDir(String path) {
        if (path != null) {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }

    /***建立本地目录*/
    public static Boolean makeLocalDir(File file) {
        // Only an exception from mkdirs turns the result false; the boolean mkdirs itself returns
        // is not consulted.
        Boolean bl = true;
        if (!file.exists()) {
            try {
                file.mkdirs();

            } catch (Exception e) {
                bl = false;
            }
        }
        return bl;

    }


    /**
     * 向应用私有文件写入文本
     *
     * @param content  写入的内容
     * @param fileName 应用私有目录下的文件名
     * @param context
     */
    public static void writeToFile(String content, String fileName, Context context) {

        try {
            // Writes with the default charset into the app's internal files directory;
            // MODE_PRIVATE replaces earlier content. IOExceptions are swallowed, so the caller
            // cannot tell whether the write happened.
            OutputStreamWriter out = new OutputStreamWriter(context.openFileOutput(fileName, Context.MODE_PRIVATE));
            out.write(content);
            out.close();
        } catch (java.io.IOException e) {
        }
    }


    /**
     * Overwrites the file from offset 0.
     */
    public static void writeToFile(byte[] bytes, String pathPath) {
        writeToFile(bytes, pathPath, false);
    }

    /**
     * 向文件写入字节
     * @param bytes
     * @param pathPath
     * @param isAppend true 继续写，false从0开始
     */
    public static void writeToFile(byte[] bytes, String pathPath, boolean isAppend) {
        FileOutputStream fos;
        try {
            // isAppend true adds the bytes after existing content, false truncates first; errors
            // are printed, not rethrown.
            fos = new FileOutputStream(pathPath, isAppend);
            fos.write(bytes, 0, bytes.length);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String readFromFile(String filePath) {
        File file = new File(filePath);

        // A missing file, a read error and an empty file all give the empty string.
        String ret = "";
        if (!file.exists()) {
            return ret;
        }
        try {
            FileInputStream inputStream = new FileInputStream(file);
            // convertStreamToString closes its reader, which also closes inputStream, so the close
            // on the next line acts on an already closed stream.
            ret = convertStreamToString(inputStream);
            inputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static String readFromFile(String fileName, Context context) {
        String ret = "";


        try {
            // Reads from the internal files directory. A newline is put before each line, so a
            // file holding "a\nb\n" comes back as "\na\nb", unlike readFromFile(String), which
            // appends after each line.
            InputStream inputStream = context.openFileInput(fileName);
            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();
                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append("\n").append(receiveString);
                }
                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Each line read gets "\n" appended, so "a\r\nb" becomes "a\nb\n": line endings are normalised
     * and non-empty input always ends with a newline, while empty input gives "". The stream is
     * closed before returning.
     */
    public static String convertStreamToString(InputStream is)
            throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();


        String line = null;
        while ((line = reader.readLine()) != null) {

            sb.append(line).append("\n");

        }
        reader.close();
        return sb.toString();
    }

    /**
     * Recreates the file: an existing one is deleted, otherwise the parent directories are made
     * first so createNewFile can succeed.
     */
    public static void cacheBitmapToSDCard(Bitmap bitmap, String url, File file) {
        try {
            if (file.exists()) {
                file.delete();
            } else {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // A case-insensitive match of url against a decoded string selects PNG; any other url
            // is stored as JPEG. Both use quality 100, which PNG ignores.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(url)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First call builds the directory under the library path and hands it to
     * LocalStorage.makePathDir and createNoMedia; later calls return the same File without
     * checking it still exists.
     */
    public static File getExamPath() {
        if (null == mExamFile) {
            mExamFile = new File(LocalStorage.getLibraryPath(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LocalStorage.makePathDir(mExamFile);
            LocalStorage.createNoMedia(mExamFile);
        }
        return mExamFile;
    }

    /**
     * is_clear_files decides whether subdirectories are recursed into; when false they are
     * skipped, the directory stays non-empty and its final delete returns false. Plain children
     * are always removed through deleteFile.
     */
    public static boolean deleteDirectory(File dir, boolean is_clear_files) {
        if (dir == null) {
            return false;
        }
        try {
            if (dir.exists()) {
                // A plain file passed in is deleted directly, without the rename step.
                if (dir.isFile()) {
                    return dir.delete();
                }
                File[] files = dir.listFiles();
                // listFiles gives null on an I/O error; this returns true without removing dir.
                if (files == null) {
                    return true;
                }
                for (File file : files) {
                    if (file.isDirectory()) {
                        if (is_clear_files) {
                            deleteDirectory(file, is_clear_files);
                        }
                        continue;
                    }
                    deleteFile(file);
                }
            }
            // A dir that does not exist also reaches here; renameTo then fails and delete of the
            // unused new path returns false. The suffix is the current millisecond count, so
            // "/x/tmp" is renamed to "/x/tmp" followed by that number.
            File newdir = new File(dir.getPath() + System.currentTimeMillis());
            dir.renameTo(newdir);
            return newdir.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 先重命名再删除
    public static boolean deleteFile(File file) {
        // Moving the entry off its name first lets the same path be recreated at once; if renameTo
        // fails, newdir does not exist, delete returns false and the original stays.
        File newdir = new File(file.getPath() + System.currentTimeMillis());
        file.renameTo(newdir);
        return newdir.delete();
    }

    public static boolean deleteDirectory(File dir) {
        return deleteDirectory(dir, true);
    }

    /**
     * Deletes only when an app context exists and HostCheck reports the network available;
     * otherwise, or when the file is missing or not writable, returns false.
     */
    public static boolean deleteLocalAvatar() {
        if (JniApi.getAppContext() != null && HostCheck.isNetworkAvailable(JniApi.getAppContext())) {
            File localFile = new File(getAvatarPath());
            if ((localFile.exists()) && (localFile.canWrite())) {
                return localFile.delete();
            }
        }
        return false;
    }

    public static String getAvatarPath() {
        // Library path, a decoded segment, the current user id and a decoded segment, so each user
        // id maps to its own file.
        return LocalStorage.getLibraryPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + UserSessionApi.getUserId() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Close errors are ignored so both channels in a finally block get their turn to close.
     */
    public static void safelyClose(Channel channel) {
        if (null != channel) {
            try {
                channel.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static boolean migrateFilesCopy(String srcPath, String destPath) {
        File srcFile = new File(srcPath);
        File destFile = new File(destPath);
        // Never overwrites: fails when the source is missing or the destination already exists.
        if (!srcFile.exists()) {
            return false;
        }

        if (destFile.exists()) {
            return false;
        }

        FileChannel srcChannel = null;
        FileChannel destChannel = null;
        try {
            srcChannel = new FileInputStream(srcFile).getChannel();
            destChannel = new FileOutputStream(destFile).getChannel();
            // Copies the whole source in one transferFrom call, starting at offset 0 of the new
            // file.
            destChannel.transferFrom(srcChannel, 0, srcChannel.size());
        } catch (Exception e) {
            e.printStackTrace();
            // Both channels are still closed by the finally block.
            return false;
        } finally {
            safelyClose(srcChannel);
            safelyClose(destChannel);
        }

        return true;
    }


    /**
     * With keepSrcDir false and src a directory, children are migrated first: files with
     * keepSrcDir true, subdirectories recursively with false. Then src itself is filtered by name
     * and moved or copied; the result reflects only that last step, and the children's results are
     * discarded.
     */
    public static boolean migrateFileAndDir(String src, String dest, String prefix, String suffix, boolean keepSrcDir, boolean doMigrateDir) {

        File srcDir = new File(src);
        File destDir = new File(dest);

        if (!srcDir.exists()) {
            return false;
        }

        if (!keepSrcDir) {
            if (srcDir.isDirectory()) {

                File[] subFiles = srcDir.listFiles();
                // An empty or unlistable directory returns true at once and is neither renamed nor
                // copied.
                if (subFiles == null || subFiles.length == 0) {
                    return true;
                }

                for (File subFile : subFiles) {
                    if (subFile.isFile()) {
                        migrateFileAndDir(subFile.getAbsolutePath(), dest + File.separator + subFile.getName(), prefix, suffix, true, doMigrateDir);
                    } else if (subFile.isDirectory()) {
                        migrateFileAndDir(src + File.separator + subFile.getName(), dest + File.separator + subFile.getName(), prefix, suffix, false, doMigrateDir);
                    }
                }
            }
        }

        // The name filters apply to src at every level, directories included: with suffix ".mp3",
        // child "a.mp3" is migrated, but its parent "dir" then returns false. A null prefix or
        // suffix turns that filter off.
        if (suffix != null) {
            if (!srcDir.getName().endsWith(suffix)) {
                return false;
            }
        }

        if (prefix != null) {
            if (!srcDir.getName().startsWith(prefix)) {
                return false;
            }
        }

        // true copies with migrateFilesCopy and leaves src in place; false moves src with
        // renameTo.
        if (doMigrateDir) {
            return migrateFilesCopy(srcDir.getAbsolutePath(), destDir.getAbsolutePath());
        }

        return srcDir.renameTo(destDir);
    }


    /**
     * The digest algorithm is named by a decoded string, with a second decoded name tried if the
     * first is unavailable.
     */
    public static String getHash(String value) {
        MessageDigest m = null;
        try {
            m = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchAlgorithmException e1) {
            try {
                m = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        // getBytes uses the platform default charset, so the hash depends on it for non-ASCII
        // input.
        m.update(value.getBytes());
        byte[] b = m.digest();

        String result = "";

        // (aB & 0xff) + 0x100 lies in 0x100..0x1ff, three hex digits; substring(1) drops the
        // leading 1, so byte 0x0a becomes "0a" and every byte gives exactly two digits.
        for (byte aB : b)
            result += Integer.toString((aB & 0xff) + 0x100, 16).substring(1);

        return result;
    }

    /**
     * Replaces every match of a decoded regex with a decoded replacement; null or empty input is
     * returned unchanged.
     */
    public static String formatFileName(String jsonString) {
        if (TextUtils.isEmpty(jsonString))
            return jsonString;
        else
            return Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(jsonString).replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Images share the audio naming scheme and the exam directory.
     */
    public static File getImageFileName(String url) {
        return getAudioFileName(url);
    }

    public static File getAudioFileName(String url) {
        // The url must be longer than a decoded prefix, else null. The fallback name is the url
        // minus that many leading characters, but normally HostCheck.digestHex(url) is used, so
        // the same url always maps to the same file.
        if (!TextUtils.isEmpty(url) && url.length() > StringDecoder.decode(new byte[]{}, new byte[]{}).length()) {
            String filename = url.substring(StringDecoder.decode(new byte[]{}, new byte[]{}).length());
            try {
                filename = HostCheck.digestHex(url);
            } catch (Exception e) {
                // 摘要失败时改用去掉前缀并替换字符后的文件名
                filename = filename.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                filename = filename.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // getExamPath creates the exam directory on first use.
            return new File(getExamPath(), filename);
        } else {
            return null;
        }
    }
    public static String getLocalAudioPath(String mp3Name) {
        // The decoded format string receives mp3Name as its only argument; the result is an
        // absolute path inside the exam directory.
        return new File(getExamPath(), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), mp3Name)).getAbsolutePath();
    }

    public static File getOkHttpCacheDir(Context context, String cacheName) {
        // A decoded prefix plus cacheName under the context cache directory; nothing is created
        // here, and clearCache wipes it with the rest of the cache directory.
        File file = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheName);
        return file;
    }

    /**
     * Returns a location under the cache directory without creating it.
     */
    public static File getSpeechCachePath(Context context){

        File file = new File(context.getCacheDir(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        return file;
    }

    /**
     * Wipes the chat model directory recursively and recreates it empty.
     */
    public static void clearExplainModelCache(){
        String path = LocalStorage.getExplainChatModelPath();
        File chatModelFile = new File(path);
        deleteDirectory(chatModelFile); //remove old directory
        makeLocalDir(chatModelFile);
    }

    public static void clearLocalImageCache() {
        try {
            SharedPreferences settings = EuUtil.getPreferences();
            // 1000*60*60*24*5 is 432,000,000 ms, which fits in int. The first call only records
            // the time; later calls clear both image caches once that much time has passed and
            // restamp, so a call four days after the stamp does nothing.
            final long cacheTime = 1000 * 60 * 60 * 24 * 5;//five days
            long clearTime = settings.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (clearTime == 0) {
                settings.edit().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis()).apply();
            } else if (System.currentTimeMillis() - clearTime >= cacheTime) {
                ImageLoader.getInstance().clearMemoryCache();
                ImageLoader.getInstance().clearDiskCache();
                settings.edit().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis()).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The write runs on the calling thread before the message is posted to the main thread; the
     * callback only ever gets true, as writeToFile prints errors instead of passing them on.
     */
    public static void exportAudio(Context context, String eusoundFileName, byte[] contents, ResultCallback callback) {

        StorageFileUtils.writeToFile(contents, eusoundFileName);


        AppExecutors.instance.runOnMain(() -> {
            String fileDisplayName = EuUtil.getDisplayName(context, eusoundFileName);
            // export_audio_success is a format string filled with the file's display name.
            String exportSuccessMessage = String.format(context.getString(R.string.export_audio_success), fileDisplayName);

            if (callback != null) {
                callback.onResult(true, exportSuccessMessage);
            }
        });
    }

    /**
     * 清除缓存
     */
    public static void clearCache(Context context) {
        // All steps share one try, so an exception in any step skips every later one.
        try {
            BaseApplication.preferences.edit().remove(StringDecoder.decode(new byte[]{}, new byte[]{})).apply();
            //清除下载列表
            DownloadManager.clearAll();
            File tmpFile = new File(LocalStorage.getTempPath());
            deleteDirectory(tmpFile);
            makeLocalDir(tmpFile);
            File reciteImageFile = new File(LocalStorage.getReciteImageResPath());
            deleteDirectory(reciteImageFile);
            makeLocalDir(reciteImageFile);
            // This obeys its own interval, so images may survive a clearCache.
            clearLocalImageCache();
            deleteDirectory(getExamPath());
            // 重新创建考试目录
            mExamFile = null;
            getExamPath();
            // Removes the whole app cache directory, including the OkHttp and speech cache
            // locations built above.
            deleteDirectory(context.getCacheDir());
            clearExplainModelCache();//清理解释模型缓存
            // The WebView cache is per application, so clearing it through one new instance clears
            // it for all of them.
            new WebView(context).clearCache(true);
            //删除语音缓存
            AudioCache.getInstance().trimCache();
        } catch (Exception ignored) {
        }
    }


    public static boolean saveBitmap2File(File file, Bitmap bitmap, boolean recycle) {
        // PNG at quality 100.
        return saveBitmap2File(file, bitmap, Bitmap.CompressFormat.PNG, 100, recycle);
    }

    public static boolean saveBitmap2File(File file, Bitmap bitmap) {
        return saveBitmap2File(file, bitmap, Bitmap.CompressFormat.PNG, 100, false);
    }

    /**
     * Returns what compress returned. The bitmap is recycled whenever no IOException occurs, even
     * if compress returned false; after an IOException it is left unrecycled and false is
     * returned.
     */
    public static boolean saveBitmap2File(File file, Bitmap bitmap, Bitmap.CompressFormat format, int qulity, boolean recycle) {
        FileOutputStream fOut;
        boolean ret = false;
        try {
            fOut = new FileOutputStream(file);
            ret = bitmap.compress(format, qulity, fOut);
            fOut.flush();
            fOut.close();
            if (recycle) {
                bitmap.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return ret;
    }

    /**
     * Keeps the urls whose mapped file is missing, in the node's order and with duplicates kept;
     * urls that getAudioFileName maps to null are left out.
     */
    public static ArrayList<String> scanUnloadedResource(QuestionNode node) {
        ArrayList<String> allResList = node.getAllResourceUrl();
        ArrayList<String> unloadedList = new ArrayList<>();
        for (String resUrl : allResList) {
            File fileName = StorageFileUtils.getAudioFileName(resUrl);
            if (null != fileName && !fileName.exists()) {
                unloadedList.add(resUrl);
            }
        }
        return unloadedList;
    }

    /**
     * Inserts a MediaStore image row whose name is a decoded prefix, the current time in a decoded
     * date pattern and a decoded extension, with Environment.DIRECTORY_PICTURES under a decoded
     * column key. It then writes JPEG at quality 100 through the returned uri.
     */
    public static boolean saveBitmap2Picture(Activity activity, Bitmap bitmap) {
        if (activity == null || bitmap == null) {
            return false;
        }
        OutputStream out = null;
        boolean hasSaved = false;
        try {
            String name = StringDecoder.decode(new byte[]{}, new byte[]{});
            ContentValues values = new ContentValues();
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
            String dateStr = sdf.format(new Date());
            String fileName = name + dateStr + StringDecoder.decode(new byte[]{}, new byte[]{});
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES);
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null uri means the row was not created, so nothing is written.
            if (uri == null) {
                return false;
            }
            out = activity.getContentResolver().openOutputStream(uri);
            if (out != null) {
                hasSaved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                // The broadcast carrying the uri goes out only after a successful compress.
                if (hasSaved) {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent.setData(uri);
                    activity.sendBroadcast(intent);
                }
                // The finally block still closes out after this return.
                return hasSaved;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when openOutputStream gives null or an exception occurs; if flush throws after a
        // successful compress, hasSaved is still true here.
        return hasSaved;
    }

    /**
     * Strips every match of a decoded regex from sdcardPath, then picks the app name by the first
     * feature flag set, in the order A, B, D, else a default.
     */
    public static String buildAudioPath(Context context, String sdcardPath) {
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(sdcardPath);
        sdcardPath = matcher.replaceAll("");
        String appName;
        if (FeatureFlags.hasFlagStringA(context)) {
            appName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (FeatureFlags.hasFlagStringB(context)) {
            appName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (FeatureFlags.hasFlagStringD(context)) {
            appName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            appName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // appName plus a decoded suffix forms a format whose argument is the audio_folder_name
        // string.
        String folderName = String.format(appName + StringDecoder.decode(new byte[]{}, new byte[]{}), context.getString(R.string.audio_folder_name));
        // The decoded format takes three arguments: the external storage root, the Music directory
        // name and the folder name. The folder is created if missing.
        String folderPath = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC, folderName);
        File album = new File(folderPath);
        if (!album.exists()) {
            album.mkdirs();
        }
        // Joins the folder path and the cleaned file name with a decoded format.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), folderPath, sdcardPath);
    }
}
