/*
 * ResultCallback tied to one AIWordSentenceView; the native onResult receives a success flag and a
 * String payload, and has that stored view to act on.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

import callbacks.ResultCallback;

// 回调逻辑
public final class AIWordSentenceLoadResultCallback implements ResultCallback {
    public final AIWordSentenceView view;

    public AIWordSentenceLoadResultCallback(AIWordSentenceView view) {
        this.view = view;
    }

    static {
        NativeUtil.classes2Ini0(418);
    }

    @Override
    public native void onResult(boolean success, String payload);
}
