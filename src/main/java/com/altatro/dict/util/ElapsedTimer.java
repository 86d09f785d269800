package com.altatro.dict.util;

public class ElapsedTimer {
    public int elapsed;

    public ElapsedTimer(String string0) {
    }

    public int getElapsed() {
        return elapsed;
    }

    public void pause() {
    }

    public void reset() {
    }

    public void start() {
    }
}
