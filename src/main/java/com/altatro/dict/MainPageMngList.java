package com.altatro.dict;

public class MainPageMngList {
    public static class MainPageTab {
    }
}
