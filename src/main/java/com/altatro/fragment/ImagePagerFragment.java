/*
 * Shows a full-screen, swipeable pager of images loaded through Universal Image Loader, where
 * tapping any page finishes the host activity. onCreate builds the default display options and
 * onCreateView creates the pager and its adapter. The host must then call restoreFromBundle to
 * supply the mode flags, the image list, an optional URL prefix and the start page. The adapter
 * reads the shared fields imageUrls, urlPrefix, isLocalPathMode, imageHidden and displayOptions
 * each time it builds a page, so those fields must be set before notifyDataSetChanged runs.
 */
package com.altatro.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.R;

import java.util.ArrayList;

import strings.StringDecoder;

import app.ui.ToastHelper;

import app.media.AvatarHelper;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ImagePagerFragment extends Fragment {
    /**
     * Starts empty so getCount returns 0 before restoreFromBundle runs; it is then replaced by the
     * list taken from the bundle.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Read only when isLocalPathMode is false; a null or empty value selects the URI form without
     * a prefix.
     */
    private String urlPrefix;
    private ViewPager viewPager;
    private DisplayImageOptions displayOptions;
    private boolean stretchToFit;
    private ImagePagerAdapter adapter;
    /**
     * isLocalPathMode uses each list entry as the URI unchanged; imageHidden makes pages show the
     * avatar instead of loading the list entry.
     */
    private boolean isLocalPathMode, imageHidden;

    /**
     * Subclasses may override this to use another layout, which must still contain a view with id
     * view_pager.
     */
    protected int getLayoutRes() {
        return R.layout.fragment_image_pager;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Default options: placeholders while loading and for empty URIs, memory and disk caching,
        // and EXIF orientation. RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888. No
        // scale type is set, so the library default applies.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_loading)
                .showImageForEmptyUri(R.drawable.image_empty)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutRes(), container, false);
        viewPager = rootView.findViewById(R.id.view_pager);
        // The adapter takes its inflater from the activity attached at this point; it shows
        // nothing until restoreFromBundle fills the list.
        adapter = new ImagePagerAdapter();
        viewPager.setAdapter(adapter);
        return rootView;
    }

    /**
     * Call after onCreate, because onCreate assigns displayOptions and would overwrite the
     * stretched options if it ran later. Call after onCreateView as well, or the pager is null and
     * the start page and listener are skipped.
     */
    public void restoreFromBundle(Bundle bundle, ViewPager.OnPageChangeListener onPageChangeListener) {
        isLocalPathMode = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        stretchToFit = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        imageHidden = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // These options match the defaults except for EXACTLY_STRETCHED, which lets the library
        // scale the bitmap to the exact target size, upscaling if needed.
        if (stretchToFit) {
            displayOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.image_loading)
                    .showImageForEmptyUri(R.drawable.image_empty)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .considerExifParams(true)
                    .displayer(new FadeInBitmapDisplayer(300))
                    .build();
        }
        // In local mode urlPrefix keeps any earlier value; instantiateItem ignores it then.
        if (!isLocalPathMode) {
            urlPrefix = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Without this notify, the pager would keep using the count it read from the old list.
        imageUrls = bundle.getStringArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The start page defaults to 0. It is set before the listener, so the listener passed in
        // does not receive this initial jump.
        if (viewPager != null) {
            int pagerPosition = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            viewPager.setCurrentItem(pagerPosition);
            viewPager.setOnPageChangeListener(onPageChangeListener);
        }
    }

    /**
     * Inflates one page per list entry and keeps no saved state of its own.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        ImagePagerAdapter() {
            inflater = LayoutInflater.from(getActivity());
        }

        /**
         * object is the page view returned by instantiateItem, so removing it undoes that addView.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            (container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // Inflated without attaching; the page is added to the container explicitly further
            // down.
            View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
            final ImageView imageView = imageLayout.findViewById(R.id.image);
            // In hidden mode the loader is never called and the progress bar is left as the layout
            // defines it.
            if (imageHidden) {
                AvatarHelper.loadAvatarIfAvailable(imageView, false);
            } else {
                final ProgressBar progressBar = imageLayout.findViewById(R.id.loading);
                ImageLoader imageLoader = ImageLoader.getInstance();
                String uri;
                // Three URI forms: local mode uses the entry as is; without a prefix it is a
                // decoded constant plus the entry; with prefix "p" and entry "a.jpg" it is
                // constant + "p" + separator constant + "a.jpg".
                if (isLocalPathMode) {
                    uri = imageUrls.get(position);
                } else {
                    if (TextUtils.isEmpty(urlPrefix)) {
                        uri = (StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                imageUrls.get(position));
                    } else {
                        uri = (StringDecoder.decode(new byte[]{}, new byte[]{})
                                + urlPrefix
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + imageUrls.get(position));
                    }
                }

                // The listener shows the progress bar when loading starts and hides it on
                // completion or failure.
                imageLoader.displayImage(uri, imageView, displayOptions, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        // The try covers the toast. An exception there, for example when
                        // getActivity() returns null after detach, is swallowed and also skips
                        // hiding the bar.
                        try {
                            ToastHelper.showToast(getActivity(), getActivity().getString(R.string.image_load_failed),
                                    Toast.LENGTH_SHORT);
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception ignored) {

                        }
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }

            view.addView(imageLayout, 0);
            // getActivity() is checked because a click can arrive after the fragment has detached.
            imageLayout.setOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the page view itself as the key object.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * Returns no state, so after recreation the pager contents come only from a new
         * restoreFromBundle call.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
