package com.altatro.dict.activity.dict;

import com.altatro.dict.DBIndex;

/**
 * A screen that can step to the next or previous word of its list (null at either end).
 */
public interface WordNavigation {
    DBIndex getNextWord();

    DBIndex getPreviousWord();
}
