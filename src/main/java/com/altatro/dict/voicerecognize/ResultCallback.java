package com.altatro.dict.voicerecognize;

public interface ResultCallback {
}
