/*
 * A base class for audio capture, where subclasses receive recorded chunks, levels and start
 * events through abstract hooks. Setup, permission checks, file saving and most control are native
 * methods. The static recordLoop drives capture on whichever thread calls it: it gets an
 * AudioRecord from the owner and reads until shouldStop reports true. Each chunk goes to a ring
 * buffer, the owner's encoder if set, then onAudioChunk and onLevel, and the recorder and
 * MediaProjection are released at the end. Static fields such as state, stopRequested and
 * cancelled are shared by every instance.
 */
package app.chat.audio;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioRecord;
import android.media.projection.MediaProjection;
import android.os.AsyncTask;
import android.util.TypedValue;

import androidx.core.app.NativeUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import app.buffer.AudioRingBuffer;

import app.media.Language;

import strings.StringDecoder;

import app.ui.FileDownloader;
import app.ui.VoiceActivityDetector;

/**
 * 录音采集基类：AudioRecord 采集循环、编码以及对话框回调
 */
public abstract class AudioCaptureBase {
    /**
     * The distinct codes 1111, 1112 and 1113 are meant for the volatile static state field, so a
     * write on one thread is seen by the capture thread.
     */
    public static final int STATE_RECORDING = 1111;
    public static final int STATE_PAUSED = 1112;
    public static final int STATE_STOPPED = 1113;
    public static volatile boolean stopRequested;
    // 当前状态
    public static volatile int state;
    private static final String keyName;
    /**
     * The static block sets these to 16 bits and 2 channels. They are separate from AacEncoder's
     * own per-instance 16-bit mono settings.
     */
    public static int bitsPerSample;
    public static int channelCount;
    // 为 true 表示已取消
    public static boolean cancelled;
    private VoiceActivityDetector listener;
    /**
     * recordLoop reads encoder and projection directly, and clears projection once capture ends.
     */
    private AacEncoder encoder;
    private MediaProjection projection;
    private boolean muted;
    private volatile boolean stopped = false;
    public boolean enabled = true;  // 使能开关

    static {
        NativeUtil.classes3Ini0(512);
        keyName = StringDecoder.decode(new byte[]{}, new byte[]{});
        bitsPerSample = 16;
        channelCount = 2;
        cancelled = false;
    }

    /**
     * Dismisses only on the first call for a given flags array: flags[0] is checked and then set,
     * so a later call sharing the array returns early. The check-then-set is not atomic, so it is
     * single-use only when calls arrive on one thread, as dialog callbacks do.
     */
    public static void dismissOnce(boolean[] flags, DialogInterface dialog, int which) {
        if (flags[0]) {
            return;
        }
        flags[0] = true;
        dialog.dismiss();
    }

    /**
     * 采集循环：读取 AudioRecord 数据，计算音量，送入编码器并回调子类，
     * 结束时释放 AudioRecord 与 MediaProjection
     */
    public static void recordLoop(AudioCaptureBase owner, Intent intent, Context context) {
        // The same value sizes the buffer and limits each read.
        int size = bufferSize();
        byte[] buffer = new byte[size];
        AudioRingBuffer pcm = new AudioRingBuffer();
        // A null recorder ends the method at once, without onRecordStart and without the finally
        // cleanup, so the projection is left untouched.
        AudioRecord record = owner.createRecord(intent, context);
        if (record != null) {
            try {
                record.startRecording();
                owner.onRecordStart();
                while (!owner.shouldStop()) {
                    int read = record.read(buffer, 0, size);
                    // AudioRecord.read returns 0 or a negative error code when it has no data.
                    // Those reads are skipped, and the loop goes straight back to shouldStop.
                    if (read <= 0) {
                        continue;
                    }
                    // Copies only the bytes read, because buffer is overwritten by the next read
                    // while consumers may keep the chunk.
                    byte[] chunk = Arrays.copyOf(buffer, read);
                    // The level sums the absolute values of raw bytes, not of 16-bit samples, so
                    // bytes {3, -5, 0} give 8. A byte of -128 counts as 128 after int promotion.
                    int level = 0;
                    for (int i = 0; i < read; i++) {
                        level += Math.abs(buffer[i]);
                    }
                    pcm.write(chunk);
                    // The encoder is re-read for every chunk, so one set mid-loop receives data
                    // from the next chunk on.
                    AacEncoder aacEncoder = owner.encoder;
                    if (aacEncoder != null) {
                        aacEncoder.encode(chunk);
                    }
                    // Each chunk goes to the ring buffer, then the encoder, then onAudioChunk, and
                    // finally onLevel with its level.
                    owner.onAudioChunk(chunk);
                    owner.onLevel(level);
                }
            } catch (Exception e) {
                // Any exception ends capture after logging, and the return still runs the finally
                // block.
                e.printStackTrace();
                return;
            } finally {
                // Runs on both normal stop and error: it releases the recorder, stops any
                // projection and clears the field so the stopped projection is not reused.
                record.release();
                MediaProjection mediaProjection = owner.projection;
                if (mediaProjection != null) {
                    mediaProjection.stop();
                }
                owner.projection = null;
            }
        }
    }

