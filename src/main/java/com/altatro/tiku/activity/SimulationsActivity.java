/*
 * Opens the screen from any Context with no extras. onCreate, after the base setup, sets a white
 * status bar and a fixed title. getLayoutId supplies the layout the base activity uses.
 */
package com.altatro.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

/**
 * 功能:模拟考试
 */
public class SimulationsActivity extends TiKuBaseActivity  {

    public static void start(Context context) {
        Intent intent = new Intent(context, SimulationsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EuUtil.setStatusBarColor(this, Color.WHITE);
        getActionTextView().setText(getString(R.string.stringRes2131822972));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layoutSimulations;
    }
}
