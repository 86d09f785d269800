package common;

/** The settings of the AI transcribe screen; AiTranscribeFragment gets its one instance lazily from native code. */
public final class TranscribeConfig {
}
