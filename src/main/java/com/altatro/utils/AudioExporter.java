package com.altatro.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import callbacks.ResultCallback;

/** Saves synthesized speech to the app's music folder; the callback gets the file path. */
public class AudioExporter {
    public static void exportAudio(Context context, String fileName, byte[] audio, ResultCallback callback) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(audio);
            if (callback != null) {
                callback.onResult(true, file.getAbsolutePath());
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onResult(false, e.getMessage());
            }
        }
    }
}
