package com.altatro.recite.model;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a card's answer history says: today's and all-time counts, and the levels after each answer. */
@RunWith(RobolectricTestRunner.class)
public class ReciteStatsTest {

    private static LandeZa card(String history) {
        LandeZa card = new LandeZa();
        card.answerHistoryJson = history;
        return card;
    }

    private static long localMillis(long seconds) {
        CardAnswerHistory at = new CardAnswerHistory();
        at.reciteTimeS = seconds;
        return at.getReciteTimeMillis();
    }

    @Test
    public void todaysAnswersAreCountedByEaseAndNewestFirst() {
        long day = 100 * 86400;
        String history = "[{reciteTimeS:" + (day - 60) + ",easeLevel:3,reciteDuration:9},"
                + "{reciteTimeS:" + day + ",easeLevel:0,reciteDuration:5},"
                + "{reciteTimeS:" + (day + 60) + ",easeLevel:2,reciteDuration:-4},"
                + "{reciteTimeS:" + (day + 120) + ",easeLevel:4,reciteDuration:7}]";
        TodayStudyCardStats stats = TodayStudyCardStats.fromCard(card(history), localMillis(day), localMillis(day + 86400));
        TodayStudyCardStats.Counts today = stats.today;
        assertEquals(3, today.attempts);
        assertEquals(1, today.known);
        assertEquals(1, today.fuzzy);
        assertEquals(1, today.unknown);
        assertEquals(12, today.durationSeconds);
        assertEquals(4, stats.total.attempts);
        assertEquals(day + 120, stats.todayHistory.get(0).reciteTimeS);
        assertEquals(day, stats.todayHistory.get(2).reciteTimeS);
    }

    @Test
    public void anUnreadableHistoryCountsNothing() {
        TodayStudyCardStats stats = TodayStudyCardStats.fromCard(card("{not a list"), 0, Long.MAX_VALUE);
        assertEquals(0, stats.total.attempts);
    }

    @Test
    public void theHistoryListsNewestFirstWithTheLevelReachedByEachAnswer() {
        LandeZa card = card("[{reciteTimeS:1,level:0},{reciteTimeS:2,level:1},{reciteTimeS:3,level:2}]");
        card.level = 3;
        List<CardAnswerHistory> history = card.getCardAnswerHistory();
        assertEquals(3, history.get(0).reciteTimeS);
        assertEquals(3, history.get(0).level);
        assertEquals(2, history.get(1).level);
        assertEquals(1, history.get(2).level);
    }
}
