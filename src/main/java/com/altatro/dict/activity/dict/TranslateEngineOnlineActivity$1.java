/*
 * Receives the result of AiTranslator.fetchAiTransConfig for a TranslateEngineOnlineActivity. On
 * failure it closes the progress dialog and shows a load-failed toast. showConfig closes the
 * dialog, clears the engine list and applies the config, then wraps that same list in a new
 * EngineAdapter and sets it on the recycler view. onResult is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.model.AiTransConfig;
import com.altatro.utils.EuUtil;

import app.codec.BaseCallback;

class TranslateEngineOnlineActivity$1 implements BaseCallback<AiTransConfig> {
	static {
		NativeUtil.classes2Ini0(254);
	}
    final TranslateEngineOnlineActivity this$0;

    TranslateEngineOnlineActivity$1(final TranslateEngineOnlineActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * engineItems is cleared before applyConfig, so the adapter starts from whatever applyConfig
     * leaves in the list and not from stale entries. The adapter is built on that same list object
     * and is stored as well as set on the view.
     */
    public static void showConfig(TranslateEngineOnlineActivity$1 listener, AiTransConfig config) {
        listener.this$0.dismissBaseProgressDialog();
        listener.this$0.engineItems.clear();
        listener.this$0.applyConfig(config);
        TranslateEngineOnlineActivity activity;
        TranslateEngineOnlineActivity.EngineAdapter adapter = (activity = listener.this$0).new EngineAdapter(activity.engineItems);
        listener.this$0.setEngineAdapter(adapter);
        ((RecyclerView) listener.this$0.findViewById(R.id.recycler_view)).setAdapter(adapter);
    }

    @Override
    public native void onResult(AiTransConfig config);

    /**
     * code and e are ignored, so every failure gets the same toast.
     */
    @Override
    public void onFailure(int code, Exception e) {
        this$0.dismissBaseProgressDialog();
        EuUtil.showToast(this$0, R.string.load_failed);
    }
}
