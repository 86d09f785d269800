/*
 * Looks up three views of the AI prompt screen from an Activity or a Fragment host: a plain View,
 * a SwipeRefreshLayout and a RecyclerView. Each public overload null-checks its receiver and casts
 * it to CachedViewFinder. It then calls findViewByIdCached, passing the helper as both receiver
 * and first argument, along with one fixed id and the expected class. The private overloads make
 * the same call for code that already holds a CachedViewFinder. The three lookups differ only in
 * the id and class they pass.
 */
package ui.aiprompt;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/* Cached view lookups for the AI prompt fragment layout. */
@SourceDebugExtension("SMAP\nFragmentAiPrompt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentAiPrompt.kt\nkotlinx/android/synthetic/main/fragment_ai_prompt/FragmentAiPromptKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 FragmentAiPrompt.kt\nkotlinx/android/synthetic/main/fragment_ai_prompt/FragmentAiPromptKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class FragmentAiPromptKt {
    public static final View findAiPromptView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder _internalHelper = (CachedViewFinder) activity;
        // Passing View.class types the result only as View, so callers must cast it themselves to
        // use anything narrower.
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.Ⱦ, View.class);
    }

    public static final View findAiPromptView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A Fragment that does not implement CachedViewFinder makes this cast throw
        // ClassCastException.
        CachedViewFinder _internalHelper = (CachedViewFinder) fragment;
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.Ⱦ, View.class);
    }

    /**
     * Skips the null check and the cast because the parameter already has the helper type.
     */
    private static final View findAiPromptView(CachedViewFinder _internalHelper) {
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.Ⱦ, View.class);
    }

    public static final SwipeRefreshLayout findAiPromptRefreshLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder _internalHelper = (CachedViewFinder) activity;
        // The result comes back typed as SwipeRefreshLayout, so callers can use its refresh
        // methods directly. The id passed here has to be the one under which that layout sits.
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.Ŵ, SwipeRefreshLayout.class);
    }

    public static final SwipeRefreshLayout findAiPromptRefreshLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder _internalHelper = (CachedViewFinder) fragment;
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.Ŵ, SwipeRefreshLayout.class);
    }

    private static final SwipeRefreshLayout findAiPromptRefreshLayout(CachedViewFinder _internalHelper) {
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.Ŵ, SwipeRefreshLayout.class);
    }

    public static final RecyclerView findAiPromptList(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder _internalHelper = (CachedViewFinder) activity;
        // Same delegation as the two lookups above; only the id and RecyclerView.class change.
        // Giving this method the refresh layout's id would request a RecyclerView from a view of
        // another class.
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.ओ, RecyclerView.class);
    }

    public static final RecyclerView findAiPromptList(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder _internalHelper = (CachedViewFinder) fragment;
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.ओ, RecyclerView.class);
    }

    private static final RecyclerView findAiPromptList(CachedViewFinder _internalHelper) {
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.ओ, RecyclerView.class);
    }
}
