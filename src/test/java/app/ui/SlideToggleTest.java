package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.dict.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two-label switch: each change of state is reported once, when its animation ends. */
@RunWith(RobolectricTestRunner.class)
public class SlideToggleTest {

    @Test
    public void eachToggleIsReportedOnce() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ConstraintLayout container = new ConstraintLayout(activity);
        TextView left = new TextView(activity);
        left.setId(R.id.toggle_left);
        TextView right = new TextView(activity);
        right.setId(R.id.toggle_right);
        container.addView(left);
        container.addView(right);
        activity.setContentView(container);
        SlideToggle toggle = new SlideToggle(container);
        List<Integer> states = new ArrayList<>();
        toggle.setListener(states::add);
        for (boolean checked : new boolean[]{false, true, false}) {
            toggle.setChecked(checked);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        }
        assertEquals(Arrays.asList(1, 0, 1), states);
    }
}
