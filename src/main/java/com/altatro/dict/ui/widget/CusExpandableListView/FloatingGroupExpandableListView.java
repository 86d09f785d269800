package com.altatro.dict.ui.widget.CusExpandableListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FloatingGroupExpandableListView extends android.widget.ExpandableListView {
    public Object onScrollFloatingGroupListener;

    public FloatingGroupExpandableListView(Context context) {
        super(context);
    }

    public FloatingGroupExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollFloatingGroupListener(Object object) {
        this.onScrollFloatingGroupListener = object;
    }

    public interface OnScrollFloatingGroupListener {
        void onScrollFloatingGroupListener(View paramView, int paramInt);
    }
}
