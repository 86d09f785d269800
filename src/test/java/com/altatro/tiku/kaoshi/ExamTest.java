package com.altatro.tiku.kaoshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.model.ViewExamType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeItem;
import app.home.HomeMenuAdapter;

/** The exam screen, opened the way a category of the exam home opens it. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    @Test
    public void categoryExamWithoutTheServerShowsThereAreNoQuestions() throws Exception {
        Activity main = StartProgram.start(true);
        ExamActivity.startExamDetailed(main, "", ViewExamType.CATEGORIES, "t1", "", "Reading", "Part 1", 5);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = exam.findViewById(R.id.exam_message_text);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(exam.getString(R.string.stringNoQuestions), message.getText().toString());
        assertEquals(exam.getString(R.string.stringNoQuestions), ShadowToast.getTextOfLatestToast());
        assertTrue(exam.getSupportFragmentManager().findFragmentById(R.id.exam_container) == null);
    }

    @Test
    public void examHomeShowsItsFirstSectionWhileTheOthersAreMissing() throws Exception {
        Activity main = StartProgram.start(true);
        ExpandableListView list = new ExpandableListView(main);
        HomeMenuAdapter adapter = new HomeMenuAdapter();
        list.setAdapter(adapter);
        adapter.setData(main, List.of(List.of(new HomeItem(0, "Recite", "",
                R.drawable.drawableWordTransIcon1, R.drawable.drawableId2131231856))));
        assertEquals(1, adapter.getGroupCount());
    }
}
