/*
 * Shows a share screen whose pages are share fragments in a ViewPager, configured by a Bundle and
 * a mode that the static launch helpers put into the Intent. The launch helpers fill that Bundle
 * and set the mode. onCreate reads the mode, builds a ShareFragmentAdapter around the Bundle, and
 * in tabbed mode links a two-tab TabLayout whose selection is saved to preferences. The share
 * button asks the adapter for its current primary fragment and calls shareWebLink on it.
 * captureView renders any View, or a ScrollView's full content, into a Bitmap.
 */
package com.altatro.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.R;
import com.altatro.dict.model.JingTingShareInfoModel;
import com.altatro.fragment.PictureShareFragment;
import com.altatro.utils.EuUtil;
import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.UMShareAPI;

import java.util.Map;

import strings.StringDecoder;

import app.base.BaseActivity;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.prefs3.ShareCardFragment;
import app.prefs3.ShareCardPreviewFragment;

import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

public class ShareActivity extends BaseActivity {
    /**
     * Mode values read from the Intent in onCreate and passed to the adapter; they decide how many
     * pages exist and which fragment each page shows.
     */
    private static int MODE_SINGLE = 1;
    private static int MODE_SECOND = 2;
    private static int MODE_TABBED = 3;
    private FragmentStatePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Stays MODE_SINGLE unless onCreate reads another value from the Intent, and that must happen
     * before createAdapter runs.
     */
    private int mode = MODE_SINGLE;

    /**
     * Shares through whichever page the adapter last marked as primary; before the pager has set a
     * primary item the fragment is null, the instanceof test fails and nothing happens.
     */
    private void doShare() {
        if (viewPager != null && viewPager.getAdapter() != null) {
            Fragment fragment = ((ShareFragmentAdapter) viewPager.getAdapter()).getPrimaryFragment();
            if (fragment instanceof com.altatro.fragment.ShareFragment) {
                ((com.altatro.fragment.ShareFragment) fragment).shareWebLink();
            }

        }
    }

    /**
     * Builds page titles from the mode: two titles in tabbed mode, only the first in single mode,
     * only the second otherwise. The title count becomes the adapter's page count.
     */
    private FragmentStatePagerAdapter createAdapter() {
        // The whole argument Bundle placed by a launch helper; this method and every fragment read
        // it, so a missing Bundle fails here on the getBoolean call.
        Bundle data = this.getIntent().getBundleExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String[] texts;
        if (mode == MODE_TABBED) {
            texts = new String[]{this.getString(R.string.firstTabTitle), this.getString(R.string.secondTabTitle)};
        } else if (mode == MODE_SINGLE) {
            texts = new String[]{this.getString(R.string.firstTabTitle)};
        } else {
            texts = new String[]{this.getString(R.string.secondTabTitle)};
        }


        // When this flag is set and an image URL is present, Glide loads the URL into a new
        // ImageView that is never added to the layout.
        if (data.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            String image_url = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (!TextUtils.isEmpty(image_url)) {
                Glide.with(this).load(image_url).into(new ImageView(this));
            }
        }


        // The same Bundle instance is handed to every page the adapter creates.
        return new ShareFragmentAdapter(this.getSupportFragmentManager(), texts, mode, data);
    }

