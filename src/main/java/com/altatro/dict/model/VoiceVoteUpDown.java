package com.altatro.dict.model;

public class VoiceVoteUpDown {
}
