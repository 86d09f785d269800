package app.vision.frame;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import app.tasks.Task;

import app.vision.image.ImageResource;

import app.tasks.OnCompleteListener;

/**
 * A completion listener that closes an image resource upon completion.
 */
public final class ResourceCloseListener implements OnCompleteListener {
    /**
     * The listener keeps no state besides this resource.
     */
    public final ImageResource resource;

    public ResourceCloseListener(ImageResource imageResource) {
        this.resource = imageResource;
    }

    @Override
    public final void onComplete(Task task) {
        ImageResource imageResource = this.resource;
        // Reads a static field of MobileVisionBase; the value is not used.
        int ignored = MobileVisionBase.ч;
        // The task's outcome is never inspected, so the resource is closed whatever the task's
        // result.
        imageResource.close();
    }
}