    /**
     * Posted to the view's queue so it runs after layout, when getMeasuredWidth is set. Fixed size
     * gives 1125 x 2118; otherwise width stays measured and height is width * 16 / 9 in integer
     * math, e.g. 1080 gives 1920. The cast assumes the parent is a FrameLayout.
     */
    private void applyFixedSize(RelativeLayout posterLayout, Boolean fixedSize) {
        posterLayout.post(() -> {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) posterLayout.getLayoutParams();
            layoutParams.width = fixedSize ? 1125 : posterLayout.getMeasuredWidth();
            layoutParams.height = fixedSize ? 2118 : posterLayout.getMeasuredWidth() * 16 / 9;
            posterLayout.setLayoutParams(layoutParams);
        });
    }

    /**
     * For a ScrollView the bitmap height is the sum of its children's laid-out heights, so content
     * scrolled out of view is included, e.g. children of 800 and 400 px give 1200 px. Other views
     * use their measured size. A zero width or height makes createBitmap throw, so the view must
     * be laid out first.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap;
        if (view instanceof ScrollView) {
            ViewGroup scrollView = (ScrollView) view;
            int h = 0;
            for (int i = 0; i < scrollView.getChildCount(); i++) {
                h += scrollView.getChildAt(i).getHeight();
            }
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), h, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        if (view instanceof ScrollView) {
            (((ScrollView) view)).draw(canvas);
        } else {
            view.draw(canvas);
        }
        return bitmap;
    }


    /**
     * Builds, but does not start, a tabbed-mode Intent from a share model and a metadata map; text
     * fields pass through EuUtil.encodeText, URL fields are stored as given.
     */
    public static Intent buildShareIntent(Activity activity, Map<String, String> meta, JingTingShareInfoModel shareInfoModel) {
        Intent intent = new Intent(activity,ShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.encodeText(shareInfoModel.desc));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.encodeText(shareInfoModel.sentence));
        Pair[] pairs = new Pair[3];

        // Fills three attachment slots. A single attachment goes in the middle slot with empty
        // slots around it. Otherwise attachments fill slots in order, missing ones become empty
        // strings (all three when there are none), and any past the third are ignored.
        if (shareInfoModel.attachs.length == 1) {
            pairs[0] = Pair.create("", "");
            pairs[1] = Pair.create(EuUtil.encodeText(shareInfoModel.attachs[0].get(StringDecoder.decode(new byte[]{}, new byte[]{}))), EuUtil.encodeText(shareInfoModel.attachs[0].get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            pairs[2] = Pair.create("", "");
        } else {
            for (int i = 0; i < 3; i++) {
                // The test i > length - 1 is the out-of-range check that yields an empty string
                // instead of indexing past the array.
                String cn = i > shareInfoModel.attachs.length - 1 ? "" : EuUtil.encodeText(shareInfoModel.attachs[i].get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                String en = i > shareInfoModel.attachs.length - 1 ? "" : EuUtil.encodeText(shareInfoModel.attachs[i].get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                pairs[i] = Pair.create(cn, en);
            }

        }
        // Each slot is stored as two strings, first then second, so all six values are always
        // present even when empty.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), (String) pairs[0].first);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), (String) pairs[0].second);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), (String) pairs[1].first);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), (String) pairs[1].second);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), (String) pairs[2].first);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), (String) pairs[2].second);

        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), shareInfoModel.bottom_left_corner);

        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), shareInfoModel.image_url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), shareInfoModel.book_url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), meta.get(StringDecoder.decode(new byte[]{}, new byte[]{}))
        );

        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), meta.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.encodeText(meta.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.encodeText(meta.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), shareInfoModel.thumbnail_url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), shareInfoModel.bg_image_url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.encodeText(shareInfoModel.excerpt));
        // add sentence_cn
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.encodeText(shareInfoModel.sentence_cn));



        // Three extras are read back in onCreate: the Bundle, the mode, and the chooser title used
        // for the action bar.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), MODE_TABBED);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getString(R.string.shareChooserTitle));
        return intent;
    }

    /**
     * The primary poster gets the fixed 1125 x 2118 size and the secondary one a 16:9 height from
     * its measured width.
     */
    private void setupPosterLayouts() {
        RelativeLayout primaryLayout = this.findViewById(R.id.posterLayoutPrimary);
        applyFixedSize(primaryLayout, true);
        RelativeLayout secondaryLayout = this.findViewById(R.id.posterLayoutSecondary);
        applyFixedSize(secondaryLayout, false);
    }

    /**
     * Starts a single-page share screen at once. The int resource arguments are stored as their
     * decimal strings via String.valueOf, so readers must parse them back. The share text and
     * subtitle are formatted from string resources and encoded like the other text fields.
     */
    public static void launchShare(Activity activity, String url, int content, int title, int footer, int footerColor, String image, String background, String label1, String label2, String label3) {
        Intent intent = new Intent(activity, ShareActivity.class);
        Bundle bundle = new Bundle();
        String poweredBy = String.format(activity.getString(R.string.subtitleFormat), activity.getString(R.string.subtitleSource));
        String appChineseName = activity.getString(R.string.appName);
        String shareText = activity.getString(R.string.shareTemplate, appChineseName, appChineseName);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(content));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(title));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(footer));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), image);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), background);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(footerColor));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(label2));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(label3));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), label1);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getString(R.string.labelOne));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getString(R.string.labelTwo));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getString(R.string.labelThree));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.encodeText(shareText));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.encodeText(poweredBy));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), MODE_SINGLE);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getString(R.string.shareChooserTitle));
        activity.startActivity(intent);
    }

    /**
     * Forwards with footerColor 0 and empty image and background strings; its own background,
     * label1 and label2 become launchShare's label1, label2 and label3.
     */
    public static void launchShareDefault(Activity activity, String url, int content, int title, int footer, String background, String label1, String label2) {
        ShareActivity.launchShare(activity, url, content, title, footer, 0, "", "", background, label1, label2);
    }

    /**
     * Starts a tabbed share screen built from URLs. poweredBy must hold at least four elements, or
     * indexing it throws ArrayIndexOutOfBoundsException before the activity starts.
     */
    public static void launchShareWithUrls(Activity activity, String url, String image, String background, String label1, String label2, String[] poweredBy, String imageUrl, String bookUrl, String thumb) {
        Intent intent = new Intent(activity, ShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.encodeText(image));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.encodeText(background));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getString(R.string.labelFour));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getString(R.string.labelFive));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getString(R.string.labelSix));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), poweredBy[0]);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), poweredBy[1]);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), poweredBy[2]);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), poweredBy[3]);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.encodeText(label2));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.encodeText(label2));
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), imageUrl);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), bookUrl);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), thumb);

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), MODE_TABBED);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getString(R.string.shareChooserTitle));
        activity.startActivity(intent);
    }

    /**
     * Passes results on to UMShareAPI so the share SDK can handle screens it launched from this
     * activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Order matters: the layout must be set before any findViewById, and mode must be read before
     * createAdapter because the titles and fragment types depend on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        setStatusBarTranslucent(this);
        setupStandardActionbar(this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Falls back to single mode when the Intent carries no mode.
        mode = this.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), MODE_SINGLE);


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare();
            }
        });
        viewPager = this.findViewById(R.id.viewPager);
        pagerAdapter = createAdapter();


        TabLayout tabLayout = this.findViewById(R.id.tabLayout);
        // The adapter is attached before the saved page is restored, because setCurrentItem has no
        // pages to move to before that.
        viewPager.setAdapter(pagerAdapter);


        if (MODE_TABBED == mode) {
            tabLayout.setVisibility(View.VISIBLE);


            // Restores the last tab chosen, saved by the listener below; the default 0 opens the
            // first tab.
            viewPager.setCurrentItem(BaseApplication.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));


            tabLayout.addTab(tabLayout.newTab());
            tabLayout.addTab(tabLayout.newTab());
            // Links the tabs to the pager so tab titles come from the adapter's page titles and
            // selection follows swipes.
            tabLayout.setupWithViewPager(viewPager);


            // The TabLayout's first child is its tab strip; the code reads tabs 0 and 1, which
            // both exist only because tabbed mode has two pages. Each inner margin is a sixth of
            // the screen width, e.g. 1080 px gives 180 px, pushing the tabs apart.
            final ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
            int newMargin = EuUtil.getScreenWidth(this) / 3 / 2;
            View firstTab = tabStrip.getChildAt(0);
            ((ViewGroup.MarginLayoutParams) firstTab.getLayoutParams()).rightMargin = newMargin;
            View secondTab = tabStrip.getChildAt(1);
            ((ViewGroup.MarginLayoutParams) secondTab.getLayoutParams()).leftMargin = newMargin;


            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Stores each selected position so the next launch in tabbed mode reopens the
                    // same tab.
                    BaseApplication.preferences.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), tab.getPosition()).apply();
                }
            });
        } else {
            // Single-page modes hide the tabs completely, so they take no space.
            tabLayout.setVisibility(View.GONE);
        }


        // Runs last, once the layout is in place, to size both poster layouts.
        setupPosterLayouts();
    }

    @Override
    public void setStatusBarTranslucent(Activity activity) {
        super.setStatusBarTranslucent(activity);
        // On non-tablets the light status bar flag gives dark status icons, set after the base
        // class has made the bar translucent.
        if (!EuUtil.isTablet()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Replaces the default toolbar setup with a custom back button and an action bar that shows no
     * title or logo.
     */
    @Override
    protected void setToolBar() {
        toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        this.setSupportActionBar(toolbar);


        ImageButton backButton = (ImageButton) toolbar.findViewById(R.id.backButton);
        // The back icon depends on the feature flags and is tinted with the theme's icon tint
        // attribute before being shown.
        Drawable icon = ContextCompat.getDrawable(this, FeatureFlags.isAnyFlagCOrD(this) ? R.drawable.backIconAlternate : R.drawable.backIcon);
        EuUtil.tintDrawable(icon, EuUtil.getThemeColor(this, R.attr.iconTintAttr));
        backButton.setImageDrawable(icon);
        final ShareActivity act = this;
        backButton.setOnClickListener(v -> act.onBackPressed());


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDefaultDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setHomeButtonEnabled(true);

            setStatusColor();
        }
    }

    /**
     * Returns false only in tabbed mode with a pager that is on a page other than the first; every
     * other case counts as the first page.
     */
    public boolean isFirstPage() {
        if (MODE_TABBED == mode) {
            if (viewPager != null) {
                return viewPager.getCurrentItem() == 0;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * The poster is the first child of the poster container; getChildAt returns null when the
     * container is empty.
     */
    public View getPosterView() {
        ViewGroup container = (ViewGroup) this.findViewById(R.id.posterContainer);
        return container.getChildAt(0);
    }

    public View getFooterView() {
        return this.findViewById(R.id.footerView);
    }

    /**
     * Creates pages from the mode and the shared Bundle and remembers which fragment the pager
     * last made primary, so the activity can reach it.
     */
    private static class ShareFragmentAdapter extends FragmentStatePagerAdapter {
        String[] titles;
        int mode;
        Bundle arguments;
        /**
         * Set by setPrimaryItem and read by getPrimaryFragment; null until the pager first sets a
         * primary item.
         */
        Fragment primaryFragment;

        public ShareFragmentAdapter(FragmentManager fm, String[] titles, int mode, Bundle arguments) {
            super(fm);
            this.mode = mode;
            this.arguments = arguments;
            this.titles = titles;
        }

        /**
         * Single mode shows ShareCardFragment when the Bundle flag is set, else
         * PictureShareFragment; the second mode shows ShareCardPreviewFragment; tabbed mode uses
         * the single-mode choice for page 0 and the preview for later pages.
         */
        @Override
        public Fragment getItem(int i) {

            boolean bShowCardes = arguments.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            Fragment fragment;
            if (mode == MODE_SINGLE) {
                if (bShowCardes) {
                    fragment = new ShareCardFragment();

                } else {
                    fragment = new PictureShareFragment();
                }

            } else if (mode == MODE_SECOND) {
                fragment = new ShareCardPreviewFragment();


            } else {
                if (i == 0) {
                    if (bShowCardes) {
                        fragment = new ShareCardFragment();

                    } else {
                        fragment = new PictureShareFragment();
                    }
                } else {
                    fragment = new ShareCardPreviewFragment();


                }


            }


            // Every page gets the same Bundle instance as its arguments.
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * Equal to the number of titles, so two pages in tabbed mode and one page otherwise.
         */
        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return titles[i];
        }

        /**
         * The pager calls this with the fragment it shows as current, and the reference is kept so
         * doShare can act on the visible page.
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            primaryFragment = (Fragment) object;
        }

        public Fragment getPrimaryFragment() {
            return primaryFragment;
        }
    }
}
