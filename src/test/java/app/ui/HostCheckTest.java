package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Two ints packed into one long (the exam keeps its saved position so) come back unchanged. */
@RunWith(RobolectricTestRunner.class)
public class HostCheckTest {

    @Test
    public void aNegativeLowWordLeavesTheHighWord() {
        long packed = HostCheck.makeLong(3, -1);
        assertEquals(3, HostCheck.getHigh(packed));
        assertEquals(-1, HostCheck.getLow(packed));
    }
}
