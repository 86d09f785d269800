/*
 * Click listener tied to one XMenuWindow; the native onClick receives the clicked View and takes
 * the window from its final field.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.XMenuWindow;

public final class XMenuClickListener implements View.OnClickListener {
    public final XMenuWindow window;

    static {
        NativeUtil.classes3Ini0(409);
    }

    public XMenuClickListener(XMenuWindow window) {
        this.window = window;
    }

    @Override
    public final native void onClick(View view);

}
