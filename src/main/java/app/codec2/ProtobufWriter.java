/*
 * Writes objects in protobuf wire format to an OutputStream. A top-level encode looks up an
 * ObjectEncoder by exact class, and that encoder calls back into the put methods. Each put method
 * routes to writeInt, writeLong, writeDouble, writeFloat or writeObject; these emit a tag (field
 * number shifted left three bits, ORed with the wire type) followed by the payload. Nested
 * messages are length-prefixed: measureEncodedSize runs the encoder once against a counting stream
 * by swapping out, then the encoder runs again for real. Because out and fieldWriter are mutable
 * and unsynchronized, one instance serves one encoding at a time.
 */
package app.codec2;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.encoders.DataEncoder;
import app.encoders.EncodingException;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ValueEncoder;

final class ProtobufWriter implements DataEncoder {
  private static final Charset UTF_8 = Charset.forName("UTF-8");
  /**
   * Encodes each map entry as a nested message with its key written first, then its value, through
   * the two descriptors built in the static block.
   */
  private static final ObjectEncoder MAP_ENTRY_ENCODER;
  private static final FieldDescriptor KEY_DESCRIPTOR;
  private static final FieldDescriptor VALUE_DESCRIPTOR;
  /**
   * Both encoder maps are looked up with value.getClass(), so only the exact runtime class
   * matches; a subclass of a registered type does not.
   */
  private final Map valueEncoders;
  private final Map objectEncoders;
  /**
   * Used by writeObject when no registered encoder, enum rule or built-in type applies.
   */
  private final ObjectEncoder fallbackEncoder;
  /**
   * One reused context, reset before each inlined value so that it carries the current field and
   * the ignoreDefaults flag.
   */
  private final ValueEncoderContext fieldWriter = new ValueEncoderContext(this);
  /**
   * Not final, because measureEncodedSize swaps in a counting stream and restores this one
   * afterwards.
   */
  private OutputStream out;

