/*
 * Produces 16-bit PCM WAV data and offers helpers for resampling and loudness. The static writers
 * emit a complete 44-byte header and the audio bytes straight to a file or byte stream. The
 * instance path builds a header into the buffer field with createHeader, appends samples with
 * writeSamples and writes the buffer out with saveToFile; writeOffset tracks the next free byte,
 * so these calls must come in that order. Resampling weights each input sample by the fraction of
 * an output sample it covers, and computeRms measures the level of little-endian samples.
 */
package app.recorder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import strings.StringDecoder;

public class WavEncoder {
    final private int idLength = 4;
    final private int shortLength = 2;
    final private int intLength = 4;
    final private int sizeFieldLength = intLength;
    final private int chunkHeaderLength = idLength + sizeFieldLength;
    /**
     * Size of the block writeFmtChunk emits: tag, size, two shorts, two ints, two shorts.
     */
    final private int headerLength = 24;
    final private int dataHeaderLength = 8;
    /**
     * 8 + 4 + 24 + 8 = 44 bytes, the space createHeader fills.
     */
    final private int totalHeaderLength = chunkHeaderLength + idLength + headerLength + dataHeaderLength;
    final private int channelCount = 2;
    final private short bytesPerSample = 1;
    byte[] buffer;
    /**
     * Next index writeByte fills; each write helper advances it by the bytes it emits.
     */
    int writeOffset;
    int sampleCount;
    
    /**
     * Writes the leading tag, the whole buffer length as size, a second tag and the fmt block.
     */
    private void writeHeader(final int sampleRate, final short meterCount) {
        writeFourCc(StringDecoder.decode(new byte[]{}, new byte[]{}));
        writeInt(buffer.length);
        writeFourCc(StringDecoder.decode(new byte[]{}, new byte[]{}));

        writeFmtChunk(sampleRate, meterCount);

    }

    /**
     * Linear resampling: every input sample is weighted by the share of the
     * output sample it covers.
     */
    public static byte[] resampleBytes(final byte[] inBuf, final int inBufLen, boolean channelStereo,
            final int currentSampleRate, final int targetSampleRate) {
        // Equal rates only trim the input to inBufLen bytes.
        if (currentSampleRate == targetSampleRate)
            return trimBytes(inBuf, inBufLen);
        // Downsampling trace with 16000 to 8000 Hz: fSF is 0.5, so mono inputs 10 then 20 add 5,
        // then emit round(5 + 0.5 * 20) = 15, their average.
        final double fSF = ((double) targetSampleRate) / currentSampleRate;
        double fCurrentFrac = 0.0;
        int iCurrentInBuffer = 0;
        int iCurrentOutBuffer = 0;
        byte[] outBuf;

        if (channelStereo) {
            // Frames times the ratio, kept even: 100 bytes at 0.5 give 50 / 1 = 25 frames, so 50
            // bytes.
            outBuf = new byte[(int) (inBufLen / 2 * fSF) * 2];
            double fSumLeft = 0;
            double fSumRight = 0;
            while (iCurrentOutBuffer < outBuf.length) {

                // Input is interleaved, left byte then right byte per frame.
                final double left = inBuf[iCurrentInBuffer++];
                final double right = inBuf[iCurrentInBuffer++];
                double fNextFrac = fCurrentFrac + fSF;
                if (fNextFrac >= 1.0) {
                    final double fRemain = 1.0 - fCurrentFrac;
                    outBuf[iCurrentOutBuffer++] = (byte) Math.round(fSumLeft + left * fRemain);
                    outBuf[iCurrentOutBuffer++] = (byte) Math.round(fSumRight + fRemain * right);
                    fNextFrac -= 1.0;
                    // store the remainder of the current input sample
                    fSumRight = right * fNextFrac;
                    fSumLeft = left * fNextFrac;
                } else {
                    fSumLeft += fSF * left;
                    fSumRight += right * fSF;
                }
                fCurrentFrac = fNextFrac;
                // When input runs out before the output is full, the partial sum is divided by the
                // weight gathered so far to emit one last averaged frame.
                if (iCurrentInBuffer >= inBufLen && iCurrentOutBuffer < outBuf.length) {
                    outBuf[iCurrentOutBuffer++] = (byte) Math.round(fSumLeft / fCurrentFrac);
                    outBuf[iCurrentOutBuffer++] = (byte) Math.round(fSumRight / fCurrentFrac);
                }
            }
        } else {

            // Truncated, e.g. 101 bytes at 0.5 give 50.
            outBuf = new byte[(int) (inBufLen * fSF)];
            double fSum = 0.0;
            while (iCurrentOutBuffer < outBuf.length) {
                final double fCurInputByte = inBuf[iCurrentInBuffer++];
                double fNextFrac = fCurrentFrac + fSF;
                if (fNextFrac >= 1.0) {
                    outBuf[iCurrentOutBuffer++] = (byte) Math.round(fSum + (1.0 - fCurrentFrac) * fCurInputByte);
                    fNextFrac -= 1.0;
                    // store the remainder of the current input sample
                    fSum = fCurInputByte * fNextFrac;
                } else {
                    fSum += fCurInputByte * fSF;
                }
                fCurrentFrac = fNextFrac;
                if (iCurrentInBuffer >= inBufLen && iCurrentOutBuffer < outBuf.length) {
                    outBuf[iCurrentOutBuffer++] = (byte) Math.round(fSum / fCurrentFrac);
                }
            }
        }
        return outBuf;
    }

