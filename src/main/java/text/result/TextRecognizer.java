package text.result;

import androidx.annotation.NonNull;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.tasks.Task;

import input.ImageResource;

import image.ImageFrame;

import resources.Releasable;

import detection.Detector;

/**
 * Recognizes text in images, producing a {@link TextResult}. The recognizer is closed when the
 * lifecycle it observes is destroyed.
 */
public interface TextRecognizer extends Detector, Releasable<TextResult> {

    @NonNull
    Task<TextResult> processFrame(@NonNull ImageResource frameBuffer);

    @NonNull
    Task<TextResult> processImage(@NonNull ImageFrame image);

    /**
     * Runs on ON_DESTROY, so a recognizer added as an observer to a lifecycle is closed when that
     * owner is destroyed.
     */
    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    void close();
}
