/*
 * Another ResultCallback holding just an AIWordSentenceView; its native onResult takes the same
 * success and payload arguments, so it fits wherever that interface is expected.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

import callbacks.ResultCallback;

// 回调逻辑
public final class AIWordSentenceResultListener implements ResultCallback {
    public final AIWordSentenceView view;

    public AIWordSentenceResultListener(AIWordSentenceView view) {
        this.view = view;
    }

    static {
        NativeUtil.classes2Ini0(1155);
    }

    @Override
    public native void onResult(boolean success, String payload);
}
