/*
 * Item-child click handler for a BaseQuickAdapter list, holding the SpeechTTSVoiceSettingActivity
 * and its TTSVoiceAdapter from construction; the native onItemChildClick gets the clicked child
 * view and its row position.
 */
package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.pref.SpeechTTSVoiceSettingActivity;

public final class SpeechTTSVoiceItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SpeechTTSVoiceSettingActivity activity;
    public final SpeechTTSVoiceSettingActivity.TTSVoiceAdapter adapter;

    static {
        NativeUtil.classes2Ini0(732);
    }

    public SpeechTTSVoiceItemClickListener(SpeechTTSVoiceSettingActivity activity, SpeechTTSVoiceSettingActivity.TTSVoiceAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * The adapter parameter is the adapter that fired the event and shadows the field of the same
     * name, so code inside must use this.adapter to reach the TTSVoiceAdapter captured at
     * construction.
     */
    @Override
    public final native void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
