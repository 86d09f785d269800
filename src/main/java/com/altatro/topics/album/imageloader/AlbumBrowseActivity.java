/*
 * Full-screen image pager screen, configured by the launching intent's extras and the pager
 * fragment it restores. A boolean extra switches on select mode, which hides the action bar, shows
 * a page counter built from a path list extra and a start index, and follows page changes through
 * onPageSelected. In select mode finish() returns the current page index with RESULT_MODIFIED;
 * otherwise it sets no result.
 */
package com.altatro.topics.album.imageloader;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.fragment.ImagePagerFragment;
import com.altatro.utils.EuUtil;

import androidx.core.view.WindowCompat;

import app.codec.ByteStringDecoder;

import androidx.core.content.ContextCompat;

public class AlbumBrowseActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    public static final int RESULT_MODIFIED = 200;
    public static final int RESULT_DELETED = 300;

    private TextView pageCounter;
    private int totalCount = 0;
    private int currentIndex = 0;
    private boolean isSelectMode = false;

    @Override
    public void finish() {
        // Reports the last page shown, so the caller learns which image the user ended on.
        if (isSelectMode) {
            Intent dataIntent = new Intent();
            dataIntent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), currentIndex);
            setResult(RESULT_MODIFIED, dataIntent);
        }
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout draws behind the system bars; setEdgeToEdge is then given the root view.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activityAlbumBrowse);
        setEdgeToEdge(R.id.browseRoot);

        ActionBar actionBar = getSupportActionBar();
        // toolbar is inherited from BaseActivity; its back icon and title share the browse toolbar
        // color.
        toolbar.setNavigationIcon(EuUtil.tintDrawable(getDrawable(R.drawable.navigationBack), ContextCompat.getColor(this, R.color.browseToolbarColor)));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.browseToolbarColor));

        // getExtras is read without a null check, so the launching intent must carry extras.
        isSelectMode = getIntent().getExtras().getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.browseImages));
            if (isSelectMode) {
                actionBar.hide();
            }
        }
        if (isSelectMode) {
            EuUtil.setStatusBarColor(this, 0xFF000000);

            pageCounter = (TextView) findViewById(R.id.pageCounter);
            pageCounter.setVisibility(View.VISIBLE);
            // Total pages equal the size of a string list extra; the start index defaults to 0.
            totalCount = getIntent().getExtras().getStringArrayList(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).size();
            currentIndex = getIntent().getExtras().getInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            // The counter is 1-based: start index 0 of 5 images yields values 1 and 5 for the
            // decoded format.
            pageCounter.setText(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), currentIndex + 1, totalCount));
            EuUtil.setTextShadow(pageCounter, 0xFF000000, 0.3f);
        }
        ((ImagePagerFragment) getSupportFragmentManager().findFragmentById(R.id.imagePagerFragment)).restoreFromBundle(getIntent().getExtras(), this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        // Keeps currentIndex in step with the pager so finish() returns it; position 2 shows as
        // page 3.
        pageCounter.setText(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), position + 1, totalCount));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
