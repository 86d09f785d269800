package com.altatro.dict.activity;

public class DictBaseActivity extends com.altatro.dict.activity.BaseActivity {
}
