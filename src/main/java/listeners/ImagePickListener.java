package listeners;

import android.net.Uri;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

import java.util.List;

import callbacks.ResultCallback2;

/** Hands the images picked for an annotation back to its AnnotateEditActivity. */
public final class ImagePickListener implements ResultCallback2<List<Uri>> {
    private final AnnotateEditActivity activity;

    public ImagePickListener(AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, List<Uri> uris) {
        AnnotateEditActivity.onImagesResult(activity, success, uris);
    }
}
