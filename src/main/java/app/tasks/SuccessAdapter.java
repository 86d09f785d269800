/*
 * Adapts a success callback with a Void payload into an onCanceled call on the wrapped listener.
 */
package app.tasks;

final class SuccessAdapter implements OnSuccessListener {
    final OnTokenCanceledListener listener;

    // The source is accepted but not kept.
    SuccessAdapter(CancelToken source, OnTokenCanceledListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        this.listener.onCanceled();
    }
}
