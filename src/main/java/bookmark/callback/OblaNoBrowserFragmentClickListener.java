package bookmark.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.OblaNoBrowserFragment;

/**
 * A click listener bound to one OblaNoBrowserFragment, which is kept in a public final
 * field for onClick.
 */
public final class OblaNoBrowserFragmentClickListener implements View.OnClickListener {
    public final OblaNoBrowserFragment fragment;

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(204);
    }

    public OblaNoBrowserFragmentClickListener(OblaNoBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);
}
