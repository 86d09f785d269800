/*
 * LifecycleServerBinder.Listener for a ReciteLearningActivity; onTriggered takes no arguments, so
 * the stored activity is the only state this object gives its native body.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import app.media.LifecycleServerBinder;
import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteVoidCallback implements LifecycleServerBinder.Listener {
    static {
        NativeUtil.classes3Ini0(6);
    }

    public final ReciteLearningActivity activity;
    public ReciteVoidCallback(ReciteLearningActivity activity){
        this.activity=activity;
    }
    @Override
    public native void onTriggered();
}
