package com.altatro.daily;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.altatro.daily.io.model.DailyPagersModel;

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
