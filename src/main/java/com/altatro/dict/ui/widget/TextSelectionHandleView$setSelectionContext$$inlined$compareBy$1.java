/*
 * Compares two TextResult.TextLine items by bounding-box top, ascending, giving top-to-bottom
 * order. Equal tops return 0, which leaves their relative order to the sorting routine. Tops 12
 * and 12 tie, while 12 and 40 put the 12 line first.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Rect;

import java.util.Comparator;

import text.result.TextResult;

import kotlin.comparisons.ComparisonsKt;

public final class TextSelectionHandleView$setSelectionContext$$inlined$compareBy$1<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // lines without a bounding box sort as if their top were 0
        Integer num;
        Integer num2 = 0;
        Rect boundingBox = ((TextResult.TextLine) t).getBoundingBox();
        if (boundingBox != null) {
            num = Integer.valueOf(boundingBox.top);
        } else {
            num = 0;
        }
        Rect boundingBox2 = ((TextResult.TextLine) t2).getBoundingBox();
        if (boundingBox2 != null) {
            num2 = Integer.valueOf(boundingBox2.top);
        }
        return ComparisonsKt.compareValues(num, num2);
    }
}
