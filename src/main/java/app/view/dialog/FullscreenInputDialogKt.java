/*
 * Gives an Activity or a Fragment typed access to three views, each found by a fixed resource id.
 * Every public method first rejects a null receiver, then casts it to CachedViewFinder and calls
 * findViewByIdCached on that same object, passing it again as the first argument along with the id
 * and the class the result is typed as. The receiver must therefore implement CachedViewFinder, or
 * the cast throws ClassCastException before any lookup happens.
 */
package app.view.dialog;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SearchEditText;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nFullscreenInputDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FullscreenInputDialog.kt\nkotlinx/android/synthetic/main/fullscreen_input_dialog/FullscreenInputDialogKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 FullscreenInputDialog.kt\nkotlinx/android/synthetic/main/fullscreen_input_dialog/FullscreenInputDialogKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class FullscreenInputDialogKt {
    /**
     * The null check runs before the cast, so a null Activity fails there with the receiver
     * reported as "<this>", not with a ClassCastException.
     */
    public static final LinearLayout findLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder)activity;
        return finder.findViewByIdCached(finder, R.id.resIdLinearLayout, LinearLayout.class);
    }
    
    /**
     * Fragment counterpart of the Activity overload above, with the same id and class. The
     * Fragment itself, not its host Activity, must implement CachedViewFinder.
     */
    public static final LinearLayout findLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder)fragment;
        return finder.findViewByIdCached(finder, R.id.resIdLinearLayout, LinearLayout.class);
    }
    
    /**
     * Takes a finder directly, so there is no null check and no cast. The public overloads repeat
     * this body inline rather than calling it.
     */
    private static final LinearLayout findLinearLayout(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.resIdLinearLayout, LinearLayout.class);
    }
    
    /**
     * Looks up resIdImageButton3 typed as ImageView. ViewBindingsKt.findImageButton3 fetches the
     * same id typed as ImageButton, and both types fit because ImageButton extends ImageView.
     */
    public static final ImageView findImageView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder)activity;
        return finder.findViewByIdCached(finder, R.id.resIdImageButton3, ImageView.class);
    }
    
    public static final ImageView findImageView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder)fragment;
        return finder.findViewByIdCached(finder, R.id.resIdImageButton3, ImageView.class);
    }
    
    private static final ImageView findImageView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.resIdImageButton3, ImageView.class);
    }
    
    /**
     * Uses resIdSearchEditText, whereas ViewBindingsKt.findSearchEditText uses resIdSearchInput,
     * so the two helpers with the same name look up different ids.
     */
    public static final SearchEditText findSearchEditText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder)activity;
        return finder.findViewByIdCached(finder, R.id.resIdSearchEditText, SearchEditText.class);
    }
    
    /**
     * A Fragment that does not implement CachedViewFinder throws ClassCastException at the cast.
     */
    public static final SearchEditText findSearchEditText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder)fragment;
        return finder.findViewByIdCached(finder, R.id.resIdSearchEditText, SearchEditText.class);
    }
    
    /**
     * Unchecked variant for callers that already hold a finder.
     */
    private static final SearchEditText findSearchEditText(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.resIdSearchEditText, SearchEditText.class);
    }
}
