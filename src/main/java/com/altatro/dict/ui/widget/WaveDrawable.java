package com.altatro.dict.ui.widget;

public class WaveDrawable extends android.graphics.drawable.ColorDrawable {
    public void start() {
    }

    public void stop() {
    }
}
