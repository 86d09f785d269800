/*
 * Shows one user's topics in tabs, with one UserTopicsFragment per tab, for the user passed in the
 * intent or, when none is passed, the cached user info from CheckInManager. setupTabs sizes the
 * fragments array before the pager adapter is attached, and the adapter builds each fragment on
 * first request and keeps it in that array.
 */
package com.altatro.topics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.CheckInManager;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import app.codec.ByteStringDecoder;

import ui.UserTopicsFragment;

public class TopicsOwnActivity extends BaseActivity {

    /**
     * Intent key for the user extra; its value comes from ByteStringDecoder.
     */
    public static final String USER_SAMPLE_EXTRA = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    private UserSampleInfo userSample;
    private TabLayout tabLayout;
    private UserTopicsFragment[] fragments;

    private String[] tabTitles;

    /**
     * getCount reads fragments.length, so the array size set here is the tab count, while
     * tabTitles always holds all three titles.
     */
    private void setupTabs() {
        tabTitles = new String[]{getString(R.string.topics_tab_created), getString(R.string.topics_tab_replied), getString(R.string.topics_tab_liked)};
        // Only the current user sees the third tab
        if (userSample.userId.equals(CheckInManager.getCachedSampleInfo().userId)) {
            fragments = new UserTopicsFragment[3];
        } else {
            fragments = new UserTopicsFragment[2];
        }
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topics_own);
        getSupportActionBar().hide();
        // When no user is passed, the cached info makes the screen show the signed-in user's own
        // topics, with the third tab included.
        userSample = getIntent().getParcelableExtra(USER_SAMPLE_EXTRA);
        if (null == userSample) {
            userSample = CheckInManager.getCachedSampleInfo();
        }
        setupTabs();
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each position's fragment is built once and cached, which needs the array sized in
            // setupTabs before setAdapter.
            if (null == fragments[position]) {
                fragments[position] = new UserTopicsFragment();
                // Positions map to tab types in the same order as tabTitles: 0 is created, 1 is
                // replied, and any other position is liked.
                if (position == 0) {
                    fragments[position].init(userSample, UserTopicsFragment.TabType.CREATED);
                } else if (position == 1) {
                    fragments[position].init(userSample, UserTopicsFragment.TabType.REPLIED);
                } else {
                    fragments[position].init(userSample, UserTopicsFragment.TabType.LIKED);
                }
            }
            return fragments[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
