/*
 * Enter-key listener for a SearchEditText that holds one TransSearchFragment. That fragment builds
 * one per instance in its enterPressListener field. The listener's onPress is native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SearchEditText;

public final class SearchEnterListener implements SearchEditText.EnterPressListener {
    public final TransSearchFragment fragment;

    static {
        NativeUtil.classes2Ini0(299);
    }

    public SearchEnterListener(TransSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onPress();
}
