package com.altatro.dict.activity.trans;

public class BookmarkManagerActivity extends com.altatro.dict.activity.BaseActivity {
}