  ProtobufWriter(OutputStream stream, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
    this.out = stream;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Throws EncodingException when the descriptor carries no Rank, so each field written with a tag
   * needs one.
   */
  private static int getFieldNumber(FieldDescriptor field) {
    Rank rank = field.getProperty(Rank.class);
    if (rank == null) {
      throw new EncodingException("Field has no @Protobuf config");
    } else {
      return rank.rank();
    }
  }

  /**
   * Runs the encoder with a CountingOutputStream as out; the finally block restores the real
   * stream even if encoding throws. On failure, the counting stream is closed and any close error
   * is attached to the original as suppressed, via reflection on addSuppressed; then the original
   * is rethrown. The encoder runs twice per nested value, so it must write the same bytes each
   * time or the length prefix will be wrong.
   */
  private final long measureEncodedSize(ObjectEncoder encoder, Object value) throws IOException {
    long length;
    CountingOutputStream countingStream = new CountingOutputStream();

    try {
      OutputStream stream = this.out;
      this.out = countingStream;

      try {
        encoder.encode(value, this);
      } finally {
        this.out = stream;
      }

      length = countingStream.getCount();
    } catch (Throwable error) {
      try {
        countingStream.close();
      } catch (Throwable closeError) {
        try {
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
              .invoke(error, closeError);
        } catch (Exception ignored) {
        }
      }

      throw error;
    }

    countingStream.close();
    return length;
  }

  private static Rank getProtobufConfig(FieldDescriptor field) {
    Rank rank = field.getProperty(Rank.class);
    if (rank == null) {
      throw new EncodingException("Field has no @Protobuf config");
    } else {
      return rank;
    }
  }

  /**
   * Writes wire type 2. For field 3 the tag is 3 << 3 | 2 = 26, followed by the measured length
   * and then the bytes. An empty message is dropped only when ignoreDefaults is true; map entries
   * pass false, so an empty entry still emits its tag and a zero length.
   */
  private final ProtobufWriter encodeNested(ObjectEncoder encoder, FieldDescriptor field, Object value, boolean ignoreDefaults) throws IOException {
    long length = this.measureEncodedSize(encoder, value);
    if (ignoreDefaults && length == 0L) {
      return this;
    } else {
      this.writeVarint32(getFieldNumber(field) << 3 | 2);
      this.writeVarint64(length);
      encoder.encode(value, this);
      return this;
    }
  }

  /**
   * Writes no tag itself: the value encoder reports a single value to fieldWriter, which applies
   * the current field and defaults flag.
   */
  private final ProtobufWriter encodeInlined(ValueEncoder encoder, FieldDescriptor field, Object value, boolean ignoreDefaults) throws IOException {
    this.fieldWriter.reset(field, ignoreDefaults);
    encoder.encode(value, this.fieldWriter);
    return this;
  }

  /**
   * Fixed-width protobuf fields are little-endian, so every double, float, fixed int and fixed
   * long goes through this order.
   */
  private static ByteBuffer allocateLittleEndian(int capacity) {
    return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
  }

  /**
   * Emits seven bits per byte, low bits first, with the high bit set while more bytes follow.
   * Example: 300 becomes 0xAC (44 with the continuation bit) then 0x02. The unsigned shift ensures
   * a negative int ends after five bytes.
   */
  private final void writeVarint32(int value) throws IOException {
    int remaining = value;

    while((remaining & -128) != 0L) {
      this.out.write(remaining & 127 | 128);
      remaining >>>= 7;
    }

    this.out.write(remaining & 127);
  }

  /**
   * Same scheme for 64 bits; a negative long always takes ten bytes.
   */
  private final void writeVarint64(long value) throws IOException {
    long remaining = value;

    while((remaining & -128L) != 0L) {
      this.out.write((int)remaining & 127 | 128);
      remaining >>>= 7L;
    }

    this.out.write((int)remaining & 127);
  }

  /**
   * All named and descriptor-based put methods pass ignoreDefaults true, so zero, false, 0.0 and
   * empty values are not written.
   */
  @Override
  @NonNull
  public final DataEncoder putBoolean(@NonNull String name, boolean value) throws IOException {
    this.writeInt(FieldDescriptor.of(name), value ? 1 : 0, true);
    return this;
  }

  @Override
  @NonNull
  public final DataEncoder putDouble2(@NonNull String name, double value) throws IOException {
    this.writeDouble(FieldDescriptor.of(name), value, true);
    return this;
  }

  @Override
  @NonNull
  public final DataEncoder putLong2(@NonNull String name, long value) throws IOException {
    this.writeLong(FieldDescriptor.of(name), value, true);
    return this;
  }

  @Override
  @NonNull
  public final DataEncoder putInt2(@NonNull String name, int value) throws IOException {
    this.writeInt(FieldDescriptor.of(name), value, true);
    return this;
  }

  @Override
  @NonNull
  public final DataEncoder putObjectField(@NonNull FieldDescriptor field, @Nullable Object value) throws IOException {
    this.writeObject(field, value, true);
    return this;
  }

  /**
   * Always throws, so nestedNamed, which delegates here, throws too.
   */
  @Override
  @NonNull
  public final DataEncoder nestedField(@NonNull FieldDescriptor field) throws IOException {
    throw new EncodingException("nested() is not implemented for protobuf encoding.");
  }

  @Override
  @NonNull
  public final DataEncoder putDoubleField(@NonNull FieldDescriptor field, double value) throws IOException {
    this.writeDouble(field, value, true);
    return this;
  }

  @Override
  @NonNull
  public final DataEncoder putIntField(@NonNull FieldDescriptor field, int value) throws IOException {
    this.writeInt(field, value, true);
    return this;
  }

  @Override
  @NonNull
  public final DataEncoder putLongField(@NonNull FieldDescriptor field, long value) throws IOException {
    this.writeLong(field, value, true);
    return this;
  }

  @Override
  @NonNull
  public final DataEncoder putFloatField(@NonNull FieldDescriptor field, float value) throws IOException {
    this.writeFloat(field, value, true);
    return this;
  }

  @Override
  @NonNull
  public final DataEncoder putBooleanField(@NonNull FieldDescriptor field, boolean value) throws IOException {
    this.writeInt(field, value ? 1 : 0, true);
    return this;
  }

  @Override
  @NonNull
  public final DataEncoder encode(@Nullable Object value) throws IOException {
    this.encodeObjectValue(value);
    return this;
  }

  @Override
  @NonNull
  public final DataEncoder putNamedObject(@NonNull String name, @Nullable Object value) throws IOException {
    this.writeObject(FieldDescriptor.of(name), value, true);
    return this;
  }

  @Override
  @NonNull
  public final DataEncoder nestedNamed(@NonNull String name) throws IOException {
    return this.nestedField(FieldDescriptor.of(name));
  }

  /**
   * Wire type 1, then eight little-endian bytes. With ignoreDefaults true, 0.0 is omitted; -0.0
   * compares equal to 0.0 and is omitted as well.
   */
  final DataEncoder writeDouble(@NonNull FieldDescriptor field, double value, boolean ignoreDefaults) throws IOException {
    if (ignoreDefaults && value == 0.0) {
      return this;
    } else {
      this.writeVarint32(getFieldNumber(field) << 3 | 1);
      this.out.write(allocateLittleEndian(8).putDouble(value).array());
      return this;
    }
  }

  /**
   * Wire type 5, then four little-endian bytes; 0.0F is skipped under ignoreDefaults just like
   * doubles.
   */
  final DataEncoder writeFloat(@NonNull FieldDescriptor field, float value, boolean ignoreDefaults) throws IOException {
    if (ignoreDefaults && value == 0.0F) {
      return this;
    } else {
      this.writeVarint32(getFieldNumber(field) << 3 | 5);
      this.out.write(allocateLittleEndian(4).putFloat(value).array());
      return this;
    }
  }

  /**
   * Null is skipped whatever the flag. Type checks run in a fixed order: text, Collection, Map,
   * Double, Float, other Number, Boolean, byte[], registered ObjectEncoder, registered
   * ValueEncoder, ProtoEnum, Enum, then the fallback encoder. Double and Float are tested before
   * Number so they keep their fixed-width encoding instead of going through longValue.
   */
  final DataEncoder writeObject(@NonNull FieldDescriptor field, @Nullable Object value, boolean ignoreDefaults) throws IOException {
    if (value == null) {
      return this;
    } else if (value instanceof CharSequence) {
      CharSequence string = (CharSequence)value;
      if (ignoreDefaults && string.length() == 0) {
        return this;
      } else {
        // The length prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
        this.writeVarint32(getFieldNumber(field) << 3 | 2);
        byte[] bytes = string.toString().getBytes(UTF_8);
        this.writeVarint32(bytes.length);
        this.out.write(bytes);
        return this;
      }
    } else {
      Iterator iterator;
      if (value instanceof Collection) {
        iterator = ((Collection)value).iterator();

        while(iterator.hasNext()) {
          Object item = iterator.next();
          // Each element is written under the same field with its own tag, not packed, and with
          // ignoreDefaults false. Zeros and empty strings inside a collection are therefore kept,
          // in iteration order.
          this.writeObject(field, item, false);
        }

        return this;
      } else if (value instanceof Map) {
        iterator = ((Map)value).entrySet().iterator();

        while(iterator.hasNext()) {
          Map.Entry entry = (Map.Entry)iterator.next();
          // Each entry becomes a separate nested message under the same field.
          this.encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
        }

        return this;
      } else if (value instanceof Double) {
        return this.writeDouble(field, (Double)value, ignoreDefaults);
      } else if (value instanceof Float) {
        return this.writeFloat(field, (Float)value, ignoreDefaults);
      } else if (value instanceof Number) {
        // Integer, Long, Short, Byte and other Number types all widen to long and follow the
        // field's encoding kind.
        return this.writeLong(field, ((Number)value).longValue(), ignoreDefaults);
      } else if (value instanceof Boolean) {
        return this.writeInt(field, ((Boolean)value).booleanValue() ? 1 : 0, ignoreDefaults);
      } else if (value instanceof byte[]) {
        byte[] bytes = (byte[])value;
        if (ignoreDefaults && bytes.length == 0) {
          return this;
        } else {
          this.writeVarint32(getFieldNumber(field) << 3 | 2);
          this.writeVarint32(bytes.length);
          this.out.write(bytes);
          return this;
        }
      } else {
        ObjectEncoder objectEncoder = (ObjectEncoder)this.objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
          return this.encodeNested(objectEncoder, field, value, ignoreDefaults);
        } else {
          ValueEncoder valueEncoder = (ValueEncoder)this.valueEncoders.get(value.getClass());
          if (valueEncoder != null) {
            return this.encodeInlined(valueEncoder, field, value, ignoreDefaults);
          } else if (value instanceof ProtoEnum) {
            int enumId = ((ProtoEnum)value).getNumber();
            // Both enum branches pass true regardless of the incoming flag, so an enum with number
            // or ordinal 0 is omitted even inside a collection.
            return this.writeInt(field, enumId, true);
          } else if (value instanceof Enum) {
            int enumId = ((Enum)value).ordinal();
            return this.writeInt(field, enumId, true);
          } else {
            return this.encodeNested(this.fallbackEncoder, field, value, ignoreDefaults);
          }
        }
      }
    }
  }

