/*
 * Binder interface for an opaque wrapped object, here holding only the conversion from IBinder; it
 * declares no methods of its own.
 */
package app.dynamic;

import androidx.annotation.NonNull;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseStub;

public interface IObjectWrapper extends IInterface {

    abstract class Stub extends BaseStub implements IObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        @NonNull
        public static IObjectWrapper asInterface(@NonNull IBinder iBinder) {
            // Null yields null; a local instance is returned directly, and otherwise an
            // ObjectWrapperProxy wraps the binder.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof IObjectWrapper) {
                return (IObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }
    }
}
