/*
 * Abstract Fragment base whose subclasses must answer shouldShowToolbar; it also declares a nested
 * ToolbarCallback interface that reports one boolean toggle, and its onAttach override only
 * delegates to the superclass.
 */
package app.callbacks;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

public abstract class ToolbarFragment extends Fragment {

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(727);
    }
    
    public interface ToolbarCallback {
        void onToggle(boolean enabled);
    }
    
    public native void ࢭ(Toolbar toolbar);

    public native void ࢪ();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    public abstract boolean shouldShowToolbar();
}
