/*
 * Copies media from content URIs into app directories and reads metadata about it. queryFileInfo
 * gets a display name and size from the content resolver. getMediaItem adds a duration read
 * through MediaMetadataRetriever. copyUriToDir cuts the display name down to a bare file name and
 * streams the content into a directory through copyUriToFile. Each directory getter builds a
 * subdirectory of the external cache, or of the LocalStorage temp path, and creates it when
 * missing, so callers can write to the returned path at once.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.JniApi;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import strings.StringDecoder;

import app.ui.HostCheck;

public class MediaFileUtils {

    public static final String localPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String remotePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String cachePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns false for null rather than throwing, and true only when the path starts with
     * localPrefix.
     */
    public static boolean isLocalPath(String path){
        return path != null && path.startsWith(localPrefix);
    }

    public static boolean isRemotePath(String path){
        return path != null && path.startsWith(remotePrefix);
    }

    /**
     * Plain holder filled by queryFileInfo; fields keep null or 0 when the query finds no row or
     * fails.
     */
    public static class FileInfo{
        public Uri uri;
        public String filePath;
        public String displayName;
        public long size;
    }

    public static class MediaItem extends FileInfo{
        public long duration;

        /**
         * Returns null when displayName is null or empty, or when fileNameOf reduces it to "" (for
         * example "."), because getTempFilePath rejects empty names; calling it also creates the
         * temp directory.
         */
        public String getLocalPath(){
            if(TextUtils.isEmpty(displayName)){
                return null;
            }
            return getTempFilePath(fileNameOf(displayName));
        }
    }

    private static String fileNameOf(String name) {
        if (name == null) {
            return null;
        }
        // Keeps only the last path segment, so a provider name like "a/b/clip.mp4" becomes
        // "clip.mp4" and cannot step outside the target directory.
        String base = new File(name).getName();
        // "." and ".." would name the directory itself or its parent, so they become "", which
        // callers treat as having no usable name.
        if (".".equals(base) || "..".equals(base)) {
            return "";
        }
        return base;
    }

    /**
     * Runs two separate lookups, one for name and size and one for duration, and leaves filePath
     * unset; any failed lookup leaves its fields at null or 0.
     */
    public static MediaItem getMediaItem(Context context, Uri uri){
        MediaItem item = new MediaItem();
        FileInfo fileInfo = queryFileInfo(context, uri);
        item.uri = uri;
        item.displayName = fileInfo.displayName;
        item.size = fileInfo.size;

        item.duration = getMediaDuration(context, uri);
        return item;
    }


    public static String copyUriToDir(Context ctx, Uri fromUri, String dir) {
        FileInfo fileInfo = queryFileInfo(ctx, fromUri);
        String fileName = fileNameOf(fileInfo.displayName);
        // An empty name means fileNameOf rejected the display name, so nothing is copied.
        if (fileName != null && fileName.isEmpty()) {
            return null;
        }
        String toFilePath = dir + File.separator + fileName;
        // The built destination path is returned only when the copy reports success; otherwise the
        // result is null.
        if(copyUriToFile(ctx, fromUri, toFilePath)){
            return toFilePath;
        }
        return null;
    }

    public static boolean copyUriToFile(Context ctx, Uri fromUri, String toFilePath) {
        if(TextUtils.isEmpty(toFilePath)){
            return false;
        }
        InputStream is = null;
        // If the resolver cannot open the URI, false is returned before the destination file is
        // touched; otherwise the result of HostCheck.saveStreamToFile is returned as is.
        try {
            is = ctx.getContentResolver().openInputStream(fromUri);
        } catch (Exception e) {
            return false;
        }
        return HostCheck.saveStreamToFile(is, new File(toFilePath));
    }

    public static String formatDuration(long duration) {

        // Splits the value into minutes and the seconds left over, e.g. 125000 ms gives 2 minutes
        // and 125 - 120 = 5 seconds; any part below a whole second is dropped.
        return String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        );
    }

    public static String getTempDir() {
        // The result of mkdirs is not checked, so the returned path can still be missing if
        // creation fails.
        String dir = LocalStorage.getTempPath() + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
        File dictDir = new File(dir);
        if(!dictDir.exists()){
            dictDir.mkdirs();
        }

        return dir;
    }

    public static String getTempFilePath(String fileName) {
        if(TextUtils.isEmpty(fileName)){
            return null;
        }
        return getTempDir() + File.separator + fileName;
    }

    public static String getVideoCacheDir() {
        // Each cache getter repeats this pattern: a named subdirectory of the app's external cache
        // directory, created on demand and returned as an absolute path.
        File downloadDir = new File(JniApi.getAppContext().getExternalCacheDir(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        return downloadDir.getAbsolutePath();
    }

    public static String getCacheDir() {
        File downloadDir = new File(JniApi.getAppContext().getExternalCacheDir(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        return downloadDir.getAbsolutePath();
    }

    public static String getDefaultCacheDir() {
        File downloadDir = new File(JniApi.getAppContext().getExternalCacheDir(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        return downloadDir.getAbsolutePath();
    }

    public static String getImageCacheDir() {
        File downloadDir = new File(JniApi.getAppContext().getExternalCacheDir(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        return downloadDir.getAbsolutePath();
    }

    public static String getImageCacheDirWithSuffix() {
        File downloadDir = new File(JniApi.getAppContext().getExternalCacheDir(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        // A second decoded string is appended to the absolute path, so this result is more than
        // the bare directory path.
        return downloadDir.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    /**
     * 取视频音频时长
     */
    public static long getMediaDuration(Context ctx, Uri uri){
        try {
            //指定一个Uri参数去获取相应的数据
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();

            // Any failure, including a missing duration key that makes parseLong fail on null,
            // ends in 0, so 0 means both unknown and zero length.
            mmr.setDataSource(ctx, uri);
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Long.parseLong(duration);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * 取视频音频时长
     */
    public static long getMediaDurationFromPath(String filePath){
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();

            // Same as getMediaDuration, but reads from a file path, so no Context is needed.
            mmr.setDataSource(filePath);
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Long.parseLong(duration);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    public static String getAudioCacheDir() {
        File downloadDir = new File(JniApi.getAppContext().getExternalCacheDir(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        return downloadDir.getAbsolutePath();
    }


    public static String getDownloadCacheDir() {
        File downloadDir = new File(JniApi.getAppContext().getExternalCacheDir(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        return downloadDir.getAbsolutePath();
    }

    /**
     * 获取 文件信息
     */
    public static FileInfo queryFileInfo(Context context, Uri uri) {
        // A FileInfo is always returned, never null, even when the query fails.
        FileInfo fileInfo = new FileInfo();
        Cursor cursor = null;
        try {
            String[] projection;
            projection = new String[]{};

            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            // Only the first row of the cursor is read.
            if (cursor != null && cursor.moveToFirst()) {
                // A missing display-name column throws here; the catch below leaves displayName
                // null and size 0.
                int displayIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int sizeIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));

                fileInfo.displayName = cursor.getString(displayIndex);
                fileInfo.size = cursor.getLong(sizeIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on both the normal and the exception path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return fileInfo;
    }

    public static void clearCache() {
        // getCacheDir creates the directory, so the exists check normally passes.
        File cacheDir = new File(getCacheDir());
        if(cacheDir.exists()){
            File[] listFiles = cacheDir.listFiles();
            if(listFiles != null){
                // Only direct entries are deleted, and any failed delete is ignored; File.delete
                // does not remove a directory that still has content.
                for (File f: listFiles) {
                    f.delete();
                }
            }
        }
    }


    public static int[] getVideoSize(String path){
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(path);

        //. 将 METADATA_KEY_VIDEO_WIDTH , METADATA_KEY_VIDEO_HEIGHT 转成int
        String widthStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String heightStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

        int rotation = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        // A rotation of 90 or 270 gives an odd quotient, so width and height swap: a 1920x1080
        // stream with rotation 90 returns {1080, 1920}, while 0 or 180 keeps the order.
        int orientation = (rotation / 90) % 2;
        return new int[]{orientation == 0 ? Integer.valueOf(widthStr) : Integer.valueOf(heightStr),
                orientation == 0 ? Integer.valueOf(heightStr) : Integer.valueOf(widthStr)};
    }
}
