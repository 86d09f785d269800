package com.altatro.recite.model;

/** The open book's totals, filled by the recite engine: progress, time spent and days studied. */
public class ReciteStatistic {
    /** Learned share of the book, in percent. */
    public int progress;
    /** Seconds spent reciting. */
    public int totalReciteDuration;
    /** Days on which the user recited. */
    public int reciteDays;

    public int totalDays() {
        return Math.max(0, reciteDays);
    }
}
