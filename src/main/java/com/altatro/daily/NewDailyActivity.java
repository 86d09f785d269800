package com.altatro.daily;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.dict.R;

import app.codec.BaseCallback;

/** The daily sentence screen: shows the newest stored page, and asks the server for today's page. */
public class NewDailyActivity extends AppCompatActivity {
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        NewDailyApi.initApi(getApplicationContext());
        DailyPagersModel last = DailyStorage.getLastDayPager(getContentResolver());
        if (last != null) {
            show(last);
        }
        NewDailyApi.ShareInstance().getTodayDate(new BaseCallback<DailyPagersModel>() {
            @Override
            public void onResult(DailyPagersModel model) {
                runOnUiThread(() -> show(model));
            }

            @Override
            public void onFailure(int code, Exception e) {
                if (last == null) {
                    runOnUiThread(() -> Toast.makeText(NewDailyActivity.this, R.string.loadFailed, Toast.LENGTH_SHORT).show());
                }
            }
        });
    }

    private void show(DailyPagersModel model) {
        if (isFinishing()) {
            return;
        }
        DailyItemWebFragment fragment = new DailyItemWebFragment();
        fragment.setData(model);
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitAllowingStateLoss();
    }
}
