/*
 * Scrollbar.ScrollChangeListener bound to one SingleDictionarySearchActivity; the native
 * onScrollChange receives the scroll position as a double progress value each time the Scrollbar
 * reports a change.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SingleDictionarySearchActivity;
import com.altatro.dict.ui.widget.Scrollbar;

public final class SingleSearchScrollListener implements Scrollbar.ScrollChangeListener {
    static {
        NativeUtil.classes2Ini0(718);
    }

    public final SingleDictionarySearchActivity activity;

    public SingleSearchScrollListener(SingleDictionarySearchActivity activityVar) {
        this.activity = activityVar;
    }

    @Override
    public final native void onScrollChange(double progress);
}
