package com.altatro.dict.activity.trans;

import android.os.Bundle;

import com.altatro.dict.R;

/** Lists the bookmark groups for one to be picked. */
public class OblaNoBrowserActivity extends com.altatro.dict.activity.BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_center);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new OblaNoBrowserFragment()).commitNow();
    }
}
