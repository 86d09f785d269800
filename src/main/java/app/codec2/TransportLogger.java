/*
 * Serializes one log event to bytes. toBytes first applies the current options as the event's
 * policy, then builds the event. It encodes the result as indented UTF-8 JSON for event type 0 and
 * as protobuf for any other type, using encoders configured by EncoderConfig.INSTANCE.
 * withExtension and withMetadata must be called before toBytes for their changes to take effect.
 */
package app.codec2;

import java.io.UnsupportedEncodingException;

import androidx.core.util.Preconditions;

import json.JsonEncoderBuilder;

public final class TransportLogger implements LogEventBuilder {
    private final EntryBuilder logEvent;
    private OptionsBuilder options = new OptionsBuilder();

    private TransportLogger(EntryBuilder logEvent, int unusedFlag) {
        this.logEvent = logEvent;
        ProfilingConfig.getInstance();
    }

    public static LogEventBuilder create(EntryBuilder logEvent) {
        return new TransportLogger(logEvent, 0);
    }

    @Override
    public final byte[] toBytes(int eventType, boolean unusedFlag) {
        // true only when eventType is 0, the JSON format
        this.options.setVerbose(1 == (eventType ^ 1));
        // For type 2, 2 ^ 1 is 3, so verbose is off; strict is off for every type.
        this.options.setStrict((Boolean)false);
        this.logEvent.setPolicy(this.options.build());

        try {
            ProfilingConfig.getInstance();
            if (eventType == 0) {
                CacheEntry jsonEntry = this.logEvent.build();
                String json = (new JsonEncoderBuilder()).withConfigurator(EncoderConfig.INSTANCE).setIndent(true).build().encode(jsonEntry);
                return json.getBytes("utf-8");
            } else {
                CacheEntry protoEntry = this.logEvent.build();
                ProtoEncoderBuilder protoBuilder = new ProtoEncoderBuilder();
                EncoderConfig.INSTANCE.configure(protoBuilder);
                return protoBuilder.build().encode(protoEntry);
            }
        } catch (UnsupportedEncodingException e) {
            // getBytes(String) declares this checked exception even for UTF-8, so it is rethrown
            // unchecked.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public final LogEventBuilder withExtension(OptionsBuilder options) {
        this.options = options;
        return this;
    }

    @Override
    public final LogEventBuilder withMetadata(EventKey key) {
        this.logEvent.setKey(key);
        return this;
    }

    @Override
    public final String getLogSourceName() {
        ProtoDescriptor descriptor = this.logEvent.build().getPolicy();
        // Falls back to NA when the built event has no descriptor or its version is empty.
        return descriptor != null && !StringUtil.isEmpty(descriptor.getVersion()) ? Preconditions.checkNotNull(descriptor.getVersion()) : "NA";
    }
}
