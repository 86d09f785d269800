/*
 * Immutable holder that ties together a u2bcu2bb, an int client id and an ApiHandle listener in
 * public final fields.
 */
package app.connection;

import com.google.android.gms.common.api.internal.u2bcu2bb;

import api.ApiHandle;

public final class RegistrationRecord {
    public final u2bcu2bb api;
    public final int clientId;
    public final ApiHandle listener;

    public RegistrationRecord(u2bcu2bb api, int clientId, ApiHandle listener) {
        this.api = api;
        this.clientId = clientId;
        this.listener = listener;
    }
}
