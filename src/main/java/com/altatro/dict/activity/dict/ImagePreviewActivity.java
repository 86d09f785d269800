package com.altatro.dict.activity.dict;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.altatro.dict.model.CornerAttachment;

import java.util.List;

import app.base.BaseActivity;

public class ImagePreviewActivity extends BaseActivity {

    static {
        NativeUtil.classes2Ini0(759);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    /**
     * Image pager adapter for ViewPager.
     */
    private static class ImagePagerAdapter extends PagerAdapter {
        private Context context;
        private List<CornerAttachment> attachments;
        private int screenWidth;
        private int screenHeight;

        static {
            NativeUtil.classes2Ini0(1839);
        }

        public ImagePagerAdapter(Context context, List<CornerAttachment> attachments) {
            this.context = context;
            this.attachments = attachments;
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        }

        @Override
        public native int getCount();

        @Override
        public native boolean isViewFromObject(View view, Object object);

        @Override
        public native Object instantiateItem(ViewGroup container, int position);

        @Override
        public native void destroyItem(ViewGroup container, int position, Object object);
    }
}
