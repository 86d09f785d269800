/*
 * Compares two TextResult.TextWord2 items by the left edge of their bounding box, ascending,
 * giving left-to-right order. Inputs must be TextWord2 or the casts throw ClassCastException.
 * Lefts 8 and 30 put the word at 8 first.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Rect;

import java.util.Comparator;

import text.result.TextResult;

import kotlin.comparisons.ComparisonsKt;

public final class TextSelectionHandleView$setSelectionContext$$inlined$compareBy$2<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // words without a bounding box sort as if their left were 0
        Integer num;
        Integer num2 = 0;
        Rect boundingBox = ((TextResult.TextWord2) t).getBoundingBox();
        if (boundingBox != null) {
            num = Integer.valueOf(boundingBox.left);
        } else {
            num = 0;
        }
        Rect boundingBox2 = ((TextResult.TextWord2) t2).getBoundingBox();
        if (boundingBox2 != null) {
            num2 = Integer.valueOf(boundingBox2.left);
        }
        return ComparisonsKt.compareValues(num, num2);
    }
}
