/*
 * Finds three child views of a given View through ViewFinder.findViewById, each by a fixed id and
 * expected class: an ImageView (image), a TextView (tv_name) and a TextSelectionHandleView
 * (handle). Each getter rejects a null view first, and none casts the receiver.
 */
package app.ui.ext;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.TextSelectionHandleView;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewExtensionsKt {
    public static final ImageView getImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.image, ImageView.class);
    }

    public static final TextView getTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.tv_name, TextView.class);
    }

    /**
     * Passes the custom widget class so the handle is returned already typed as
     * TextSelectionHandleView.
     */
    public static final TextSelectionHandleView getTextSelectionHandleView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.handle, TextSelectionHandleView.class);
    }
}
