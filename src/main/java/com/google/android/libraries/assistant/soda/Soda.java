/*
 * Wraps a native speech recognizer loaded through JNI. It builds the recognizer's protobuf
 * configuration bytes in Java and decodes the protobuf events the recognizer returns. A Soda
 * instance owns two native handles created in the constructor, and every instance method except
 * cancelAsr and close throws IllegalStateException once the main handle is 0. The static config
 * builders assemble nested messages bottom-up: each helper serializes one message into a byte
 * array, and the next helper embeds that array as a length-delimited field. The protected handle
 * methods decode event bytes with parseDisplayEvent and forward them to the Callback given to
 * setCallback.
 */
package com.google.android.libraries.assistant.soda;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.media.MarkerAnnotation;

import proto.ProtoParseException;
import proto.ProtoReader;
import proto.ProtoWriter;
import proto.WireFormat;

/** Client for the native streaming speech recognizer. */
@MarkerAnnotation
public class Soda implements Closeable {

  static {
    // Runs once during class initialization, so the native methods are bound before any instance
    // can call them.
    System.loadLibrary("streaming");
  }

  /**
   * Protobuf field numbers for the messages written by buildRsi, buildRsh and createClientConfig.
   * Changing one changes the bytes the native side receives.
   */
  private static final int RSI_FIELD_MODE = 1;
  private static final int RSI_FIELD_SOURCE = 2;
  private static final int RSI_FIELD_AUDIO_FORMAT = 4;
  private static final int RSI_FIELD_TIMESTAMP_MODE = 8;
  private static final int RSH_FIELD_RSI = 1;
  private static final int RSJ_FIELD_BLOCKING_INPUT = 2;
  private static final int RSJ_FIELD_AUDIO_PROVIDER = 4;

  /**
   * Field numbers for the messages written by buildRqr, buildRqz, buildRqs, buildRre and
   * createConfig. A number may repeat across prefixes because each number is scoped to its own
   * message.
   */
  private static final int RQR_FIELD_SAMPLE_FORMAT = 2;
  private static final int RQR_FIELD_SAMPLE_RATE = 3;
  private static final int RQR_FIELD_CHANNEL_COUNT = 4;
  private static final int RQZ_FIELD_AUDIO_FORMAT = 1;
  private static final int RQS_FIELD_PLATFORM = 2;
  private static final int RQS_FIELD_DEVICE_MODEL = 3;
  private static final int RQS_FIELD_CLIENT_ID = 4;
  private static final int RQS_FIELD_DEVICE_CLASS = 6;
  private static final int RRF_FIELD_AUDIO_FORMAT = 1;
  private static final int RRF_FIELD_MODEL_CONFIG = 3;
  private static final int RRF_FIELD_CACHE_DIR = 7;
  private static final int RRF_FIELD_DEVICE_INFO = 10;
  private static final int RRE_FIELD_ENABLE_SERVER_ASR = 10;
  private static final int RRE_FIELD_MODEL_DIR = 13;
  private static final int RRE_FIELD_ENABLE_FORMATTING = 20;
  private static final int RRE_FIELD_HIDE_PARTIAL_TRAILING_PUNCTUATION = 26;
  private static final int RRE_FIELD_FORMATTING_OPTIMIZATION = 31;

  /**
   * Fixed int32 values that buildRsi writes into its message.
   */
  private static final int MODE_DEFAULT = 0;
  private static final int SOURCE_DEFAULT = 2;
  private static final int TIMESTAMP_MODE_DEFAULT = 0;

  /**
   * Fixed values written by buildRqr, buildRqs and buildRre respectively.
   */
  private static final int SAMPLE_FORMAT_PCM16 = 1;
  private static final int DEVICE_CLASS_ANDROID = 6;
  private static final int FORMATTING_OPTIMIZE_QUALITY = 0;

  /**
   * Result types exposed on DisplayEvent. parseRecognitionEvent picks FINAL or PARTIAL from which
   * field carries the payload. It can also copy a raw varint into resultType, so values outside
   * these three can appear.
   */
  public static final int RESULT_TYPE_UNKNOWN = 0;
  public static final int RESULT_TYPE_PARTIAL = 1;
  public static final int RESULT_TYPE_FINAL = 2;

