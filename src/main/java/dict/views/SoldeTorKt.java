/*
 * Static accessors that each take a View and return one typed child found through
 * ViewFinder.findView, using a fixed id from the dict resource class. Every method first passes
 * the View to Intrinsics.checkNotNullParameter, so a null argument throws NullPointerException
 * before any lookup. The methods share no state and can be called in any order.
 */
package dict.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SoldeTorKt {
    /**
     * The "<this>" label names the receiver in the exception raised for a null View, and every
     * accessor here uses the same label.
     */
    public static final LinearLayout getLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // com.altatro.dict.R is the imported R, so the qualified and short forms in this class name
        // the same ids.
        return ViewFinder.findView(view, com.altatro.dict.R.id.layoutDictBottom, LinearLayout.class);
    }

    /**
     * Same pattern as above: a null check, then a lookup of gotoStat with AppButton.class, which
     * sets the static return type.
     */
    public static final AppButton getAppButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, com.altatro.dict.R.id.gotoStat, AppButton.class);
    }

    public static final ImageView getImageView1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.hearAll, ImageView.class);
    }

    public static final ImageView getImageView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, com.altatro.dict.R.id.imgSort, ImageView.class);
    }

    /**
     * getFrameLayout1 and getFrameLayout2 differ only in their id, layoutSort versus layoutDelete;
     * the numeric suffix on these getters is an index, not part of the id.
     */
    public static final FrameLayout getFrameLayout1(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.layoutSort, FrameLayout.class);
    }

    public static final ImageView getImageView3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.imgFileType, ImageView.class);
    }

    public static final ImageView getImageView4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.checkImg, ImageView.class);
    }

    public static final ImageView getImageView5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.imgPlay, ImageView.class);
    }

    public static final ImageView getImageView6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.imageGoDelete, ImageView.class);
    }

    public static final FrameLayout getFrameLayout2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.layoutDelete, FrameLayout.class);
    }
}
