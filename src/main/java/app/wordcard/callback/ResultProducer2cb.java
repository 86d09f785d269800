/*
 * Holds a WordCardVoice, fixed at construction, for a ResultProducer whose native Ϳ receives a
 * ResultSink; loading the class calls NativeUtil.classes2Ini0.
 */
package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import results.ResultSink;
import results.ResultProducer;

public final class ResultProducer2cb implements ResultProducer {
    public final WordCardVoice item;

    static {
        NativeUtil.classes2Ini0(874);
    }

    public ResultProducer2cb(WordCardVoice item) {
        this.item = item;
    }

    @Override
    public final native void Ϳ(ResultSink sink);
}
