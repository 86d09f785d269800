/*
 * Looks up one FragmentContainerView under a non-null root View by a fixed resource id through
 * ViewFinder.find, following the same pattern as the reader and dict finders.
 */
package fragmentviews;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FragmentViewExtensionsKt {
    public static final FragmentContainerView findFragmentContainerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ݞ, FragmentContainerView.class);
    }
}
