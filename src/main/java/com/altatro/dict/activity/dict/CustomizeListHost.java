package com.altatro.dict.activity.dict;

import android.content.Intent;

/** A study-list page that takes results from the pages it opens and keeps its navigation menu current. */
public interface CustomizeListHost {
    void onResultReceived(int resultCode, int dictChoosePositionTag, Intent data);

    boolean isSelectionAllowed();

    void invalidateNavMenu();
}
