/*
 * Shows a swipeable pager of images whose URLs come from the launching intent's "image_urls" list,
 * opening at the "image_index" extra. Each page is an ImageFragment built from one URL. A text
 * indicator shows the 1-based page number and the total, and it is rewritten each time a page is
 * selected.
 */
package com.kf5.sdk.system.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kf5.sdk.R;
import com.kf5.sdk.system.fragment.ImageFragment;

import java.util.List;

/**
 * Image detail view pager
 * ViewPager to show images by url
 */
public class ImageActivity extends FragmentActivity {

	/**
	 * Bundle key under which onSaveInstanceState stores the pager's current page.
	 */
	private final static String POSITION_KEY = "STATE_POSITION";
	
	private ViewPager pager;
	
	private TextView indicatorView;
	
	private int currentIndex;
	
	private static class UrlPagerAdapter extends FragmentPagerAdapter {

		private final String[] urls;

		private UrlPagerAdapter(FragmentManager fm, String[] urls) {
			super(fm);
			this.urls = urls;
		}

		@Override
		public Fragment getItem(int position) {
			return ImageFragment.newInstance(urls[position]);
		}

		@Override
		public int getCount() {
			// A null array gives an empty pager instead of failing when the length is read.
			return urls != null ? urls.length : 0;
		}
	}
	
	private List<String> imageUrls;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kf5_image_detail_pager);
		if (savedInstanceState != null) {
			currentIndex = savedInstanceState.getInt(POSITION_KEY);
		}
		currentIndex = getIntent().getIntExtra("image_index", 0);
		imageUrls = getIntent().getStringArrayListExtra("image_urls");
		pager = (ViewPager) findViewById(R.id.kf5_pager);
		indicatorView = (TextView) findViewById(R.id.kf5_indicator);
		pager.setAdapter(new UrlPagerAdapter(getSupportFragmentManager(), imageUrls.toArray(new String[imageUrls.size()])));
		// Starts the indicator at page 1. When currentIndex is not 0, the setCurrentItem call at
		// the end fires onPageSelected, which moves the indicator to the starting image.
		indicatorView.setText(getString(R.string.kf5_viewpager_indicator, 1, pager.getAdapter().getCount()));
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int index) {
				// The index is 0-based, so with 5 images an index of 2 shows page 3 of 5.
				indicatorView.setText(getString(R.string.kf5_viewpager_indicator, index + 1, pager.getAdapter().getCount()));
			}
			
			@Override
			public void onPageScrolled(int positionOffset, float p1, int p2) {
			}
			
			@Override
			public void onPageScrollStateChanged(int p1) {
			}
			
		});
		pager.setCurrentItem(currentIndex);
	}
	
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putInt(POSITION_KEY, pager.getCurrentItem());
	}
	
}
