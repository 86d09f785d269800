package com.altatro.dict.activity.dict;

public class TransStylesAddedActivity extends com.altatro.dict.activity.BaseActivity {
    public static class StyleAdapter {
    }

    public static class StyleItem {
    }
}