  private static final int MAX_DEPTH = 4;
  /**
   * Status that isInitSuccess treats as success; initStatusName gives it the name "NO_ERROR".
   */
  private static final int INIT_RESULT_CODE_NO_ERROR = 0;

  /** Events and other info related to the status of a Soda client. */
  public interface Callback {

    /** Invoked when the client has started its recognition session. */
    void onStart();

    /**
     * Text may be null when the event carried no decodable text. The times stay 0 when no
     * timing-metrics message was present.
     */
    void onFinalResult(String transcribedText, long startTimeMs, long endTimeMs);

    /**
     * Same null-text and zero-time cases as onFinalResult, for results decoded as partial.
     */
    void onPartialResult(String transcribedText, long startTimeMs, long endTimeMs);

    /** Invoked when SODA clients have shutdown. */
    void onShutdown();

    /** Invoked when the client has stopped the recognition session. */
    void onStop(int errorCode);
  }

  /**
   * Each handle method copies this into a local before the null check, so the check and the call
   * always use the same reference even if setCallback changes the field in between.
   */
  private Callback callback;

  /**
   * Immutable snapshot of one decoded event built by parseDisplayEvent. It keeps only the first
   * text collected, which may be null.
   */
  public static final class DisplayEvent {
    public final int resultType;
    public final String text;
    public final long startMs;
    public final long endMs;

    DisplayEvent(int resultType, String text, long startMs, long endMs) {
      this.resultType = resultType;
      this.text = text;
      this.startMs = startMs;
      this.endMs = endMs;
    }

    public boolean isPartial() {
      return resultType == RESULT_TYPE_PARTIAL;
    }

    public boolean isFinal() {
      return resultType == RESULT_TYPE_FINAL;
    }

    /**
     * False for both null and empty text, so callers can test this instead of checking text
     * directly.
     */
    public boolean hasText() {
      return text != null && !text.isEmpty();
    }
  }

  /**
   * Releases the native handles if the object is collected without close. Because close zeroes
   * both handles, an earlier explicit close makes this call do nothing.
   */
  @Override
  protected void finalize() throws Throwable {
    try {
      close();
    } finally {
      super.finalize();
    }
  }

  /**
   * Serializes the configuration passed to init. The buildRqr audio format is wrapped once by
   * buildRqz, then written with the model options, cache directory and device info as four fields
   * of the outer message. Both paths gain a trailing "/" if missing and must be non-null; for
   * example, modelDir "/data/m" is written as "/data/m/".
   */
  public static byte[] createConfig(
      String modelDir, String audioFilesDir, int sampleRate, int channelCount) throws IOException {
    byte[] configWrapper = buildRqz(buildRqr(sampleRate, channelCount));
    byte[] formatOptions = buildRre(ensureTrailingSeparator(modelDir));
    byte[] clientId = buildRqs();
    ByteArrayOutputStream result = new ByteArrayOutputStream();
    ProtoWriter writer = ProtoWriter.newInstance(result);
    writeMessage(writer, RRF_FIELD_AUDIO_FORMAT, configWrapper);
    writeMessage(writer, RRF_FIELD_MODEL_CONFIG, formatOptions);
    writer.writeString(RRF_FIELD_CACHE_DIR, ensureTrailingSeparator(audioFilesDir));
    writeMessage(writer, RRF_FIELD_DEVICE_INFO, clientId);
    writer.flush();
    return result.toByteArray();
  }

  /**
   * Serializes a second configuration in which the buildRqr audio format sits three levels deep:
   * inside buildRsi, then buildRsh, then field 4 here. A true flag is written in field 2.
   */
  public static byte[] createClientConfig(int sampleRate, int channelCount) throws IOException {
    byte[] streamSpec = buildRsh(buildRsi(buildRqr(sampleRate, channelCount)));
    ByteArrayOutputStream result = new ByteArrayOutputStream();
    ProtoWriter writer = ProtoWriter.newInstance(result);
    writer.writeBool(RSJ_FIELD_BLOCKING_INPUT, true);
    writeMessage(writer, RSJ_FIELD_AUDIO_PROVIDER, streamSpec);
    writer.flush();
    return result.toByteArray();
  }

  /**
   * True only when field 1 decodes to 0. A missing status keeps the default -1 and counts as
   * failure. On a parse error, any status read before the error is kept, so a zero status followed
   * by malformed bytes still counts as success.
   */
  public static boolean isInitSuccess(byte[] result) {
    return parseInitResult(result).status == INIT_RESULT_CODE_NO_ERROR;
  }

