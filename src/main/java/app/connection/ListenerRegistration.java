/*
 * Immutable holder for a u2c9 register listener, a u2cf unregister listener and a Runnable, all
 * annotated non-null and fixed at construction.
 */
package app.connection;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.internal.u2c9;
import com.google.android.gms.common.api.internal.u2cf;

public final class ListenerRegistration {
    public final u2c9 registerListener;
    public final u2cf unregisterListener;
    public final Runnable callback;

    public ListenerRegistration(@NonNull u2c9 registerListener, @NonNull u2cf unregisterListener, @NonNull Runnable callback) {
        this.registerListener = registerListener;
        this.unregisterListener = unregisterListener;
        this.callback = callback;
    }
}
