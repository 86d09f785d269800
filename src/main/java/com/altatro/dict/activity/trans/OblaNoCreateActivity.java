package com.altatro.dict.activity.trans;

import android.os.Bundle;
import android.widget.EditText;

import com.altatro.dict.R;
import com.altatro.dict.model.TransBookMarkConfigModel;

import app.codec.AppConstants;
import app.device.JsonHelper;
import app.prefs.BaseApplication;
import bookmark.callback.OblaNoCreateClickListener;
import bookmark.callback.OblaNoCreateClickListener2;

/** Creates a bookmark group under the root from the name typed. */
public class OblaNoCreateActivity extends com.altatro.dict.activity.BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_bookmark_group_create);
        findViewById(R.id.tvSave).setOnClickListener(new OblaNoCreateClickListener(this));
        findViewById(R.id.tvCancel).setOnClickListener(new OblaNoCreateClickListener2(this));
    }

    public void saveGroup() {
        String name = ((EditText) findViewById(R.id.etName)).getText().toString().trim();
        TransBookMarkConfigModel config = BookmarkEditActivity.loadConfigModel();
        config.addRootOblaNo(new TransBookMarkConfigModel.OblaNo(name, TransBookMarkConfigModel.ROOT_PATH + name));
        BaseApplication.preferences.edit().putString(AppConstants.transBookMarks, JsonHelper.toJson(config)).apply();
        finish();
    }
}
