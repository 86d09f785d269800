package app.connection;

import annotation.NonNull;

import android.os.RemoteException;

import sdk.Keep;

/**
 * A two-argument callback whose body may throw RemoteException.
 */
@Keep
public interface RemoteBiConsumer<T, U> {
    @Keep
    void accept(@NonNull T first, @NonNull U second) throws RemoteException;
}
