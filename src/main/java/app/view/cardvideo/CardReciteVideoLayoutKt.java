/*
 * Resolves two views from a Fragment or an Activity: a MediaVideoView under R.id.video_view and a
 * TextView under R.id.video_text. Each public method null-checks its receiver, casts it to
 * CachedViewFinder, and calls findViewByIdCached with the finder itself, the id and the expected
 * class. The host must therefore implement that interface.
 */
package app.view.cardvideo;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.utils.playcontrol.view.MediaVideoView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nCardReciteVideoLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CardReciteVideoLayout.kt\nkotlinx/android/synthetic/main/card_recite_video_layout/CardReciteVideoLayoutKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 CardReciteVideoLayout.kt\nkotlinx/android/synthetic/main/card_recite_video_layout/CardReciteVideoLayoutKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class CardReciteVideoLayoutKt {
    public static final MediaVideoView findMediaVideoView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A host that is not a CachedViewFinder throws ClassCastException here, after the null
        // check has passed.
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.video_view, MediaVideoView.class);
    }

    public static final TextView findTextView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.video_text, TextView.class);
    }

    public static final MediaVideoView findMediaVideoView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        // This uses the same ids as the Fragment overloads. PlayControlViewsKt looks up these same
        // two ids from a plain View, without the cast.
        return finder.findViewByIdCached(finder, R.id.video_view, MediaVideoView.class);
    }

    public static final TextView findTextView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.video_text, TextView.class);
    }

    /**
     * This runs the same lookup as the public overloads but takes the finder directly, so no null
     * check or cast runs.
     */
    private static final MediaVideoView findMediaVideoView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.video_view, MediaVideoView.class);
    }

    private static final TextView findTextView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.video_text, TextView.class);
    }
}
