/*
 * Declares a binder interface with three callbacks, each carrying a status code, through which a
 * connection result, a connected service's binder or a status change is reported.
 */
package app.common;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzk;

import androidx.annotation.NonNull;

public interface ServiceCallback extends IInterface {

    void onConnectionResult(int statusCode, IBinder binder, zzk connectionInfo) throws RemoteException;

    void onServiceConnected(int statusCode, @NonNull IBinder binder, @NonNull Bundle connectionInfo) throws RemoteException;

    void onStatusChanged(int statusCode, @NonNull Bundle connectionInfo) throws RemoteException;
}