  /**
   * Reads the encoding kind from the field's Rank. Kind 0 writes a plain varint, so a negative int
   * takes five bytes. Kind 1 writes a zigzag varint. Kind 2 writes a fixed four-byte value with
   * wire type 5. A kind with any other ordinal writes nothing.
   */
  final ProtobufWriter writeInt(@NonNull FieldDescriptor field, int value, boolean ignoreDefaults) throws IOException {
    if (ignoreDefaults && value == 0) {
      return this;
    } else {
      Rank rank = getProtobufConfig(field);
      Encoding encoding = Encoding.DEFAULT;
      // encoding kinds by ordinal: 0 plain varint, 1 zigzag varint, 2 fixed width
      int ordinal = rank.kind().ordinal();
      if (ordinal == 0) {
        this.writeVarint32(rank.rank() << 3);
        this.writeVarint32(value);
        return this;
      }
      if (ordinal == 1) {
        this.writeVarint32(rank.rank() << 3);
        // Precedence makes this (value + value) ^ (value >> 31), the zigzag mapping: -1 becomes -2
        // ^ -1 = 1, and 1 becomes 2 ^ 0 = 2.
        this.writeVarint32(value + value ^ value >> 31);
        return this;
      }
      if (ordinal == 2) {
        this.writeVarint32(rank.rank() << 3 | 5);
        this.out.write(allocateLittleEndian(4).putInt(value).array());
        return this;
      }
      return this;
    }
  }

