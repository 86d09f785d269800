/*
 * Carries one word card and the sink of one playback step into a result callback whose onResult is
 * native; WordCardVoice.readTranslation hands one to DictReader.tryRead.
 */
package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

import results.ResultSink;

class PlayCallback implements ResultCallback {

    final WordCardVoice voice;
    final ResultSink sink;

    @Override
    public native void onResult(boolean success, String message);

    static {
        NativeUtil.classes2Ini0(129);
    }

    PlayCallback(final WordCardVoice wordCardVoice, final ResultSink resultSink) {
        this.voice = wordCardVoice;
        this.sink = resultSink;
    }
}
