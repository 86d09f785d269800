/*
 * Window-insets listener for the reader screen, bound to one CommonReaderActivity; the framework
 * passes the view and its insets, and the native onApplyWindowInsets chooses the
 * WindowInsetsCompat returned to the dispatcher.
 */
package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ReaderInsetsListener implements OnApplyWindowInsetsListener {
    public final CommonReaderActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(1734);
    }
    
    public ReaderInsetsListener(CommonReaderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat);
}
