/*
 * Writes exactly one value for one protobuf field per round. reset sets the field descriptor and
 * the ignore-defaults flag and clears the used flag, and then one add call forwards the value to
 * the matching ProtobufWriter method. A second add before the next reset throws EncodingException,
 * so one instance can be reused field after field. The descriptor is unset until the first reset,
 * so reset must come first.
 */
package app.codec2;

import java.io.IOException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import codec.EncodingException;
import codec.FieldDescriptor;
import codec.ValueEncoder;

final class ValueEncoderContext implements ValueEncoder {
    private FieldDescriptor descriptor;
    /**
     * Set on the first add after reset and cleared only by reset.
     */
    private boolean alreadyEncoded = false;
    /**
     * Forwarded unchanged to every writer call for the current field.
     */
    private boolean ignoreDefaults = false;
    private final ProtobufWriter valueWriter;

    ValueEncoderContext(ProtobufWriter valueWriter) {
        this.valueWriter = valueWriter;
    }

    private final void ensureSingleValue() {
        if (this.alreadyEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            // The flag is set before the write, so a write that fails still uses up the round
            // until the next reset.
            this.alreadyEncoded = true;
        }
    }

    @Override
    @NonNull
    public final ValueEncoder add(double value) throws IOException {
        this.ensureSingleValue();
        this.valueWriter.writeDouble(this.descriptor, value, this.ignoreDefaults);
        return this;
    }

    final void reset(FieldDescriptor descriptor, boolean ignoreDefaults) {
        this.alreadyEncoded = false;
        this.descriptor = descriptor;
        this.ignoreDefaults = ignoreDefaults;
    }

    @Override
    @NonNull
    public final ValueEncoder add(@NonNull byte[] value) throws IOException {
        this.ensureSingleValue();
        // Byte arrays and strings both go through writeObject, and a null string is passed on as
        // is.
        this.valueWriter.writeObject(this.descriptor, value, this.ignoreDefaults);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoder add(@Nullable String value) throws IOException {
        this.ensureSingleValue();
        this.valueWriter.writeObject(this.descriptor, value, this.ignoreDefaults);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoder add(boolean value) throws IOException {
        this.ensureSingleValue();
        ProtobufWriter writer = this.valueWriter;
        FieldDescriptor field = this.descriptor;
        int intValue;
        // Booleans are written as ints through writeInt: true becomes 1 and false becomes 0.
        if (value) {
            intValue = 1;
        } else {
            intValue = 0;
        }

        writer.writeInt(field, intValue, this.ignoreDefaults);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoder add(float value) throws IOException {
        this.ensureSingleValue();
        this.valueWriter.writeFloat(this.descriptor, value, this.ignoreDefaults);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoder add(int value) throws IOException {
        this.ensureSingleValue();
        this.valueWriter.writeInt(this.descriptor, value, this.ignoreDefaults);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoder add(long value) throws IOException {
        this.ensureSingleValue();
        this.valueWriter.writeLong(this.descriptor, value, this.ignoreDefaults);
        return this;
    }
}
