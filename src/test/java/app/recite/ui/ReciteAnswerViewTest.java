package app.recite.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.altatro.dict.R;

/** The hint button fills in what was typed in the field before. */
@RunWith(RobolectricTestRunner.class)
public class ReciteAnswerViewTest {

    @Test
    public void hintAfterAFieldOfOnlySpacesFillsItIn() {
        Context context = RuntimeEnvironment.getApplication();
        ReciteAnswerView previous = new ReciteAnswerView(context);
        ReciteAnswerView next = new ReciteAnswerView(context);
        previous.setNextItemLayout(next);
        previous.getEditText().setText("   ");
        next.findViewById(R.id.hint_button).performClick();
        assertEquals("   ", next.getEditText().getText().toString());
    }
}
