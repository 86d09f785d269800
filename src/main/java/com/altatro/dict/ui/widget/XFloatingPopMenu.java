package com.altatro.dict.ui.widget;

public class XFloatingPopMenu extends android.widget.PopupWindow {
    private int endOffsetX;

    public void setEndOffsetX(int endOffsetX) {
        this.endOffsetX = endOffsetX;
    }

    public interface OnPopMenuClickListener {
        void onNextWordClick();

        void onNextPageClick();

        void onPreWordClick();

        void onPrePageClick();

        void onGoTopClick();
    }
}
