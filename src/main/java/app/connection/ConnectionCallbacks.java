/*
 * Receives connection events: connected with an optional Bundle, disconnected with a cause and a
 * remote flag, or failed with a ConnectionResult.
 */
package app.connection;

import org.jetbrains.annotations.Nullable;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallbacks {
    void onConnected(@Nullable Bundle bundle);

    void onDisconnected(int cause, boolean remote);

    void onConnectionFailed(ConnectionResult err);
}
