package app.connection;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

import androidx.annotation.Keep;
import com.google.android.gms.common.internal.ShowFirstParty;


/**
 * Receives connect() failures, such as a refused bind in NonGmsServiceBrokerClient.
 */
@Keep
public interface OnConnectionFailedListener {
    /**
     * Called when there was an error connecting the client to the service.
     *
     * @param result The result of the connection attempt.
     */
    @Keep
    @ShowFirstParty
    void onConnectionFailed(@NonNull ConnectionResult result);
}
