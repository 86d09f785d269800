/*
 * Looks up child views within a given View by type, one method per resource id. Each method
 * rejects a null receiver through Intrinsics.checkNotNullParameter, then hands the view, a fixed
 * id and the expected class to the static ViewFinder.findView and returns its result unchanged. No
 * CachedViewFinder cast is involved, so any View instance can be passed, unlike the Activity and
 * Fragment helpers in the other two files.
 */
package app.view.extensions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.dsbridge.trans.TransWebView;
import com.altatro.dict.ui.widget.SearchEditText;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Most method names carry the same suffix as their id, for example findImageButton2 and
 * resIdImageButton2. Three methods differ: findProgressBar, findSearchEditText and
 * findLinearLayout, so check the id inside a method rather than trusting its name.
 */
public final class ViewBindingsKt {
    /**
     * Because the null check comes first, ViewFinder.findView is never handed a null view from
     * these methods.
     */
    public static final ImageButton findImageButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdImageButton, ImageButton.class);
    }
    
    public static final ImageButton findImageButton2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdImageButton2, ImageButton.class);
    }
    
    /**
     * FullscreenInputDialogKt.findImageView also looks up resIdImageButton3, but types it as
     * ImageView and resolves it through a CachedViewFinder host instead of a View.
     */
    public static final ImageButton findImageButton3(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdImageButton3, ImageButton.class);
    }
    
    public static final ImageButton findImageButton4(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdImageButton4, ImageButton.class);
    }
    
    /**
     * The class argument must stay in step with the declared return type. If a layout's widget
     * type changes, both have to change together.
     */
    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdTextView, TextView.class);
    }
    
    public static final TextView findTextView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdTextView2, TextView.class);
    }
    
    /**
     * findImageButton5 through findImageButton8 each map to exactly one id, resIdImageButton5
     * through resIdImageButton8. There is no indexed lookup, so another button needs its own
     * method.
     */
    public static final ImageButton findImageButton5(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdImageButton5, ImageButton.class);
    }
    
    public static final ImageButton findImageButton6(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdImageButton6, ImageButton.class);
    }
    
    public static final ImageButton findImageButton7(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdImageButton7, ImageButton.class);
    }
    
    public static final ImageButton findImageButton8(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdImageButton8, ImageButton.class);
    }
    
    /**
     * The two ImageView lookups use ids distinct from all the ImageButton ids above.
     */
    public static final ImageView findImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdImageView, ImageView.class);
    }
    
    public static final ImageView findImageView2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdImageView2, ImageView.class);
    }
    
    public static final FrameLayout findFrameLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdFrameLayout, FrameLayout.class);
    }
    
    /**
     * Looks up resIdContainer rather than resIdProgressBar. FragmentStudyListExportKt reads
     * resIdContainer as a RelativeLayout and resIdProgressBar as a ProgressBar.
     */
    public static final ProgressBar findProgressBar(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdContainer, ProgressBar.class);
    }
    
    /**
     * Uses resIdSearchInput, not the resIdSearchEditText that FullscreenInputDialogKt uses for a
     * method of the same name.
     */
    public static final SearchEditText findSearchEditText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdSearchInput, SearchEditText.class);
    }
    
    /**
     * Uses resIdLinearLayout2, whereas FullscreenInputDialogKt.findLinearLayout uses
     * resIdLinearLayout.
     */
    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdLinearLayout2, LinearLayout.class);
    }
    
    public static final CardView findCardView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdCardView, CardView.class);
    }
    
    /**
     * Returns the project's TransWebView type directly, so callers need no cast of their own.
     */
    public static final TransWebView findTransWebView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.resIdTransWebView, TransWebView.class);
    }
}
