/*
 * Each get creates a factory transport named FIREBASE_ML_SDK that sends byte arrays with JSON
 * encoding through the pass-through JsonBytesFunction. CctLogger wraps this supplier in a
 * DoubleCheck.
 */
package app.codec2;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class JsonTransportSupplier implements Provider {
    public final TransportFactory transportFactory;

    public JsonTransportSupplier(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), JsonBytesFunction.INSTANCE);
    }
}