    /**
     * Same weighting as resampleBytes on 16-bit samples, without the equal-rate shortcut, so
     * matching rates still pass through the loop.
     */
    public static short[] resampleShorts(final short[] inBuf, final int inBufLen, boolean channelStereo,
            final int currentSampleRate, final int targetSampleRate) {
        final double fSF = ((double) targetSampleRate) / currentSampleRate;
        double fCurrentFrac = 0.0;
        int iCurrentInBuffer = 0;
        int iCurrentOutBuffer = 0;
        if (channelStereo) {
            short[] outBuf = new short[(int) (inBufLen / 2 * fSF) * 2];
            double fSumLeft = 0;
            double fSumRight = 0;
            while (iCurrentOutBuffer < outBuf.length) {

                final double left = inBuf[iCurrentInBuffer++];
                final double right = inBuf[iCurrentInBuffer++];
                double fNextFrac = fCurrentFrac + fSF;
                if (fNextFrac >= 1.0) {
                    final double fRemain = 1.0 - fCurrentFrac;
                    outBuf[iCurrentOutBuffer++] = (short) Math.round(fSumLeft + left * fRemain);
                    outBuf[iCurrentOutBuffer++] = (short) Math.round(fSumRight + fRemain * right);
                    fNextFrac -= 1.0;
                    // store the remainder of the current input sample
                    fSumRight = right * fNextFrac;
                    fSumLeft = left * fNextFrac;
                } else {
                    fSumLeft += left * fSF;
                    fSumRight += right * fSF;
                }
                fCurrentFrac = fNextFrac;
                if (iCurrentInBuffer >= inBufLen && iCurrentOutBuffer < outBuf.length) {
                    outBuf[iCurrentOutBuffer++] = (short) Math.round(fSumLeft / fCurrentFrac);
                    outBuf[iCurrentOutBuffer++] = (short) Math.round(fSumRight / fCurrentFrac);
                }
            }
            return outBuf;
        } else {

            short[] outBuf = new short[(int) (inBufLen * fSF)];
            double fSum = 0.0;
            while (iCurrentOutBuffer < outBuf.length) {
                final double fCurInputByte = inBuf[iCurrentInBuffer++];
                double fNextFrac = fCurrentFrac + fSF;
                if (fNextFrac >= 1.0) {
                    outBuf[iCurrentOutBuffer++] = (short) Math.round(fSum + (1.0 - fCurrentFrac) * fCurInputByte);
                    fNextFrac -= 1.0;
                    // store the remainder of the current input sample
                    fSum = fCurInputByte * fNextFrac;
                } else {
                    fSum += fCurInputByte * fSF;
                }
                fCurrentFrac = fNextFrac;
                if (iCurrentInBuffer >= inBufLen && iCurrentOutBuffer < outBuf.length) {
                    outBuf[iCurrentOutBuffer++] = (short) Math.round(fSum / fCurrentFrac);
                }
            }
            return outBuf;
        }
    }

