/*
 * Defines a binder interface with a single cancel call and an abstract stub that receives it.
 * asInterface turns a raw binder into a CancelToken, handing back the in-process object when one
 * is registered under the descriptor and otherwise wrapping the binder in a CancelTokenProxy.
 * Incoming transactions reach cancel through handleTransaction.
 */
package app.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import app.binder.BinderStub;

public interface CancelToken extends IInterface {

    void cancel() throws RemoteException;

    abstract class CancelTokenStub extends BinderStub implements CancelToken {

        public CancelTokenStub() {
            super("com.google.android.gms.common.internal.ICancelToken");
        }

        @NonNull
        public static CancelToken asInterface(@NonNull IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface =
                    obj.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            // Because of the instanceof check, a local object of another interface type still
            // falls through to a proxy.
            if (iInterface instanceof CancelToken) {
                return (CancelToken) iInterface;
            } else {
                return new CancelTokenProxy(obj);
            }
        }

        // calls cancel() when code == 2
        @Override
        protected final boolean handleTransaction(
                int code,
                @NonNull Parcel data,
                @NonNull Parcel reply,
                int flags
        ) throws RemoteException {
            if (code == 2) {
                cancel();
                return true;
            } else return false;
        }
    }
}
