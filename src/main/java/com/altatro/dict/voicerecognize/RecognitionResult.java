package com.altatro.dict.voicerecognize;

public class RecognitionResult {
}
