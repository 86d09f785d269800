/*
 * Click listener bound to one ReciteBookFragment, stored in the public final helper field; the
 * click itself is handled by native code.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ListExportClickListener implements View.OnClickListener {

    public final ReciteBookFragment helper;

    static {
        NativeUtil.classes3Ini0(72);
    }

    public ListExportClickListener(ReciteBookFragment reciteBookFragment) {
        this.helper = reciteBookFragment;
    }

    @Override
    public final native void onClick(View view);
}
