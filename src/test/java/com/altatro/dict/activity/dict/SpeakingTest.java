package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.listeners.SpeakingTopicActivity;

/** The speaking screens: topics, practice list and the question card with its recording. No code starts them; each opens by its intent. */
@RunWith(RobolectricTestRunner.class)
public class SpeakingTest {

    @Test
    public void topicsAreRequestedAndTheFailureShown() throws Exception {
        Activity main = StartProgram.start(true);
        SpeakingTopicActivity screen = Robolectric.buildActivity(SpeakingTopicActivity.class,
                new Intent(main, SpeakingTopicActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.speaking_topics_title), ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        assertEquals(screen.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void practiceOpensTheQuestionsWhoseLoadFailsAndRecordsAnAnswer() throws Exception {
        Activity main = StartProgram.start(true);
        SpeakingPracticeActivity practice = Robolectric.buildActivity(SpeakingPracticeActivity.class,
                new Intent(main, SpeakingPracticeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(practice.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, practice.ຓ().getAdapter().getItemCount());

        ShadowToast.reset();
        practice.ၛ("t1", "Hometown", "q1", "Where do you live?", 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonSpeakingQuestionListActivity.class.getName(), next.getComponent().getClassName());
        CommonSpeakingQuestionListActivity questions = Robolectric.buildActivity(CommonSpeakingQuestionListActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(questions.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, questions.findViewById(R.id.emptyHintText).getVisibility());

        View amplitude = questions.findViewById(R.id.sound_amplitude_view);
        questions.getActionButton().performClick();
        assertEquals(true, questions.checkRecording());
        assertEquals(View.VISIBLE, amplitude.getVisibility());
        questions.getActionButton().performClick();
        assertEquals(false, questions.checkRecording());
        assertEquals(View.GONE, amplitude.getVisibility());
    }
}