  /**
   * Uses only the first collected text. When nothing decodable was found, text is null, but
   * resultType may still be FINAL or PARTIAL if a result field was present.
   */
  public static DisplayEvent parseDisplayEvent(byte[] event) {
    ParsedEvent parsed = parseEvent(event);
    String text = parsed.texts.isEmpty() ? null : parsed.texts.get(0);
    return new DisplayEvent(parsed.resultType, text, parsed.startMs, parsed.endMs);
  }

  /**
   * Native handles; 0 means not yet created or already freed, which ensureInitialized, cancelAsr
   * and close test.
   */
  private long nativePtr;
  private long sharedResourcesPtr;

  protected void handleStart() {
    Callback callback = this.callback;
    if (callback != null) {
      callback.onStart();
    }
  }

  /**
   * Parsing is skipped entirely when no callback is set. Decoded events whose type is neither
   * partial nor final are dropped without any callback.
   */
  protected void handleSodaEvent(byte[] event) {
    Callback callback = this.callback;
    if (callback != null) {
      DisplayEvent displayEvent = parseDisplayEvent(event);
      if (displayEvent.isPartial()) {
        callback.onPartialResult(displayEvent.text, displayEvent.startMs, displayEvent.endMs);
      } else if (displayEvent.isFinal()) {
        callback.onFinalResult(displayEvent.text, displayEvent.startMs, displayEvent.endMs);
      }
    }
  }

  protected void handleStop(int errorCode) {
    Callback callback = this.callback;
    if (callback != null) {
      callback.onStop(errorCode);
    }
  }

  protected void handleShutdown() {
    Callback callback = this.callback;
    if (callback != null) {
      callback.onShutdown();
    }
  }

  /**
   * Shared resources are created first because the main native object is constructed from their
   * handle.
   */
  public Soda() {
    this.sharedResourcesPtr = nativeCreateSharedResources(this);
    this.nativePtr = nativeConstruct(sharedResourcesPtr);
  }

  /**
   * The returned bytes are the init result message that isInitSuccess decodes.
   */
  public byte[] init(byte[] serializedConfig) {
    ensureInitialized();
    return nativeInit(nativePtr, serializedConfig);
  }

  public void collectDebugInfo(boolean isDataCollectionEnabled) {
    ensureInitialized();
    nativeCollectDebugInfo(nativePtr, isDataCollectionEnabled);
  }

  public byte[] startCapture(byte[] serializedConfig) {
    ensureInitialized();
    return nativeStartCapture(nativePtr, serializedConfig);
  }

  public void stopCapture() {
    ensureInitialized();
    nativeStopCapture(nativePtr);
  }

  public void startAsr(int logSequenceId) {
    ensureInitialized();
    nativeStartAsr(nativePtr, logSequenceId);
  }

  /**
   * Unlike the other native calls, this returns silently when the handle is 0 instead of throwing.
   */
  public void cancelAsr() {
    if (nativePtr == 0) {
      return;
    }
    nativeCancelAsr(nativePtr);
  }

  /**
   * The int offset widens to the long that nativeAddAudio declares.
   */
  public boolean addAudio(ByteBuffer audio, int offset) {
    ensureInitialized();
    return nativeAddAudio(nativePtr, audio, offset);
  }

  public byte[] pushAudio(int sampleRate, int encoding, ByteBuffer audio, int offset) {
    ensureInitialized();
    return nativePushAudio(nativePtr, sampleRate, encoding, audio, offset);
  }

