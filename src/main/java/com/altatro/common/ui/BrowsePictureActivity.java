/*
 * Shows a full-screen, swipeable gallery of images whose URLs, optional captions and start index
 * arrive as intent extras. The static start methods pack these values into the intent. onCreate
 * reads them, creates the view cache and sets full screen. setupViewPager then builds an adapter
 * that inflates one page per position, loads its image with Glide in two steps and keeps the page
 * view for reuse. Tapping a photo or pressing back closes the screen with a fade-out.
 */
package com.altatro.common.ui;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.altatro.dict.R;
import com.altatro.dict.model.WikiModel;
import com.altatro.utils.EuUtil;

import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;

import app.prefs.FeatureFlags;

import app.codec.ByteStringDecoder;

import com.bumptech.glide.request.transition.Transition;

public class BrowsePictureActivity extends com.altatro.dict.activity.BaseActivity {

    private ViewPager                 viewPager;
    private String[]                  imageUrls;
    private String[]                  captions;
    int                               startPosition;
    private LayoutInflater            inflater;
    /**
     * Page views keyed by position. A page inflated once is reused when the pager asks for it
     * again, so its image is not loaded again.
     */
    SparseArray<View>                 viewCache;

    private void setupViewPager(){
        inflater = LayoutInflater.from(getApplicationContext());
        viewPager = (ViewPager) findViewById(R.id.picture_view_pager);
        // A page gap of 15 dp converted to pixels; for example, density 3 gives 45 px.
        viewPager.setPageMargin((int)(getResources().getDisplayMetrics().density*15));
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setPageMargin((int)(getResources().getDisplayMetrics().density*15));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view from the pager only; it stays in viewCache for later reuse.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                // imageUrls must be non-null, and its length sets the page count.
                return imageUrls.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View convertView = viewCache.get(position);

                if (convertView == null) {

                    convertView = inflater.inflate(R.layout.item_browse_picture, container, false);
                    viewCache.put(position,convertView);
                    final PhotoView photoView = (PhotoView) convertView.findViewById(R.id.photo_view);
                    TextView tvCaption = (TextView) convertView.findViewById(R.id.picture_caption);
                    TextView tvCount = (TextView) convertView.findViewById(R.id.picture_count);
                    // When hasFlagStringC is true, the page shows a counter with a black shadow.
                    // For position 2 of 5 URLs it reads 3, then a decoded separator, then 5.
                    if (FeatureFlags.hasFlagStringC(getApplicationContext())) {
                        tvCount.setVisibility(View.VISIBLE);
                        tvCount.setText((position+1)+ByteStringDecoder.decode(new byte[]{}, new byte[]{})+imageUrls.length);
                        EuUtil.applyTextShadow(tvCount, 0xff000000, 0.3f);
                    } else
                        tvCount.setVisibility(View.GONE);
                    // The caption shows only if a captions array was passed and its entry for this
                    // position is non-empty. When captions is passed, it needs at least as many
                    // entries as imageUrls.
                    if (captions != null && !TextUtils.isEmpty(captions[position])) {
                        tvCaption.setVisibility(View.VISIBLE);
                        tvCaption.setText(captions[position]);
                    } else
                        tvCaption.setVisibility(View.GONE);

                    photoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                    // URLs that already start with the decoded prefix are used as they are; all
                    // others get the prefix put in front.
                    String applyS3 = imageUrls[position].startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) ?
                            imageUrls[position]: ByteStringDecoder.decode(new byte[]{}, new byte[]{}) +imageUrls[position];

                    // First stage: the image loads as a bitmap and is drawn onto an opaque white
                    // ARGB_8888 canvas, so transparent areas show white. It then becomes the
                    // PhotoView's drawable, fit to center, with PhotoView enabled.
                    SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            final Bitmap b = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            Canvas cv = new Canvas(b);
                            cv.drawRGB(0xff, 0xff, 0xff);
                            cv.drawBitmap(resource, 0, 0, null);
                            final BitmapDrawable bd = new BitmapDrawable(b);
                            photoView.setImageDrawable(bd);
                            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            photoView.enable();
                            // Second stage: another Glide load into the same view uses the
                            // white-backed bitmap as its placeholder, so the first image stays
                            // visible until the new one arrives. URLs that start with the decoded
                            // prefix load WikiModel.getOriginImageUrl of the raw URL; all others
                            // load applyS3 again.
                            try {
                                if (imageUrls[position].startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))){
                                    final String imageUrl_b = WikiModel.getOriginImageUrl(imageUrls[position]);
                                    Glide.with(getApplicationContext()).load(imageUrl_b).placeholder(bd)
                                            .into(photoView);
                                }
                                else {
                                    Glide.with(getApplicationContext()).load(applyS3).placeholder(bd)
                                            .into(photoView);
                                }
                            } catch (Exception e) {
                            }
                        }
                    };

                    Glide.with(BrowsePictureActivity.this).asBitmap().load(applyS3).into(target);
                }

                container.addView(convertView);
                return convertView;
            }

            @Override
            public boolean isViewFromObject(View view, Object obj) {
                // instantiateItem returns the page view itself as its key.
                return view == obj;
            }
        });
        // Called after the adapter is set so the start index has pages to land on.
        viewPager.setCurrentItem(startPosition);
    }



    /**
     * Sets or clears only the FLAG_FULLSCREEN bit, leaves other window flags as they are, then
     * reapplies the attributes.
     */
    private void setFullScreen(boolean fullScreen) {
        final Window window = getWindow();
        final WindowManager.LayoutParams attrs = window.getAttributes();
        if (fullScreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        window.setAttributes(attrs);
    }


    /**
     * Converts the lists to arrays; null captions stay null.
     */
    public static void startBrowse(Activity activity, List<String> imageUrls, List<String> captions, int startPosition, View view){
        String[] urls = imageUrls.toArray(new String[imageUrls.size()]);
        String[] caps = captions != null ? captions.toArray(new String[captions.size()]) : null;
        startBrowseWithArrays(activity, urls, caps, startPosition, view);
    }

    /**
     * Stores the start index, URLs and captions under the keys that onCreate reads back.
     */
    public static void startBrowseWithArrays(Activity activity, String[] imgUrls,String[] caps,int startPosition,View view){
        Intent intent = new Intent(activity,BrowsePictureActivity.class);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),startPosition);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),imgUrls);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),caps);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Closes with no enter animation for the screen underneath while this one fades out.
        finish();
        overridePendingTransition(0,android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_browse_picture);

        final Intent intent = getIntent();
        // A missing start index defaults to 0.
        startPosition = intent.getIntExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        imageUrls = intent.getStringArrayExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        captions = intent.getStringArrayExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // Created before setupViewPager, because its adapter reads this in instantiateItem.
        viewCache = new SparseArray<>();

        setFullScreen(true);
        setupViewPager();
    }
}
