package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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

/**
 * The speaking screens. No code starts the topic list: it opens by its intent; a topic opens its practice
 * list (startQuestions), a question there opens the question card (its start method).
 */
@RunWith(RobolectricTestRunner.class)
public class SpeakingTest {

    /** Opens the screen the intent names (the screen a route started). */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void topicsAndATopicsPracticeListAreRequestedAndTheFailureShown() throws Exception {
        Activity main = StartProgram.start(true);
        SpeakingTopicActivity topics = open(SpeakingTopicActivity.class, new Intent(main, SpeakingTopicActivity.class));
        assertEquals(topics.getString(R.string.speaking_topics_title), ((Toolbar) topics.findViewById(R.id.toolbar)).getTitle());
        assertEquals(topics.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        topics.startQuestions("Hometown", "t1", "");
        SpeakingPracticeActivity practice = open(SpeakingPracticeActivity.class, next());
        assertEquals(practice.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, practice.ຓ().getAdapter().getItemCount());
    }

    @Test
    public void theQuestionCardShowsItsLoadFailureAndRecordsAnAnswer() throws Exception {
        Activity main = StartProgram.start(true);
        SpeakingTopicActivity topics = open(SpeakingTopicActivity.class, new Intent(main, SpeakingTopicActivity.class));
        topics.startQuestions("Hometown", "t1", "");
        SpeakingPracticeActivity practice = open(SpeakingPracticeActivity.class, next());
        ShadowToast.reset();
        practice.ၛ("t1", "Hometown", "q1", "Where do you live?", 0);
        CommonSpeakingQuestionListActivity questions = open(CommonSpeakingQuestionListActivity.class, next());
        assertEquals(questions.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, questions.findViewById(R.id.emptyHintText).getVisibility());

        View amplitude = questions.findViewById(R.id.sound_amplitude_view);
        questions.getActionButton().performClick();
        assertTrue(questions.checkRecording());
        assertEquals(View.VISIBLE, amplitude.getVisibility());
        questions.getActionButton().performClick();
        assertFalse(questions.checkRecording());
        assertEquals(View.GONE, amplitude.getVisibility());
    }
}
