/*
 * Holds a WordCardVoice, fixed at construction, for a ResultProducer whose native Ϳ receives a
 * ResultSink; loading the class calls NativeUtil.classes2Ini0.
 */
package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import results.ResultSink;
import results.ResultProducer;

public final class ResultProducerFe76 implements ResultProducer {
    public final WordCardVoice item;

    static {
        NativeUtil.classes2Ini0(436);
    }

    public ResultProducerFe76(WordCardVoice item) {
        this.item = item;
    }

    @Override
    public final native void Ϳ(ResultSink sink);
}
