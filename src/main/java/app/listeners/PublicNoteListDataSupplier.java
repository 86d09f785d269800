/*
 * Kotlin Function0 bound to the public note list activity. Its invoke takes no arguments, and its
 * native body returns an untyped Object.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

import kotlin.jvm.functions.Function0;

public final class PublicNoteListDataSupplier implements Function0 {
    public final PublicNoteListActivity activity;

    static {
        // Runs at class initialization, before any instance.
        NativeUtil.classes2Ini0(1726);
    }

    @Override
    public final native Object invoke();

    public PublicNoteListDataSupplier(PublicNoteListActivity activity) {
        this.activity = activity;
    }
}
