package com.altatro.dict.activity.wordcard.presenter;

public interface WordCardView {
}
