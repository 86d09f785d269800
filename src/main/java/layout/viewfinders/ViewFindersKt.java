/*
 * Performs three lookups on a View, for item_image, item_text and item_label. Each one null-checks
 * the receiver and then delegates to the static ViewFinder.findView with the id and the expected
 * class.
 */
package layout.viewfinders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewFindersKt {
    public static final ImageView findViewImage(@NotNull View v) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        // Unlike the finders in the other files, no cast is needed here; the View is passed to
        // ViewFinder.findView as it is.
        return ViewFinder.findView(v, R.id.item_image, ImageView.class);
    }

    public static final TextView findViewText(@NotNull View v) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        return ViewFinder.findView(v, R.id.item_text, TextView.class);
    }

    public static final TextView findViewLabel(@NotNull View v) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        return ViewFinder.findView(v, R.id.item_label, TextView.class);
    }
}
