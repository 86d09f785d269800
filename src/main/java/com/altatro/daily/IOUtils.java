package com.altatro.daily;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

import app.prefs.BaseApplication;

/** Folders for camera shots and uploads, and cache sizes for the settings screens. */
public class IOUtils {
    private static String folder(String name) {
        Context context = BaseApplication.appContext;
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getCameraTempFolderPath() {
        return folder("camera");
    }

    public static String getUploadFolderPath() {
        return folder("upload");
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    public static String calculateCacheSize(Context context) {
        return readableFileSize(sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    public static String readableFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        final String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }
}
