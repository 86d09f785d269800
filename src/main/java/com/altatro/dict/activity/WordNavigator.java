package com.altatro.dict.activity;

public interface WordNavigator {
}
