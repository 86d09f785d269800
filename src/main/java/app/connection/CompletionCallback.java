package app.connection;

import sdk.Keep;

/**
 * A notification with no arguments, signalled when work completes.
 */
@Keep
public interface CompletionCallback {
    @Keep
    void onComplete();
}
