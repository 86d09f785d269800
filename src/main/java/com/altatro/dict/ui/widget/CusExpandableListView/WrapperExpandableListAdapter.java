package com.altatro.dict.ui.widget.CusExpandableListView;

public class WrapperExpandableListAdapter extends android.widget.BaseExpandableListAdapter {
    public int groupCount;

    public WrapperExpandableListAdapter(CustomizeExpandableListAdapter customizeExpandableListAdapter0) {
    }

    public WrapperExpandableListAdapter(VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter0) {
    }

    public int getGroupCount() {
        return groupCount;
    }
}
