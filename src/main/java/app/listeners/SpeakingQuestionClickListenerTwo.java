/*
 * Sends a click to the static CommonSpeakingQuestionListActivity.onActionButtonClick; because that
 * handler is static, the listener passes the stored activity explicitly along with the clicked
 * view.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

public final class SpeakingQuestionClickListenerTwo implements View.OnClickListener {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes2Ini0(1204);
    }

    public SpeakingQuestionClickListenerTwo(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Same activity on every click, since the field is final.
        CommonSpeakingQuestionListActivity.onActionButtonClick(activity, view);
    }
}
