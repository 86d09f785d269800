package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The soft keyboard listener: the window's bottom inset grows above the navigation bar when it opens. */
@RunWith(RobolectricTestRunner.class)
public class DictHelperTest {

    private static WindowInsets bottomInset(int bottom) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, bottom)).build();
    }

    @Test
    public void keyboardOpeningAndClosingAreReported() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        int navHeight = EuUtil.getNavigationBarHeight(activity);
        List<Boolean> seen = new ArrayList<>();
        DictHelper.setKeyboardListener(activity, (visible, height) -> seen.add(visible));
        View decor = activity.getWindow().getDecorView();
        decor.dispatchApplyWindowInsets(bottomInset(navHeight + 600));
        decor.dispatchApplyWindowInsets(bottomInset(navHeight));
        assertEquals(Arrays.asList(true, false), seen);
    }
}
