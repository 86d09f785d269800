/*
 * Keeps one final WordCardVoice for a ResultProducer whose single method Ϳ(ResultSink) is native;
 * NativeUtil.classes2Ini0 runs at class load.
 */
package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import results.ResultSink;
import results.ResultProducer;

public final class ResultProducer2ce implements ResultProducer {
    public final WordCardVoice item;

    static {
        NativeUtil.classes2Ini0(807);
    }

    public ResultProducer2ce(WordCardVoice item) {
        this.item = item;
    }

    @Override
    public final native void Ϳ(ResultSink sink);
}
