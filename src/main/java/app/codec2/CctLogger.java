/*
 * Sends log events to the CCT destination through the Android data transport runtime. The
 * constructor initializes the runtime and always builds a proto transport provider; it builds a
 * JSON one only when the destination lists JSON among its encodings. log chooses the transport
 * from the options' event type: 0 goes to JSON and any other value goes to proto. Both paths
 * serialize the event through buildRequest.
 */
package app.codec2;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;

import androidx.annotation.VisibleForTesting;
import org.jetbrains.annotations.Nullable;
import com.google.android.datatransport.Encoding;
import datatransport.Event;
import datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;
import providers.DoubleCheck;
import com.google.android.datatransport.runtime.TransportRuntime;

public final class CctLogger implements LogSink {
    private final LoggingOptions options;
    @Nullable
    private Provider jsonTransport;
    private final Provider protoTransport;

    public CctLogger(Context context, LoggingOptions options) {
        this.options = options;
        CCTDestination destination = CCTDestination.ՠ;
        // The runtime must be initialized before getInstance is called, because getInstance fails
        // on an uninitialized runtime.
        TransportRuntime.initialize(context);
        TransportFactory factory = TransportRuntime.getInstance().newFactory(destination);
        if (destination.getSupportedEncodings().contains(Encoding.of("json"))) {
            this.jsonTransport = new DoubleCheck(new JsonTransportSupplier(factory));
        }

        this.protoTransport = new DoubleCheck(new ProtoTransportSupplier(factory));
    }

    @VisibleForTesting
    static Event buildRequest(LoggingOptions options, LogEventBuilder event) {
        return Event.ofData(event.toBytes(options.getFirelogEventType(), false));
    }

    @Override
    public final void log(LogEventBuilder event) {
        if (this.options.getFirelogEventType() == 0) {
            if (this.jsonTransport != null) {
                ((Transport)this.jsonTransport.get()).send(buildRequest(this.options, event));
            }
        } else {
            ((Transport)this.protoTransport.get()).send(buildRequest(this.options, event));
        }

    }
}
