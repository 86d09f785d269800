package com.altatro.dict.ui.widget;

public class WaveDrawable extends android.graphics.drawable.ColorDrawable {
    public WaveDrawable(int int0) {
    }

    public void start() {
    }

    public void stop() {
    }
}
