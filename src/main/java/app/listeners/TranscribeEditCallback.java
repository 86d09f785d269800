/*
 * SelectableActionMenuTextView.EditCallback bound to a RecognizeAndTransAdapter and one
 * BaseViewHolder. The native onEdit receives the edited String, while the captured holder ties the
 * callback to the row it was created for, so each bound row needs its own callback.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.AITranscribeEditActivity;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

public final class TranscribeEditCallback implements SelectableActionMenuTextView.EditCallback {

    public final AITranscribeEditActivity.RecognizeAndTransAdapter adapter;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes2Ini0(1565);
    }

    public TranscribeEditCallback(AITranscribeEditActivity.RecognizeAndTransAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final native void onEdit(String text);
}
