package app.recorder;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;

import org.junit.Test;

public class WavEncoderTest {

    @Test
    public void writeSamplesAfterHeaderWritesTheGivenRangeAfterIt() {
        WavEncoder encoder = new WavEncoder();
        encoder.createHeader(8000, (short) 1);
        short[] samples = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

        encoder.writeSamples(samples, 2, 8);

        byte[] written = Arrays.copyOfRange(encoder.buffer, encoder.writeOffset - 16, encoder.writeOffset);
        assertArrayEquals(new byte[]{3, 0, 4, 0, 5, 0, 6, 0, 7, 0, 8, 0, 9, 0, 10, 0}, written);
    }
}
