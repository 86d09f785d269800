/*
 * Two-argument consumer whose accept may throw RemoteException, which callers must handle.
 */
package app.connection;

import androidx.annotation.NonNull;

import android.os.RemoteException;

import androidx.annotation.Keep;

@Keep
public interface RemoteBiConsumer<T, U> {
    @Keep
    void accept(@NonNull T first, @NonNull U second) throws RemoteException;
}
