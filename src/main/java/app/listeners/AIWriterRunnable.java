/*
 * Runnable that fixes a chat fragment, three strings, a writer request, two ints and a flag into
 * final fields at construction. Its run body is native, so these fields are the only Java-side
 * state it carries.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIWriterRunnable implements Runnable {
    public final int count;
    public final boolean flag;
    public final AIChatFragment fragment;
    public final String first;
    public final int index;
    public final AiWriterBuilder.AiWriterRequest request;
    public final String second;
    public final String third;

    static {
        // Executed once when the class is initialized, ahead of any construction or call to run.
        NativeUtil.classes2Ini0(676);
    }

    @Override
    public final native void run();

    /**
     * Argument order differs from field declaration order, so callers must pass index first and
     * count and flag last.
     */
    public AIWriterRunnable(int index, AIChatFragment fragment, String first, String second, String third, AiWriterBuilder.AiWriterRequest request, int count, boolean flag) {
        this.index = index;
        this.fragment = fragment;
        this.first = first;
        this.second = second;
        this.third = third;
        this.request = request;
        this.count = count;
        this.flag = flag;
    }
}
