package app.binding.enginedetail;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

// Cached view lookups for the activity_trans_engine_detail layout; the host must implement CachedViewFinder.
@SourceDebugExtension("SMAP\nActivityTransEngineDetail.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityTransEngineDetail.kt\nkotlinx/android/synthetic/main/activity_trans_engine_detail/ActivityTransEngineDetailKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 ActivityTransEngineDetail.kt\nkotlinx/android/synthetic/main/activity_trans_engine_detail/ActivityTransEngineDetailKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class ActivityTransEngineDetailKt {
    /**
     * Returns the FragmentContainerView with id engineDetailFragment. The receiver must implement
     * CachedViewFinder, or the cast throws ClassCastException.
     */
    public static final FragmentContainerView findFragmentContainerFromActivity(@NotNull Activity $this$engineDetailFragment) {
        Intrinsics.checkNotNullParameter($this$engineDetailFragment, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$engineDetailFragment;
        return host.findViewByIdCached(host, R.id.engineDetailFragment, FragmentContainerView.class);
    }

    /**
     * Fragment variant. The Fragment itself must implement CachedViewFinder, not the Activity
     * holding it.
     */
    public static final FragmentContainerView findFragmentContainerFromFragment(@NotNull Fragment $this$engineDetailFragment) {
        Intrinsics.checkNotNullParameter($this$engineDetailFragment, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$engineDetailFragment;
        return host.findViewByIdCached(host, R.id.engineDetailFragment, FragmentContainerView.class);
    }

    private static final FragmentContainerView findFragmentContainerFromHost(CachedViewFinder $this$findFragmentContainerFromHost) {
        return $this$findFragmentContainerFromHost.findViewByIdCached($this$findFragmentContainerFromHost, R.id.engineDetailFragment, FragmentContainerView.class);
    }

    /**
     * Returns the view with id transEngineView as a plain View. ActivityTransOblaNoCreateKt
     * has static methods with this same name, so statically importing both classes makes the names
     * clash and calls need the class name.
     */
    public static final View findViewFromActivity(@NotNull Activity $this$transEngineView) {
        Intrinsics.checkNotNullParameter($this$transEngineView, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$transEngineView;
        return host.findViewByIdCached(host, R.id.transEngineView, View.class);
    }

    public static final View findViewFromFragment(@NotNull Fragment $this$transEngineView) {
        Intrinsics.checkNotNullParameter($this$transEngineView, "<this>");
        CachedViewFinder host = (CachedViewFinder) $this$transEngineView;
        return host.findViewByIdCached(host, R.id.transEngineView, View.class);
    }

    private static final View findViewFromHost(CachedViewFinder $this$findViewFromHost) {
        return $this$findViewFromHost.findViewByIdCached($this$findViewFromHost, R.id.transEngineView, View.class);
    }
}
