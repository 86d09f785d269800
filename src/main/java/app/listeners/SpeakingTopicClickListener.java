/*
 * View click listener bound to one SpeakingTopicListActivity, given at construction; the clicked
 * view reaches the native onClick as its only argument.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SpeakingTopicListActivity;

public final class SpeakingTopicClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(401);
    }

    public final SpeakingTopicListActivity activity;

    public SpeakingTopicClickListener(SpeakingTopicListActivity activityVar) {
        this.activity = activityVar;
    }

    @Override
    public final native void onClick(View it);
}
