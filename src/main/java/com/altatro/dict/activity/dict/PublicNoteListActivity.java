package com.altatro.dict.activity.dict;

public class PublicNoteListActivity extends com.altatro.dict.activity.BaseActivity {
    public static Object Mode;
    public static Object launcher;
}
