package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game controller: the stored key mapping and the handler that turns key presses into actions. */
@RunWith(RobolectricTestRunner.class)
public class GamepadTest {
    private final GamepadInputHandler handler = new GamepadInputHandler();
    private final List<Integer> actions = new ArrayList<>();

    private void key(int action, int code) {
        handler.handleKeyEvent(new KeyEvent(0, 0, action, code, 0, 0, 1, 0, 0, InputDevice.SOURCE_GAMEPAD), actions::add);
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void defaultsBindSingleKeysAndCombinations() {
        assertEquals(1, KeyMappingStore.findMatchingType(Arrays.asList(0)));
        assertEquals(15, KeyMappingStore.findMatchingType(Arrays.asList(0, 4)));
        assertTrue(KeyMappingStore.hasSuperset(Arrays.asList(4)));
        assertFalse(KeyMappingStore.hasSuperset(Arrays.asList(5)));
    }

    @Test
    public void aCombinationMovesFromItsOldActionAndTheDefaultDoesNotComeBack() {
        KeyMappingStore.saveMapping(2, Arrays.asList(0));
        assertEquals(2, KeyMappingStore.findMatchingType(Arrays.asList(0)));
        assertTrue(KeyMappingStore.getKeysFor(1).isEmpty());
        assertTrue(KeyMappingStore.getKeysFor(2).contains(0));
    }

    @Test
    public void aClearedActionStaysUnbound() {
        KeyMappingStore.clearMapping(1);
        assertTrue(KeyMappingStore.getKeysFor(1).isEmpty());
        assertEquals(0, KeyMappingStore.findMatchingType(Arrays.asList(0)));
    }

    @Test
    public void aKeyWithoutLongerCombinationsActsWhenHeld() {
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_R1);
        wait(200);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_R1);
        assertEquals(Arrays.asList(13), actions);
    }

    @Test
    public void aKeyThatStartsACombinationActsOnRelease() {
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A);
        wait(200);
        assertTrue(actions.isEmpty());
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A);
        assertEquals(Arrays.asList(1), actions);
    }

    @Test
    public void aCombinationActsOnceAndNotAsItsKeys() {
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_L1);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A);
        wait(200);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_L1);
        assertEquals(Arrays.asList(15), actions);
    }
}
