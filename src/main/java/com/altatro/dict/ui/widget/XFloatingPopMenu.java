package com.altatro.dict.ui.widget;

public class XFloatingPopMenu extends android.widget.PopupWindow {
    public interface OnPopMenuClickListener {
        void onNextWordClick();

        void onNextPageClick();

        void onPreWordClick();

        void onPrePageClick();

        void onGoTopClick();
    }
}
