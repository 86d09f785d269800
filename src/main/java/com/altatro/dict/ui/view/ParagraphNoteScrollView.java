package com.altatro.dict.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class ParagraphNoteScrollView extends android.widget.ScrollView {
    public ParagraphNoteScrollView(Context context) {
        super(context);
    }

    public ParagraphNoteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
