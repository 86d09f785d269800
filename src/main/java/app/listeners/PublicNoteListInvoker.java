/*
 * Kotlin Function0 that holds the public note list activity. Calling invoke runs native code and
 * yields a plain Object to the Kotlin caller.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

import kotlin.jvm.functions.Function0;

public final class PublicNoteListInvoker implements Function0 {
    public final PublicNoteListActivity activity;

    static {
        // Class-initialization hook that runs before construction.
        NativeUtil.classes2Ini0(1381);
    }

    @Override
    public final native Object invoke();

    public PublicNoteListInvoker(PublicNoteListActivity activity) {
        this.activity = activity;
    }
}
