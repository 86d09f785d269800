/*
 * SelectableActionMenuTextView.EditCallback with the same adapter and holder fields as
 * TranscribeEditCallback. Since the BaseViewHolder is captured at construction, each instance is
 * tied to one bound row, and its native onEdit receives the edited String.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.AITranscribeEditActivity;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

public final class TranscribeSelectEditCallback implements SelectableActionMenuTextView.EditCallback {

    public final AITranscribeEditActivity.RecognizeAndTransAdapter adapter;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes2Ini0(1567);
    }

    public TranscribeSelectEditCallback(AITranscribeEditActivity.RecognizeAndTransAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final native void onEdit(String text);
}