  /**
   * Mirrors writeInt for longs, but the fixed-width case uses wire type 1 and eight bytes.
   */
  final ProtobufWriter writeLong(@NonNull FieldDescriptor field, long value, boolean ignoreDefaults) throws IOException {
    if (ignoreDefaults && value == 0L) {
      return this;
    } else {
      Rank rank = getProtobufConfig(field);
      Encoding encoding = Encoding.DEFAULT;
      // encoding kinds by ordinal: 0 plain varint, 1 zigzag varint, 2 fixed width
      int ordinal = rank.kind().ordinal();
      if (ordinal == 0) {
        this.writeVarint32(rank.rank() << 3);
        this.writeVarint64(value);
        return this;
      }
      if (ordinal == 1) {
        this.writeVarint32(rank.rank() << 3);
        // Zigzag for 64 bits: (value + value) ^ (value >> 63), so -2 becomes 3 and 2 becomes 4.
        this.writeVarint64(value + value ^ value >> 63);
        return this;
      }
      if (ordinal == 2) {
        this.writeVarint32(rank.rank() << 3 | 1);
        this.out.write(allocateLittleEndian(8).putLong(value).array());
        return this;
      }
      return this;
    }
  }

  /**
   * Unlike writeObject there is no fallback here: an unregistered class throws EncodingException,
   * and null writes nothing.
   */
  final ProtobufWriter encodeObjectValue(@Nullable Object value) throws IOException {
    if (value == null) {
      return this;
    } else {
      ObjectEncoder objectEncoder = (ObjectEncoder)this.objectEncoders.get(value.getClass());
      if (objectEncoder == null) {
        Class valueClass = value.getClass();
        throw new EncodingException("No encoder for " + valueClass);
      } else {
        objectEncoder.encode(value, this);
        return this;
      }
    }
  }

  static {
    // Builds the two descriptors used for map entries, each with a Rank from RankBuilder, built
    // before the entry encoder that uses them.
    FieldDescriptor.Builder keyBuilder = FieldDescriptor.builder("key");
    RankBuilder keyRank = new RankBuilder();
    keyRank.withLimit(1);
    KEY_DESCRIPTOR = keyBuilder.withProperty(keyRank.build()).build();
    FieldDescriptor.Builder valueBuilder = FieldDescriptor.builder("value");
    RankBuilder valueRank = new RankBuilder();
    valueRank.withLimit(2);
    VALUE_DESCRIPTOR = valueBuilder.withProperty(valueRank.build()).build();
    // Key and value go through putObjectField, which passes ignoreDefaults true, so an empty or
    // zero key or value is left out of its entry.
    MAP_ENTRY_ENCODER = (ObjectEncoder<Map.Entry>) (entry, encoder) -> {
      encoder.putObjectField(KEY_DESCRIPTOR, entry.getKey());
      encoder.putObjectField(VALUE_DESCRIPTOR, entry.getValue());
    };
  }
}
