/*
 * A String result callback bound to one word card, a text and a key. Both onResult and onFailure
 * are native, so the Java side only stores the three values they may use.
 */
package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

class SpeechCallback implements BaseCallback<String> {

    final WordCardVoice voice;
    final String text;
    final String key;

    static {
        NativeUtil.classes2Ini0(128);
    }

    SpeechCallback(final WordCardVoice wordCardVoice, final String text, final String key) {
        this.voice = wordCardVoice;
        this.text = text;
        this.key = key;
    }

    @Override
    public native void onFailure(int code, Exception error);

    @Override
    public native void onResult(String result);
}
