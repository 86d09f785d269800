package com.altatro.dict.ui.widget;

import android.graphics.Rect;

import java.util.Comparator;

import text.result.TextResult;

import comparison.ComparisonUtils;

import app.chat.base.Preconditions;

public final class TextSelectionHandleView$findLineByY$$inlined$sortedBy$1<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        Rect boundingBox = ((TextResult.TextLine) t).getBoundingBox();
        Preconditions.checkNotNull(boundingBox);
        Integer valueOf = Integer.valueOf(boundingBox.top);
        Rect boundingBox2 = ((TextResult.TextLine) t2).getBoundingBox();
        Preconditions.checkNotNull(boundingBox2);
        return ComparisonUtils.compareValues(valueOf, Integer.valueOf(boundingBox2.top));
    }
}
