package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bottom bar: a new bar replaces the one still showing and keeps its own time. */
@RunWith(RobolectricTestRunner.class)
public class PopupShowerTest {

    @Test
    public void theFirstBarsTimerDoesNotEndTheSecondBar() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PopupShower.showBarAt(new TextView(activity), 0, 3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        TextView second = new TextView(activity);
        PopupShower.showBarAt(second, 0, 3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(PopupShower.isBarShowing());
        assertNotNull(second.getParent());
    }
}