  /**
   * Deletes the main object before the shared resources it was built from, reversing the
   * constructor's order. Zeroing each handle makes repeated calls, and the later finalize,
   * harmless.
   */
  @Override
  public void close() {
    if (nativePtr != 0) {
      nativeDelete(nativePtr);
      nativePtr = 0;
    }
    if (sharedResourcesPtr != 0) {
      nativeDeleteSharedResources(this, sharedResourcesPtr);
      sharedResourcesPtr = 0;
    }
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  /**
   * Checks only nativePtr; sharedResourcesPtr is never tested here.
   */
  private void ensureInitialized() {
    if (nativePtr == 0) {
      throw new IllegalStateException("not initialized");
    }
  }

  /**
   * Innermost audio format message used by both public builders: the sample format is fixed to
   * PCM16, with the caller's rate and channel count. Example: 16000 Hz mono writes field 3 = 16000
   * and field 4 = 1.
   */
  private static byte[] buildRqr(int sampleRate, int channelCount) throws IOException {
    ByteArrayOutputStream result = new ByteArrayOutputStream();
    ProtoWriter writer = ProtoWriter.newInstance(result);
    writer.writeInt32(RQR_FIELD_SAMPLE_FORMAT, SAMPLE_FORMAT_PCM16);
    writer.writeUInt32(RQR_FIELD_SAMPLE_RATE, sampleRate);
    writer.writeUInt32(RQR_FIELD_CHANNEL_COUNT, channelCount);
    writer.flush();
    return result.toByteArray();
  }

  /**
   * Holds nothing but the audio format, embedded as field 1.
   */
  private static byte[] buildRqz(byte[] audioFormat) throws IOException {
    ByteArrayOutputStream result = new ByteArrayOutputStream();
    ProtoWriter writer = ProtoWriter.newInstance(result);
    writeMessage(writer, RQZ_FIELD_AUDIO_FORMAT, audioFormat);
    writer.flush();
    return result.toByteArray();
  }

  /**
   * Device info: the platform string, Build.MODEL (or "" when it is null), an empty client id
   * string and a fixed device class.
   */
  private static byte[] buildRqs() throws IOException {
    ByteArrayOutputStream result = new ByteArrayOutputStream();
    ProtoWriter writer = ProtoWriter.newInstance(result);
    writer.writeString(RQS_FIELD_PLATFORM, "Android");
    String deviceModel = Build.MODEL;
    writer.writeString(RQS_FIELD_DEVICE_MODEL, deviceModel == null ? "" : deviceModel);
    writer.writeString(RQS_FIELD_CLIENT_ID, "");
    writer.writeInt32(RQS_FIELD_DEVICE_CLASS, DEVICE_CLASS_ANDROID);
    writer.flush();
    return result.toByteArray();
  }

  /**
   * Model options with fixed flags: the server and formatting flags are true, trailing punctuation
   * on partials is not hidden, and the formatting optimization is 0.
   */
  private static byte[] buildRre(String modelDir) throws IOException {
    ByteArrayOutputStream result = new ByteArrayOutputStream();
    ProtoWriter writer = ProtoWriter.newInstance(result);
    writer.writeBool(RRE_FIELD_ENABLE_SERVER_ASR, true);
    writer.writeString(RRE_FIELD_MODEL_DIR, modelDir);
    writer.writeBool(RRE_FIELD_ENABLE_FORMATTING, true);
    writer.writeBool(RRE_FIELD_HIDE_PARTIAL_TRAILING_PUNCTUATION, false);
    writer.writeInt32(RRE_FIELD_FORMATTING_OPTIMIZATION, FORMATTING_OPTIMIZE_QUALITY);
    writer.flush();
    return result.toByteArray();
  }

  private static byte[] buildRsh(byte[] rsi) throws IOException {
    ByteArrayOutputStream result = new ByteArrayOutputStream();
    ProtoWriter writer = ProtoWriter.newInstance(result);
    writeMessage(writer, RSH_FIELD_RSI, rsi);
    writer.flush();
    return result.toByteArray();
  }

  /**
   * Fields are written in ascending number order: mode, source, the embedded audio format, then
   * timestamp mode.
   */
  private static byte[] buildRsi(byte[] audioFormat) throws IOException {
    ByteArrayOutputStream result = new ByteArrayOutputStream();
    ProtoWriter writer = ProtoWriter.newInstance(result);
    writer.writeInt32(RSI_FIELD_MODE, MODE_DEFAULT);
    writer.writeInt32(RSI_FIELD_SOURCE, SOURCE_DEFAULT);
    writeMessage(writer, RSI_FIELD_AUDIO_FORMAT, audioFormat);
    writer.writeInt32(RSI_FIELD_TIMESTAMP_MODE, TIMESTAMP_MODE_DEFAULT);
    writer.flush();
    return result.toByteArray();
  }

  /**
   * Embeds an already serialized message as a field: the tag, a varint length, then the raw bytes.
   * Example: a 5-byte message in field 3 becomes tag byte 0x1A (3 << 3 | 2), length byte 0x05,
   * then the 5 bytes.
   */
  private static void writeMessage(ProtoWriter writer, int fieldNumber, byte[] message)
      throws IOException {
    // Wire type 2: length-delimited.
    writer.writeTag(fieldNumber, 2);
    writer.writeRawVarint32(message.length);
    writer.writeRawBytes(message);
  }

  /**
   * Decodes every top-level field 2 as a recognition event and skips all other fields; a zero tag
   * ends the loop. Any IOException, from this loop or the nested parsers, stops decoding and
   * returns whatever was filled in so far.
   */
  private static ParsedEvent parseEvent(byte[] event) {
    ParsedEvent parsedEvent = new ParsedEvent();
    ProtoReader reader = ProtoReader.newInstance(event);
    try {
      while (!reader.isAtEnd()) {
        int tag = reader.readTag();
        if (tag == 0) {
          break;
        }
        int field = WireFormat.getFieldNumber(tag);
        if (field == 2) {
          parseRecognitionEvent(reader.readBytes(), parsedEvent);
        } else {
          reader.skipField(tag);
        }
      }
    } catch (IOException e) {
      return parsedEvent;
    }
    return parsedEvent;
  }

  /**
   * Field 1 is the int32 status and field 2 a message string. The status starts at -1, so an
   * absent status does not read as NO_ERROR.
   */
  private static InitResult parseInitResult(byte[] result) {
    InitResult initResult = new InitResult();
    initResult.statusName = "UNKNOWN";
    ProtoReader reader = ProtoReader.newInstance(result);
    try {
      while (!reader.isAtEnd()) {
        int tag = reader.readTag();
        if (tag == 0) {
          break;
        }
        int field = WireFormat.getFieldNumber(tag);
        switch (field) {
          case 1:
            initResult.status = reader.readInt32();
            initResult.statusName = initStatusName(initResult.status);
            break;
          case 2:
            initResult.message = reader.readString();
            break;
          default:
            reader.skipField(tag);
            break;
        }
      }
    } catch (ProtoParseException e) {
      initResult.statusName = "PARSE_ERROR";
    } catch (IOException e) {
      initResult.statusName = "PARSE_ERROR";
    }
    return initResult;
  }

  /**
   * Codes outside 0 to 13 fall through to a generic name; for example, 42 yields "UNKNOWN(42)".
   */
  private static String initStatusName(int status) {
    switch (status) {
      case 0:
        return "NO_ERROR";
      case 1:
        return "UNKNOWN_FAILURE";
      case 2:
        return "DOUBLE_INIT";
      case 3:
        return "INVALID_CONFIG";
      case 4:
        return "UNSUPPORTED_LOCALE";
      case 5:
        return "INVALID_LANGUAGE_PACK";
      case 6:
        return "UNDEFINED_BEHAVIOR";
      case 7:
        return "MISSING_HOTWORD";
      case 8:
        return "UNSUPPORTED_LANGUAGE_PACK";
      case 9:
        return "INVALID_LANGUAGE_PACK_FOR_LANGID";
      case 10:
        return "INVALID_LANGUAGE_PACK_FOR_DIARIZATION";
      case 11:
        return "INCOMPATIBLE_SPEAKERID_AND_HOTWORD_MODEL";
      case 12:
        return "THREAD_SCHEDULING_FAILURE";
      case 13:
        return "CONCURRENCY_LIMIT_REACHED";
      default:
        return "UNKNOWN(" + status + ")";
    }
  }

  // Wire types: 0 is varint, 2 is length-delimited.
  private static void parseRecognitionEvent(byte[] recognitionEvent, ParsedEvent parsedEvent)
      throws IOException {
    // Length-delimited field 1 marks a final result and field 2 a partial one. Each is parsed by
    // parseRecognitionPayload with a different timing-metrics field number, 7 and 3. A varint in
    // field 2 instead overwrites resultType with its raw value. With several result fields, the
    // last one decides resultType while texts accumulate from all of them, so DisplayEvent may
    // take text from an earlier field.
    ProtoReader reader = ProtoReader.newInstance(recognitionEvent);
    while (!reader.isAtEnd()) {
      int tag = reader.readTag();
      if (tag == 0) {
        break;
      }
      int field = WireFormat.getFieldNumber(tag);
      int wireType = WireFormat.getWireType(tag);
      switch (field) {
        case 1:
          if (wireType == 2) {
            parsedEvent.resultType = RESULT_TYPE_FINAL;
            byte[] finalContent = reader.readBytes();
            parsedEvent.texts.addAll(parseRecognitionPayload(finalContent, 7, parsedEvent));
          } else {
            reader.skipField(tag);
          }
          break;
        case 2:
          if (wireType == 2) {
            parsedEvent.resultType = RESULT_TYPE_PARTIAL;
            byte[] partialContent = reader.readBytes();
            parsedEvent.texts.addAll(parseRecognitionPayload(partialContent, 3, parsedEvent));
          } else if (wireType == 0) {
            parsedEvent.resultType = reader.readInt32();
          } else {
            reader.skipField(tag);
          }
          break;
        case 4:
        case 5:
          if (wireType == 2) {
            // Fields 4 and 5 fill formattedTexts only; DisplayEvent reads texts, not this list.
            byte[] formattedContent = reader.readBytes();
            parsedEvent.formattedTexts.addAll(parseFormattedTexts(formattedContent));
          } else {
            reader.skipField(tag);
          }
          break;
        default:
          reader.skipField(tag);
          break;
      }
    }
  }

  /**
   * Collects each length-delimited field 1 as a string and passes the given timing field to
   * parseTimingMetricsMessage. If the loop finishes without any string, the whole payload is tried
   * as plain text through decodeReadableString, giving at most one entry.
   */
  private static List<String> parseRecognitionPayload(
      byte[] recognitionPayload, int timingMetricsField, ParsedEvent parsedEvent)
      throws IOException {
    List<String> texts = new ArrayList<>();
    ProtoReader reader = ProtoReader.newInstance(recognitionPayload);
    while (!reader.isAtEnd()) {
      int tag = reader.readTag();
      if (tag == 0) {
        break;
      }
      int field = WireFormat.getFieldNumber(tag);
      int wireType = WireFormat.getWireType(tag);
      if (field == 1 && wireType == 2) {
        texts.add(reader.readString());
      } else if (field == timingMetricsField && wireType == 2) {
        parseTimingMetricsMessage(reader.readBytes(), parsedEvent);
      } else {
        reader.skipField(tag);
      }
    }
    if (!texts.isEmpty()) {
      return texts;
    }
    String rawText = decodeReadableString(recognitionPayload);
    if (rawText != null) {
      texts.add(rawText);
    }
    return texts;
  }

  /**
   * Only field 2 is read, as a string; every other field is skipped.
   */
  private static List<String> parseFormattedTexts(byte[] formattedPayload) throws IOException {
    List<String> texts = new ArrayList<>();
    ProtoReader reader = ProtoReader.newInstance(formattedPayload);
    while (!reader.isAtEnd()) {
      int tag = reader.readTag();
      if (tag == 0) {
        break;
      }
      int field = WireFormat.getFieldNumber(tag);
      if (field == 2) {
        texts.add(reader.readString());
      } else {
        reader.skipField(tag);
      }
    }
    return texts;
  }

  /**
   * Field 7 sets startMs and field 2 sets endMs, both as int64. Repeats overwrite, so the last
   * occurrence wins, and an absent field leaves the earlier value, 0 by default.
   */
  private static void parseTimingMetricsMessage(byte[] timingMetricsMessage, ParsedEvent parsedEvent)
      throws IOException {
    ProtoReader reader = ProtoReader.newInstance(timingMetricsMessage);
    while (!reader.isAtEnd()) {
      int tag = reader.readTag();
      if (tag == 0) {
        break;
      }
      int field = WireFormat.getFieldNumber(tag);
      switch (field) {
        case 2:
          parsedEvent.endMs = reader.readInt64();
          break;
        case 7:
          parsedEvent.startMs = reader.readInt64();
          break;
        default:
          reader.skipField(tag);
          break;
      }
    }
  }

  private static Integer parseAudioLevelPercent(byte[] rnp) throws IOException {
    ProtoReader reader = ProtoReader.newInstance(rnp);
    while (!reader.isAtEnd()) {
      int tag = reader.readTag();
      if (tag == 0) {
        break;
      }
      int field = WireFormat.getFieldNumber(tag);
      if (field == 2) {
        return Math.round(reader.readFloat() * 100f);
      }
      reader.skipField(tag);
    }
    return null;
  }

  private static String parseEndpoint(byte[] endpointEvent) throws IOException {
    ProtoReader reader = ProtoReader.newInstance(endpointEvent);
    while (!reader.isAtEnd()) {
      int tag = reader.readTag();
      if (tag == 0) {
        break;
      }
      int field = WireFormat.getFieldNumber(tag);
      if (field == 1) {
        return endpointName(reader.readInt32());
      }
      reader.skipField(tag);
    }
    return null;
  }

  private static String endpointName(int value) {
    switch (value) {
      case 1:
        return "START_OF_SPEECH";
      case 2:
        return "END_OF_SPEECH";
      case 3:
        return "END_OF_AUDIO";
      case 4:
        return "END_OF_UTTERANCE";
      default:
        return "UNKNOWN(" + value + ")";
    }
  }

  /**
   * Accepts only 2 to 256 bytes that decode as strict UTF-8, so malformed input returns null
   * rather than a string with replacement characters. The trimmed text must be non-empty, contain
   * no control characters except newline, carriage return and tab, and include at least one letter
   * or digit. Example: "ok" passes, while ". ." fails because it has no letter or digit.
   */
  private static String decodeReadableString(byte[] bytes) {
    if (bytes.length < 2 || bytes.length > 256) {
      return null;
    }
    String text;
    try {
      text =
          StandardCharsets.UTF_8
              .newDecoder()
              .onMalformedInput(CodingErrorAction.REPORT)
              .onUnmappableCharacter(CodingErrorAction.REPORT)
              .decode(ByteBuffer.wrap(bytes))
              .toString()
              .trim();
    } catch (CharacterCodingException e) {
      return null;
    }
    if (text.isEmpty()) {
      return null;
    }
    // printable must reach the full length, so a single disallowed control character rejects the
    // whole string.
    int printable = 0;
    int alphaNum = 0;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (!Character.isISOControl(c) || c == '\n' || c == '\r' || c == '\t') {
        printable++;
      }
      if (Character.isLetterOrDigit(c)) {
        alphaNum++;
      }
    }
    if (printable != text.length() || alphaNum == 0) {
      return null;
    }
    return text;
  }

