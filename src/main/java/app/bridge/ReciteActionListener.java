/*
 * ActionCallback bound to a ReciteLearningActivity and a DBIndex; the native onAction receives an
 * untyped Object, and this side does no type check on it.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.recite.ui.ReciteLearningActivity;

import actions.ActionCallback;

public final class ReciteActionListener implements ActionCallback {
    static {
        NativeUtil.classes3Ini0(621);
    }

    public final ReciteLearningActivity activity;
    public final DBIndex index;
    public ReciteActionListener(ReciteLearningActivity activity,DBIndex index){
        this.activity=activity;this.index=index;
    }
    @Override
    public native void onAction(Object part);
}
