package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.model.SpeakingQuestionModel;
import com.altatro.dict.ui.widget.SylaRioAIHelperSectionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

        Toolbar bar = practice.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        assertTrue(practice.isFinishing());
    }

    /** From the start: the topic list, a topic's practice list, then a question there; the card's intent. */
    private static Intent questionCardIntent() throws Exception {
        Activity main = StartProgram.start(true);
        SpeakingTopicActivity topics = open(SpeakingTopicActivity.class, new Intent(main, SpeakingTopicActivity.class));
        topics.startQuestions("Hometown", "t1", "");
        SpeakingPracticeActivity practice = open(SpeakingPracticeActivity.class, next());
        ShadowToast.reset();
        practice.ၛ("t1", "Hometown", "q1", "Where do you live?", 0);
        return next();
    }

    @Test
    public void theQuestionCardShowsItsLoadFailureAndRecordsAnAnswer() throws Exception {
        CommonSpeakingQuestionListActivity questions = open(CommonSpeakingQuestionListActivity.class, questionCardIntent());
        assertEquals(questions.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, questions.findViewById(R.id.emptyHintText).getVisibility());

        View amplitude = questions.findViewById(R.id.sound_amplitude_view);
        tap(questions, questions.getActionButton());
        assertTrue(questions.checkRecording());
        assertEquals(View.VISIBLE, amplitude.getVisibility());
        tap(questions, questions.getActionButton());
        assertFalse(questions.checkRecording());
        assertEquals(View.GONE, amplitude.getVisibility());
    }

    @Test
    public void leavingTheQuestionCardEndsTheRecording() throws Exception {
        ActivityController<CommonSpeakingQuestionListActivity> card =
                Robolectric.buildActivity(CommonSpeakingQuestionListActivity.class, questionCardIntent()).setup();
        tap(card.get(), card.get().getActionButton());
        assertTrue(card.get().checkRecording());
        card.pause().stop();
        assertFalse(card.get().checkRecording());
        assertEquals(View.GONE, card.get().findViewById(R.id.sound_amplitude_view).getVisibility());
    }

    @Test
    public void restoringAQuestionWhoseHelperIsAButtonHidesTheHelperSection() throws Exception {
        CommonSpeakingQuestionListActivity questions = open(CommonSpeakingQuestionListActivity.class, questionCardIntent());
        SylaRioAIHelperSectionView helper = new SylaRioAIHelperSectionView(questions);
        SpeakingQuestionModel question = new SpeakingQuestionModel();
        question.enableBtnHelper = true;
        helper.restoreUIState(question);
        assertEquals(View.GONE, helper.getVisibility());
    }

    /** A finger's tap on the view, through the screen's touch handling. */
    private static void tap(Activity screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
