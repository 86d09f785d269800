package com.altatro.dict.activity.trans;

public class OblaNoBrowserActivity extends com.altatro.dict.activity.BaseActivity {
}
