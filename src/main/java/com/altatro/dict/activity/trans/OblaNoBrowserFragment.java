package com.altatro.dict.activity.trans;

import androidx.fragment.app.Fragment;

public class OblaNoBrowserFragment extends androidx.fragment.app.Fragment {
    public static class BookmarkLocationAdapter {
    }
}
