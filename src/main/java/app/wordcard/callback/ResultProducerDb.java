/*
 * Pairs a WordCardVoice owner with a DBIndex, both final and set by the constructor (owner first),
 * for a ResultProducer whose native Ϳ receives a ResultSink; class loading calls
 * NativeUtil.classes2Ini0.
 */
package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import results.ResultSink;
import results.ResultProducer;

public final class ResultProducerDb implements ResultProducer {
    public final DBIndex dbIndex;
    public final WordCardVoice owner;

    static {
        NativeUtil.classes2Ini0(819);
    }

    public ResultProducerDb(WordCardVoice owner, DBIndex dbIndex) {
        this.owner = owner;
        this.dbIndex = dbIndex;
    }

    @Override
    public final native void Ϳ(ResultSink sink);
}
