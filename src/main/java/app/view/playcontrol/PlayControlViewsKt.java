/*
 * Finds the MediaVideoView under R.id.video_view and the TextView under R.id.video_text inside a
 * given View, through the static ViewFinder.findViewById. The receiver needs no cast, and a null
 * view is rejected before the lookup.
 */
package app.view.playcontrol;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.utils.playcontrol.view.MediaVideoView;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

public final class PlayControlViewsKt {
    public static final MediaVideoView findMediaVideoView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.video_view, MediaVideoView.class);
    }

    public static final TextView findTextView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.video_text, TextView.class);
    }
}
