/*
 * ActionCallback that carries a ReciteWebFragment and a name string, both fixed at construction.
 * The native onAction gets both, along with the untyped object it is called with.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import actions.ActionCallback;
import com.altatro.recite.ui.ReciteWebFragment;

public final class SheetActionListener implements ActionCallback {
    public final ReciteWebFragment target;
    public final String name;

    static {
        NativeUtil.classes3Ini0(259);
    }

    public SheetActionListener(ReciteWebFragment target, String name) {
        this.target = target;
        this.name = name;
    }

    @Override
    public final native void onAction(Object obj);
}
