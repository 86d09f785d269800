/*
 * Dialog fragment that defines choice codes (0 for none, 1 to 3 for the choices) and holds an
 * IndexListener callback for them; the dialog's view is built by the native onCreateView.
 */
package listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.DialogFragment;

public class ChoiceFragment extends DialogFragment {

    public static final int CHOICE_ONE = 0x1;
    public static final int CHOICE_TWO = 0x2;
    public static final int CHOICE_THREE = 0x3;
    public static final int CHOICE_NONE = 0x0;

    static {
        NativeUtil.classes2Ini0(1320);
    }

    /**
     * Static accessor that lets classes in this package read the private listener; it returns the
     * field as it stands, which is null if nothing has been assigned.
     */
    static IndexListener access$2000(ChoiceFragment fragment) {
        return fragment.listener;
    }

    public static native ChoiceFragment ࢰ();

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private IndexListener listener;

    /**
     * Callback that takes one int index.
     */
    public interface IndexListener {
        void onClick(int index);
    }

    public native void ࢲ(IndexListener listener);
}
