package com.altatro.dict.activity;

import com.altatro.dict.DBIndex;

public interface WordNavigator {
    DBIndex getNextWord();

    DBIndex getPreviousWord();
}
