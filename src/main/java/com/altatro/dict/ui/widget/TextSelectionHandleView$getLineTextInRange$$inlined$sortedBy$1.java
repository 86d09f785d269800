/*
 * Orders TextResult.TextWord2 items left to right by the left edge of their bounding box. A word
 * without a box counts as left 0, so it sorts before any word with a positive left: lefts of
 * missing, 30 and 8 sort as missing, 8, 30.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Rect;

import java.util.Comparator;

import text.result.TextResult;

import kotlin.comparisons.ComparisonsKt;

public final class TextSelectionHandleView$getLineTextInRange$$inlined$sortedBy$1<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        Rect boundingBox = ((TextResult.TextWord2) t).getBoundingBox();
        Integer num2 = 0;
        Integer valueOf = boundingBox != null ? Integer.valueOf(boundingBox.left) : 0;
        Rect boundingBox2 = ((TextResult.TextWord2) t2).getBoundingBox();
        if (boundingBox2 != null) {
            num2 = Integer.valueOf(boundingBox2.left);
        }
        return ComparisonsKt.compareValues(valueOf, num2);
    }
}