    /**
     * Sets the static cancelled flag before dismissing, so code that reacts to the dismissal
     * already sees it.
     */
    public static void dismissAndCancel(DialogInterface dialog, int which) {
        cancelled = true;
        dialog.dismiss();
    }

    /**
     * Uses the same first-call guard as dismissOnce, but only records the flag; repeat calls
     * change nothing.
     */
    public static void markDismissed(boolean[] flags, DialogInterface dialog) {
        if (flags[0]) {
            return;
        }
        flags[0] = true;
    }

    public static void saveOnClick(Activity activity, File refFile, TypedValue value, String destPath,
                                   DialogInterface dialog, int which) {
        // Passes the TypedValue's data int as saveFile's mode argument, and the string goes
        // through unchanged as destPath.
        saveFile(activity, refFile, value.data, destPath);
    }

    public native static short[] toShortArray(byte[] data);

    private static native boolean checkStorage(Context context);

    public static native boolean isValidPath(String filePath);

    public native static boolean isLanguageSupported(Language language);

    public native static boolean hasAudioPermission(Activity activity);

    public native static boolean requestPermission(Activity activity, String permission);

    public native static void initialize(Context context);

    public native static void prepare(Context context, String topDir);

    private static native void releaseAll();

    private native AudioRecord createRecordBuffer(int bufferSize);

    public native static int bufferSize();

    private native AudioRecord createRecord(Intent data, Context context);

    private static native String normalizeName(String name);

    public static native File getVoiceDir();

    public static native File getVoiceFile(String baseName);

    public static native boolean deleteFile(File file);

    private static native void clearCache(Context context);

    private static native boolean downloadFile(Context context, FileDownloader downloader, File file, String url, FileDownloader.DownloadCallback callback);

    public native static void saveStream(ByteArrayOutputStream rawPcm, String outputPath, Boolean saveAsWav) throws IOException;

    public static native void saveBytes(byte[] audio, String outputPath, Boolean saveAsWav) throws IOException;

    private native static void saveFile(Activity activity, File refFile, int mode, String destPath);

    public native float getVolume();

    protected abstract void onAudioChunk(byte[] chunk);

    protected abstract void onProgress(Integer... values);

    protected abstract void onTextResults(String[] texts);

    protected abstract void onErrorCode(Integer code, String message);

    protected abstract void onLevel(Integer level);

    protected abstract void onRecordStart();

    public native void setRecording(boolean recording);

    public native void setKeyName(String fileName);

    public native void setMuted(boolean muted);

    public native void setEnabled(boolean enabled);

    public native void setDebugMode(boolean debug);

    public native boolean shouldStop();

    public native void stop();

    public native void startWithListener(VoiceActivityDetector.SpeechListener listener, Context context);

    public native void setOutputPath(String outputPath);

    public native void startCapture(Intent data, Context context);

    public native void release();

    public native void setSpeechDetection(boolean enabled);

    /**
     * A background task with no input that reports Integer progress and an Integer result; all
     * three phases are native.
     */
    private class SetupTask extends AsyncTask<Void, Integer, Integer> {

        static {
            NativeUtil.classes3Ini0(706);
        }

        @Override
        protected native Integer doInBackground(Void... params);

        @Override
        protected native void onPostExecute(Integer result);

        @Override
        protected native void onProgressUpdate(Integer... values);
    }

    /**
     * A background task that takes path strings, reports Integer progress and returns a string
     * array, with native phases.
     */
    private class ExtractTask extends AsyncTask<String, Integer, String[]> {

        static {
            NativeUtil.classes3Ini0(700);
        }

        @Override
        protected native String[] doInBackground(String... zipPaths);

        @Override
        protected native void onPostExecute(String[] paths);

        @Override
        protected native void onProgressUpdate(Integer... values);
    }
}
