package com.altatro.dict.util;

public class StopWatch {
    public void pause() {
    }
}
