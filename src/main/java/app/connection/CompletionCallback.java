/*
 * Callback with a single no-argument onComplete; @Keep preserves both through code shrinking.
 */
package app.connection;

import androidx.annotation.Keep;

@Keep
public interface CompletionCallback {
    @Keep
    void onComplete();
}
