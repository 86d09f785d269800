package com.google.android.exoplayer2;

import android.content.Context;

/**
 * Stand-in for the offline pronunciation-evaluation engine's Java binding (not served by any registry).
 * There is no engine here: svoice_new makes no engine (handle 0), so the callers stay on the online path.
 */
public class svoice {
    public static final int SVOICE_MESSAGE_TYPE_JSON = 1;
    public static final int VOICE_EVAL_SAMPLE_RATE = 16000;

    public interface svoice_callback {
        int run(byte[] payload, int message_type, byte[] message, int message_len);
    }

    public static long svoice_new(String config, Context context) {
        return 0;
    }

    public static int svoice_delete(long engine) {
        return 0;
    }

    public static int svoice_start(long engine, String params, byte[] payload, svoice_callback callback, Object userData) {
        return -1;
    }

    public static int svoice_feed(long engine, byte[] data, int size) {
        return -1;
    }

    public static int svoice_stop(long engine) {
        return -1;
    }
}
