/*
 * A fragment whose page display, configuration handling, lifecycle callbacks and key handling are
 * native. Those methods share the private flags pendingRefresh, loaded and paused, along with
 * pageIndex and lastPosition. onBack feeds a synthetic Back key into onKeyEvent. setTextAndFlag
 * pushes text and then marks a refresh as pending.
 */
package app.listeners;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.MultipleRippleDrawable;

public class ReaderFragment extends Fragment {

    private boolean pendingRefresh = false;
    private boolean loaded = false;
    private boolean paused = false;
    private int pageIndex;


    View rootView;
    HostController controller;
    TextView titleView;
    ImageView imageView;

    HostPanel panel;
    MultipleRippleDrawable rippleDrawable;

    private int lastPosition;

    static {
        NativeUtil.classes2Ini0(1187);
    }

    /**
     * Passing the layout id to Fragment's constructor lets the default onCreateView inflate
     * fragment_reader, so onViewCreated receives that view.
     */
    public ReaderFragment() {
        super(R.layout.fragment_reader);
    }

    public native void updatePage();

    @Override public native void onConfigurationChanged(Configuration newConfig);

    private native boolean applyConfiguration(Configuration newConfig);

    public native void updateConfiguration(Configuration newConfig);

    @Override public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override public native void onPause();

    @Override public native void onResume();

    public native boolean onKeyEvent(int keyCode, KeyEvent event);

    /** The look-up tab's back button, once its page history is at the start: handled as the Back key. */
    public void onBack() {
        // Only an ACTION_DOWN event is sent, with no matching ACTION_UP, and onKeyEvent's boolean
        // result is discarded.
        onKeyEvent(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    public native void showPage(int page);

    public native void refreshPage();

    public native void setText(String text);

    /**
     * setText runs before pendingRefresh is set. Because this method is static within the class,
     * it can set the private flag for callers that hold only a fragment reference.
     */
    public static void setTextAndFlag(ReaderFragment fragment, String text) {
        fragment.setText(text);
        fragment.pendingRefresh = true;
    }

    public native HostController getController();

    public native void setPanelVisible(boolean visible);

}
