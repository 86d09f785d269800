/*
 * Orders TextResult.TextLine items by the top of their bounding boxes, smallest first, so lines
 * run top to bottom. A line with no bounding box makes checkNotNull throw a NullPointerException,
 * and any other element type fails the cast.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Rect;

import java.util.Comparator;

import text.result.TextResult;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TextSelectionHandleView$findLineByY$$inlined$sortedBy$1<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        Rect boundingBox = ((TextResult.TextLine) t).getBoundingBox();
        Intrinsics.checkNotNull(boundingBox);
        Integer valueOf = Integer.valueOf(boundingBox.top);
        Rect boundingBox2 = ((TextResult.TextLine) t2).getBoundingBox();
        Intrinsics.checkNotNull(boundingBox2);
        return ComparisonsKt.compareValues(valueOf, Integer.valueOf(boundingBox2.top));
    }
}