    /**
     * <p>
     * Returns twice the RMS of the 16-bit little-endian samples in the given range,
     * or 1.0 if the range holds no sample.
     * </p>
     */
    public static double computeRms(final byte[] inStream, final int start, final int len) {
        double sum = 0;
        int sampleCount = 0;
        // Stops one byte short so an odd trailing byte is ignored; each pair is low byte then high
        // byte.
        for (int i = start; i < start + len - 1; i += 2) {
            // The low byte is masked to 0–255 while the high byte keeps its sign, e.g. bytes 0x00,
            // 0xFF give -256.
            int sample = inStream[i] & 0xff | inStream[i + 1] << 8;
            if (sample > Short.MAX_VALUE) // short
                sample -= 0x10000;
            // The int square cannot overflow: at most 32768 squared, which is 2^30.
            sum += (double) (sample * sample);
            sampleCount++;
        }

        if (sampleCount == 0)
            return 1.0;

        return Math.sqrt(sum / sampleCount) * 2.0;
    }

    /**
     * Writes the same 44-byte header and audio as writeWavStream, but to a file; the stream is
     * closed even when a write throws.
     */
    private static void writeWavFile(final ByteArrayOutputStream inputStream, File outputFile,
            final int numChannels, final int frameRate) throws IOException {
        DataOutputStream outputStream = null;
        final byte[] audioData = inputStream.toByteArray();
        try {
            outputStream = new DataOutputStream(new FileOutputStream(outputFile));

            writeTagTo(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Counts everything after this field: 36 header bytes plus the audio, e.g. 1000 audio
            // bytes give 1036.
            writeIntLE(outputStream, audioData.length + 36);
            writeTagTo(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
            writeTagTo(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Fmt block of 16 bytes: format code 1, channel count, rate, then byte rate frameRate
            // * 2 and block align 2 whatever numChannels is, e.g. 16000 gives 32000.
            writeIntLE(outputStream, 16);
            writeShortLE(outputStream, (short) 1);
            writeShortLE(outputStream, (short) numChannels);
            writeIntLE(outputStream, frameRate);
            writeIntLE(outputStream, frameRate * 2);
            writeShortLE(outputStream, (short) 2);
            writeShortLE(outputStream, (short) 16);
            writeTagTo(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
            writeIntLE(outputStream, audioData.length);
            outputStream.write(audioData);
        } finally {
            if (outputStream != null)
                outputStream.close();
        }
    }

    public static void writeWav(final ByteArrayOutputStream inputStream,
            ByteArrayOutputStream outputStream, final int numChannels, final int frameRate)
                    throws IOException {
        // Copies the collected bytes out of inputStream and delegates.
        writeWavStream(inputStream.toByteArray(), outputStream, numChannels, frameRate);
    }

    public static void writeWavStream(final byte[] audioData, ByteArrayOutputStream outputStream,
            final int numChannels, final int frameRate) throws IOException {
        DataOutputStream dataOutputStream = null;
        try {
            // Closing this wrapper also closes outputStream; closing a ByteArrayOutputStream has
            // no effect, so its bytes stay readable.
            dataOutputStream = new DataOutputStream(outputStream);
            writeTagTo(dataOutputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
            writeIntLE(dataOutputStream, audioData.length + 36);
            writeTagTo(dataOutputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
            writeTagTo(dataOutputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
            writeIntLE(dataOutputStream, 16);
            writeShortLE(dataOutputStream, (short) 1);
            writeShortLE(dataOutputStream, (short) numChannels);
            writeIntLE(dataOutputStream, frameRate);
            writeIntLE(dataOutputStream, frameRate * 2);
            writeShortLE(dataOutputStream, (short) 2);
            writeShortLE(dataOutputStream, (short) 16);
            writeTagTo(dataOutputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
            writeIntLE(dataOutputStream, audioData.length);
            dataOutputStream.write(audioData);
        } finally {
            if (dataOutputStream != null)
                dataOutputStream.close();
        }
    }

    public static byte[] trimBytes(final byte[] buf, final int trimLen) {
        // Returns the same array when no trim is needed; otherwise copies the first trimLen bytes,
        // which must not exceed buf.length.
        if (buf.length == trimLen)
            return buf;
        final byte[] trimmedBuf = new byte[trimLen];
        System.arraycopy(buf, 0, trimmedBuf, 0, trimLen);
        return trimmedBuf;
    }

    public static long durationMs(final long recordingSize, final int frameRate) {
        // Drops 36 header bytes and divides by frameRate: 16036 bytes at 16000 give 1000 ms.
        return (1000 * (recordingSize - 36)) / frameRate;
    }

    private void writeByte(final byte value) {
        buffer[writeOffset] = value;
        writeOffset++;
    }

    private void writeInt(final int value) {
        // Little-endian: 0x12345678 is written as 78 56 34 12.
        writeByte((byte) (value & 0xFF));
        writeByte((byte) (value >> 8 & 0xFF));
        writeByte((byte) (value >> 16 & 0xFF));
        writeByte((byte) (value >> 24 & 0xFF));
    }

    private void writeFourCc(final String value) {
        // A tag that is not exactly four characters writes nothing, so writeOffset stays put and
        // the header comes out shorter.
        if (value.length() != 4) {
            StringDecoder.decode(new byte[] {},
                    new byte[] {});
            StringDecoder.decode(new byte[] {}, new byte[] {});
            StringDecoder.decode(new byte[] {},
                    new byte[] {});
            return;
        }

        for (int i = 0; i < 4; i++) {
            // Each char is cut to its low byte.
            final byte b = (byte) value.charAt(i);

            writeByte(b);
        }
    }

    private void writeShort(final short value) {
        // Low byte first, then high byte.
        writeByte((byte) (value & 0xFF));
        writeByte((byte) (value >> 8 & 0xFF));
    }

    private static void writeIntLE(final DataOutputStream out, final int n) throws IOException {
        // DataOutputStream.write(int) keeps only the low 8 bits, so each shift emits the next
        // byte, least significant first.
        out.write(n);
        out.write(n >> 8);
        out.write(n >> 16);
        out.write(n >> 24);
    }

    private static void writeShortLE(final DataOutputStream out, final short n) throws IOException {
        out.write(n);
        out.write(n >> 8);
    }

    private static void writeTagTo(final DataOutputStream out, final String tag)
            throws IOException {
        for (int i = 0; i < tag.length(); i++) {
            // Each char goes out as its low byte.
            out.write(tag.charAt(i));
        }
    }

    public byte[] createHeader(final int sampleRate, final short meterCount) {

        // writeOffset must be 0 here, as on a new instance, or the writes run past these 44 bytes;
        // both size fields are left at 0.
        buffer = new byte[totalHeaderLength];
        writeFourCc(StringDecoder.decode(new byte[]{}, new byte[]{}));
        writeInt(0);
        writeFourCc(StringDecoder.decode(new byte[]{}, new byte[]{}));

        writeFmtChunk(sampleRate, meterCount);

        writeFourCc(StringDecoder.decode(new byte[]{}, new byte[]{}));
        writeInt(0);

        return buffer;
    }

    public void writeSamples(final short[] shorts, final int offsetInShorts, final int sizeInShorts) {
        // Grows the buffer to hold an 8-byte chunk header plus two bytes per sample after
        // writeOffset, e.g. 100 samples after the 44-byte header give 44 + 8 + 200 = 252 bytes.
        buffer = Arrays.copyOf(buffer, writeOffset + chunkHeaderLength + sizeInShorts * shortLength);
        writeFourCc(StringDecoder.decode(new byte[]{}, new byte[]{}));
        writeInt(sampleCount * 2);
        // Samples from offsetInShorts go out little-endian, filling the grown buffer exactly.
        for (int i = offsetInShorts; i < offsetInShorts + sizeInShorts; i++) {
            writeShort(shorts[i]);
        }
    }

    public void writeFmtChunk(final int sampleRate, final short meterCount) {
        // Emits 24 bytes; byte rate and block align scale with meterCount, so 16000 Hz with 2
        // gives 64000 and 4.
        writeFourCc(StringDecoder.decode(new byte[]{}, new byte[]{}));
        writeInt(16);
        writeShort((short) 1);
        writeShort(meterCount);
        writeInt(sampleRate);
        writeInt(sampleRate * meterCount * 2);
        writeShort((short) (meterCount * 2));
        writeShort((short) 16);
    }

    public boolean saveToFile(final String filePath) {
        try {
            File file = new File(filePath);
            final FileOutputStream outputStream = new FileOutputStream(file);
            // Writes the whole buffer as it stands, header and any appended samples.
            outputStream.write(buffer);
            outputStream.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached after the stack trace is printed, when the file cannot be opened or written.
        return false;
    }
}
