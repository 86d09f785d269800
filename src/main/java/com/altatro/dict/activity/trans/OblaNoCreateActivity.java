package com.altatro.dict.activity.trans;

public class OblaNoCreateActivity extends com.altatro.dict.activity.BaseActivity {
}
