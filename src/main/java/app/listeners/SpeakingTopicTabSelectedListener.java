/*
 * TabLayoutMediator.TabConfigurationStrategy bound to a SpeakingTopicListActivity; the mediator
 * calls the native onConfigureTab for each tab it creates, passing the tab and its position, so
 * this sets tabs up rather than reacting to selection.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SpeakingTopicListActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class SpeakingTopicTabSelectedListener implements TabLayoutMediator.TabConfigurationStrategy {
    static {
        NativeUtil.classes2Ini0(595);
    }

    public final SpeakingTopicListActivity activity;

    public SpeakingTopicTabSelectedListener(SpeakingTopicListActivity activityVar) {
        this.activity = activityVar;
    }

    @Override
    public final native void onConfigureTab(TabLayout.Tab tab, int position);
}
