/*
 * Window-insets listener for a ReciteLearningCompleteActivity that also keeps an ImageView; its
 * native onApplyWindowInsets receives the dispatching view and the insets and returns the
 * WindowInsetsCompat that dispatch goes on with.
 */
package app.bridge;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningCompleteActivity;

import androidx.core.view.OnApplyWindowInsetsListener;

public final class CompleteInsetsListener implements OnApplyWindowInsetsListener {
    static {
        NativeUtil.classes3Ini0(598);
    }

    public final ReciteLearningCompleteActivity activity;
    public final ImageView imageView;
    public CompleteInsetsListener(ReciteLearningCompleteActivity activity,ImageView imageView){
        this.activity=activity;this.imageView=imageView;
    }
    @Override
    public native androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets);
}
