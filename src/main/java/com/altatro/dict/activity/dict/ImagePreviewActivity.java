/*
 * Shows a swipeable gallery of CornerAttachment images. onCreate reads the attachment list and a
 * starting index from the intent and gives the list to ImagePagerAdapter. That adapter builds one
 * PhotoView per page and has Glide load the attachment's url into it at screen size. Pages are
 * plain views added to and removed from the ViewPager container, and the home button closes the
 * screen.
 */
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
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import com.altatro.dict.model.CornerAttachment;

import java.util.ArrayList;
import java.util.List;

import app.codec.DecoderFacade;

import app.base.BaseActivity;

public class ImagePreviewActivity extends BaseActivity {

    static {
        NativeUtil.classes2Ini0(759);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        List<CornerAttachment> attachments = getIntent().getParcelableArrayListExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        ViewPager pager = findViewById(R.id.view_pager);
        // A missing list becomes an empty one, so getCount can call size without a null check; the
        // pager then has no pages.
        pager.setAdapter(new ImagePagerAdapter(this, attachments == null ? new ArrayList<>() : attachments));
        // The start page comes from an int extra and is 0 when that extra is absent.
        pager.setCurrentItem(getIntent().getIntExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Image pager adapter for ViewPager.
     */
    private static class ImagePagerAdapter extends PagerAdapter {
        private Context context;
        private List<CornerAttachment> attachments;
        /**
         * The screen size is read once, in the constructor, and used as Glide's target size for
         * every page, so images are loaded no larger than the display at that moment.
         */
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
        public int getCount() {
            return attachments.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity decides whether a view
            // belongs to a page.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new PhotoView is built for each instantiated page; views are not reused between
            // pages.
            PhotoView view = new PhotoView(context, null);
            view.enable();
            CornerAttachment attachment = attachments.get(position);
            Glide.with(context).load(attachment.url).override(screenWidth, screenHeight).into(view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view returned by instantiateItem, so removing it undoes the
            // addView made there.
            container.removeView((View) object);
        }
    }
}
