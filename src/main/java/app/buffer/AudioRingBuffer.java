package app.buffer;

import java.io.ByteArrayOutputStream;

/** Collects the recorded audio between two speech ends; drain hands it over and starts anew. */
public final class AudioRingBuffer {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public synchronized void write(byte[] audio) {
        buffer.write(audio, 0, audio.length);
    }

    public synchronized byte[] drain() {
        byte[] audio = buffer.toByteArray();
        buffer.reset();
        return audio;
    }
}
