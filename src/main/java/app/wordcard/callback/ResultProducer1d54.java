/*
 * Holds a WordCardVoice, fixed at construction, for a ResultProducer whose native Ϳ receives a
 * ResultSink; loading the class calls NativeUtil.classes2Ini0.
 */
package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import results.ResultSink;
import results.ResultProducer;

public final class ResultProducer1d54 implements ResultProducer {
    public final WordCardVoice item;

    static {
        NativeUtil.classes2Ini0(1627);
    }

    public ResultProducer1d54(WordCardVoice item) {
        this.item = item;
    }

    @Override
    public final native void Ϳ(ResultSink sink);
}
