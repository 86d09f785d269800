package text.result;

import androidx.annotation.NonNull;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.tasks.Task;

import com.google.android.odml.image.MlImage;

import com.google.mlkit.vision.common.InputImage;

import com.google.mlkit.vision.interfaces.Detector;

import com.google.android.gms.common.api.OptionalModuleApi;

/**
 * Recognizes text in images, producing a {@link TextResult}. The recognizer is closed when the
 * lifecycle it observes is destroyed.
 */
public interface TextRecognizer extends OptionalModuleApi, Detector<TextResult> {

    @NonNull
    Task<TextResult> processFrame(@NonNull MlImage frameBuffer);

    @NonNull
    Task<TextResult> processImage(@NonNull InputImage image);

    /**
     * Runs on ON_DESTROY, so a recognizer added as an observer to a lifecycle is closed when that
     * owner is destroyed.
     */
    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    void close();
}
