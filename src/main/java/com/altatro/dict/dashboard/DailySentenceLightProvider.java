/*
 * Variant of the daily-sentence widget that always uses the highlight backgrounds and layouts, and
 * through getHighlightLayoutId records each of its widget ids in the shared highlight set.
 */
package com.altatro.dict.dashboard;

import android.content.Context;

public class DailySentenceLightProvider extends DailySentenceProvider {
    @Override
    protected int getBackgroundDrawable(int appWidgetId) {
        return pickHighlightBackground();
    }

    @Override
    protected int getLayoutId(Context context, int appWidgetId) {
        return getHighlightLayoutId(context, appWidgetId);
    }
}
