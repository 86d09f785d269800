/*
 * Holds one recorded card answer whose time is stored in seconds, and converts that time to epoch
 * milliseconds shifted by the default time zone's offset.
 */
package com.altatro.recite.model;

import java.util.TimeZone;

public class CardAnswerHistory {
    private static final long SECOND_MILLIS = 1000;
    public long reciteTimeS;
    public int reciteDuration;
    public String meta;
    public int level;
    public long dueTimeInterval;
    public double easeFactor;
    public int easeLevel;

    public long getReciteTimeMillis() {
        long reciteTimeL = reciteTimeS * SECOND_MILLIS; // UTC时间点
        TimeZone defTimeZone = TimeZone.getDefault();
        // 避免因为夏令时时间跳变造成计时错误
        int offset = defTimeZone.getOffset(reciteTimeL);
        // The offset is subtracted, then checked again at the shifted instant so the offset valid
        // there is used near a DST change. For a fixed +8h zone, 100000 s gives 100000000 −
        // 28800000 = 71200000 ms.
        long reciteTimeL_Temp = reciteTimeL - offset;
        int sum_Temp = defTimeZone.getOffset(reciteTimeL_Temp);
        if (sum_Temp == offset) {
            return reciteTimeL_Temp;
        }
        return reciteTimeL - sum_Temp;
    }
}
