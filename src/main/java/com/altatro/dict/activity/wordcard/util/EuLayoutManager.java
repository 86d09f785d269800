package com.altatro.dict.activity.wordcard.util;

public class EuLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
    public EuLayoutManager(WordCardPlayActivity wordCardPlayActivity0) {
    }

    public int findFirstVisibleItemPosition() {
        return 0;
    }
}
