/*
 * Kotlin Function0 bound to a SpeakingTopicListActivity; callers get their value from the native
 * invoke, which takes no arguments and returns an Object.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SpeakingTopicListActivity;

import kotlin.jvm.functions.Function0;

public final class SpeakingTopicSupplier implements Function0 {
    static {
        NativeUtil.classes2Ini0(735);
    }

    public final SpeakingTopicListActivity activity;

    public SpeakingTopicSupplier(SpeakingTopicListActivity activityVar) {
        this.activity = activityVar;
    }

    @Override
    public final native Object invoke();
}
