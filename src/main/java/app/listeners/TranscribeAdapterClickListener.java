/*
 * Click listener bound to an AITranscribeEditActivity.RecognizeAndTransAdapter and the
 * BaseViewHolder of one row. Because the holder is captured at construction, a separate listener
 * is built for each bound holder, and each listener carries its own holder into the native
 * onClick.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeAdapterClickListener implements View.OnClickListener {

    public final AITranscribeEditActivity.RecognizeAndTransAdapter adapter;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes2Ini0(1563);
    }

    public TranscribeAdapterClickListener(AITranscribeEditActivity.RecognizeAndTransAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final native void onClick(View view);
}
