package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SylaRioCardView extends androidx.cardview.widget.CardView {
    public SylaRioCardView(Context context) {
        super(context);
    }

    public SylaRioCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface ActionCallback {
        void onAnswer();

        void startVoiceInput();

        void showPurchase();
    }
}
