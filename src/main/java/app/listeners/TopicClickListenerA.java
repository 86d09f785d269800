/*
 * Click listener whose onClick is plain Java: it forwards the host SpeakingPracticeActivity and
 * the clicked view to the static SpeakingPracticeActivity.handleBack.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SpeakingPracticeActivity;

public final class TopicClickListenerA implements View.OnClickListener {
    public final SpeakingPracticeActivity host;

    static { NativeUtil.classes2Ini0(644); }

    public TopicClickListenerA(final SpeakingPracticeActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        SpeakingPracticeActivity.handleBack(host, view);
    }
}
