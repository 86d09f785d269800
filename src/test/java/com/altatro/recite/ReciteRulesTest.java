package com.altatro.recite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.altatro.dict.StartProgram;
import com.altatro.recite.model.LandeZa;
import com.altatro.recite.model.ReciteAnswerEase;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.ui.ReciteHomeTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recite rules: what comes next, when a word is due, today's plan and its counts. */
@RunWith(RobolectricTestRunner.class)
public class ReciteRulesTest {
    private NativeRecite recite;

    @Before
    public void openBook() throws Exception {
        StartProgram.start(true);
        ReciteDBInfo info = ReciteHomeTest.makeBook("Rules " + System.nanoTime(), "one", "1", "two", "2", "three", "3");
        recite = new NativeRecite();
        assertTrue(recite.openDb(info, false));
    }

    private LandeZa next() {
        LandeZa card = new LandeZa();
        recite.getNextCardAsync((found, result) -> {
            synchronized (card) {
                card.id = result.id;
                card.question = result.question;
                card.notifyAll();
            }
        });
        synchronized (card) {
            try {
                card.wait(5000);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return card.id == LandeZa.UNKNOWN_RECITE_CARD_ID ? null : recite.getCardById(card.id);
    }

    @Test
    public void aWordAnsweredRightIsDueLaterThanOneAnsweredWrong() {
        recite.answerCardSync(recite.getCardByWord("one"), ReciteAnswerEase.RECITE_ANSWER_EASE_FAILED);
        recite.answerCardSync(recite.getCardByWord("two"), ReciteAnswerEase.RECITE_ANSWER_EASE_EASY);
        assertTrue(recite.getCardByWord("two").dueTime.after(recite.getCardByWord("one").dueTime));
        assertTrue(recite.getCardByWord("one").dueTime.getTime() < NativeRecite.todayEndTimeStamp());
        assertEquals(1, recite.getDueCount());
    }

    @Test
    public void aForgottenWordComesBackAfterTheOtherNewWords() {
        LandeZa first = next();
        assertEquals("one", first.question);
        recite.answerCardSync(first, ReciteAnswerEase.RECITE_ANSWER_EASE_FAILED);
        assertEquals("two", next().question);
        recite.answerCardSync(recite.getCardByWord("two"), ReciteAnswerEase.RECITE_ANSWER_EASE_EASY);
        recite.answerCardSync(recite.getCardByWord("three"), ReciteAnswerEase.RECITE_ANSWER_EASE_EASY);
        assertEquals("one", next().question);
        recite.answerCardSync(recite.getCardByWord("one"), ReciteAnswerEase.RECITE_ANSWER_EASE_EASY);
        assertEquals(null, next());
    }

    @Test
    public void todaysPlanKeepsToTheDailyNewWordCount() {
        recite.setDailyNewWordCount(2);
        assertEquals(2, recite.getNewWordCount());
        recite.answerCardSync(next(), ReciteAnswerEase.RECITE_ANSWER_EASE_EASY);
        recite.answerCardSync(next(), ReciteAnswerEase.RECITE_ANSWER_EASE_EASY);
        assertEquals(0, recite.getNewWordCount());
        assertEquals(null, next());
        assertEquals(2, recite.getTodayFinishedNewCount());
        assertEquals(1.0, recite.getRevisionProgress(), 0.001);
    }

    @Test
    public void aWordMarkedKnownIsMasteredAndLeavesTheNewWords() {
        recite.changeLevelByQuestion("three", NativeRecite.LEVEL_MASTERED);
        assertEquals(1, recite.getMasteredCount(false));
        assertEquals(2, recite.getNewWordCount());
        assertFalse(recite.getTodayPendingCardList().stream().anyMatch(card -> card.question.equals("three")));
    }
}