  /**
   * Appends "/" only when it is absent, so "a/" stays "a/" and "a" becomes "a/". A null path
   * throws NullPointerException.
   */
  private static String ensureTrailingSeparator(String path) {
    return path.endsWith("/") ? path : path + "/";
  }

  /**
   * Mutable accumulator filled by the nested parsers during one parseEvent call. resultType starts
   * as UNKNOWN and both times start at 0.
   */
  private static final class ParsedEvent {
    private int resultType = RESULT_TYPE_UNKNOWN;
    private long startMs;
    private long endMs;
    private final ArrayList<String> texts = new ArrayList<>();
    private final ArrayList<String> formattedTexts = new ArrayList<>();
  }

  /**
   * The -1 status default separates an absent status field from NO_ERROR.
   */
  private static final class InitResult {
    private int status = -1;
    private String statusName;
    private String message;
  }

  /**
   * Each instance-level native method takes the main handle as its first argument; the Java
   * wrappers pass nativePtr.
   */
  private native long nativeConstruct(long sharedPtr);

  private native byte[] nativeInit(long ptr, byte[] config);

  private native void nativeCollectDebugInfo(long ptr, boolean isDataCollectionEnabled);

  private native byte[] nativeStartCapture(long ptr, byte[] config);

  private native void nativeStopCapture(long ptr);

  private native void nativeStartAsr(long ptr, int logSequenceId);

  private native void nativeCancelAsr(long ptr);

  private native boolean nativeAddAudio(long ptr, ByteBuffer audio, long offset);

  private native byte[] nativePushAudio(
      long ptr, int sampleRate, int encoding, ByteBuffer audio, long offset);

  private native void nativeDelete(long ptr);

  /**
   * Creates and frees the handle the constructor passes to nativeConstruct. Both calls receive the
   * Java client instance along with it.
   */
  private static native long nativeCreateSharedResources(Object javaClient);

  private static native boolean nativeDeleteSharedResources(Object javaClient, long sharedPtr);
}
