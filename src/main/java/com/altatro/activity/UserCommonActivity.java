/*
 * Hosts several user-account screens in one activity and picks which one from an int mode extra.
 * The static start methods build an Intent with that mode, an optional title and extras for each
 * screen. onCreate picks a layout from feature flags and clears the local avatar file. routeIntent
 * then sends the mode to a method that either puts one fragment into fragment_container or fills a
 * two-page NoScrollViewPager. currentFragment is set only by the single-fragment and edit routes,
 * and onActivityResult and onBackPressed forward to it. Back presses, showSecondPage and
 * updateFirstFragment move the pager between its pages.
 */
package com.altatro.activity;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.ArrayRes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.media.StorageFileUtils;
import app.prefs.FeatureFlags;
import app.prefs3.AvatarFragment;
import app.screen.BaseFragment;
import app.prefs3.PasswordResetFragment;
import app.prefs3.RadioPreferenceFragment;
import app.prefs3.UserSettingsFragment;

import com.altatro.R;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.model.EuUserSampleInfo;
import com.altatro.dict.ui.widget.NoScrollViewPager;

import java.util.ArrayList;

import androidx.fragment.app.FragmentPagerAdapter;

import strings.StringDecoder;

public class UserCommonActivity extends BaseActivity {

    /**
     * routeIntent reads these mode values. Several names share one number (101, 102, 103, 104,
     * 105, 106), so either name of a pair selects the same route.
     */
    public static final int MODE_SETTINGS = 104;

    public static final int MODE_USER_INFO = 101;

    public static final int MODE_AVATAR_SELECT = 102;

    private static final int MODE_AVATAR_EDIT = 102;

    private static final int MODE_EDIT_FRAGMENT = 103;

    private static final int MODE_SETTINGS_ALT = 104;

    private static final int MODE_USER_INFO_ALT = 101;

    public static final int REQUEST_CODE_PHOTO = 69;

    public static final int MODE_PROFILE_PUBLIC = 106;

    private static final int MODE_PROFILE_EDIT = 106;

    public static final int MODE_FORM = 103;

    private static final int MODE_SHARE = 105;

    public static final int MODE_SHARE_PUBLIC = 105;

    private static final int MODE_PAGER = 108;

    private static final int MODE_SINGLE_FRAGMENT = 107;
    private static final int MODE_PICTURE_PARAMS = 110;

    private static final int MODE_PAGER_SECOND = 109;

    private static final int MODE_BASE = 100;

    private static final int MODE_EXTRA = 111;

    /**
     * Set once the current fragment has been offered a back press. While it is true, the next
     * onBackPressed skips the fragment and goes straight to super, then resets it.
     */
    private boolean backPressHandled;

    /**
     * Looked up in onCreate. Back presses and the pager helpers read its visibility, which
     * showPagerFragments sets to VISIBLE.
     */
    private NoScrollViewPager viewPager;

    /**
     * Intent extra keys shared by the start methods, onCreate and routeIntent, so the writer and
     * the reader use the same decoded string.
     */
    private static String EXTRA_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static String EXTRA_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static String EXTRA_BUNDLE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Receives forwarded results and back presses. It stays null on the user-info, settings, pager
     * and picture-parameter routes.
     */
    private Fragment currentFragment;

    /**
     * Builds the two-page flow only when the mode is MODE_PAGER. The fragment container is hidden
     * so the pager fills the screen.
     */
    private void showPagerFragments(Intent intent) {
        final int mode = intent.getIntExtra(EXTRA_MODE, MODE_PAGER);
        if (mode != MODE_PAGER) {
            return;
        }

        findViewById(R.id.fragment_container).setVisibility(View.GONE);
        final NoScrollViewPager pager = viewPager;
        pager.setVisibility(View.VISIBLE);
        // With setNoScrollable(true), this class changes pages through showSecondPage,
        // updateFirstFragment and onBackPressed.
        pager.setNoScrollable(true);

        final FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Caches the created pages so later getItem calls return the same instance.
            // updateFirstFragment depends on this when it calls getItem(0) directly to reach the
            // live first page.
            private Fragment[] fragments = new Fragment[2];

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = fragments[position];
                if (fragment == null) {
                    if (position == 0) {
                        // Page 0 is a PasswordResetFragment given int argument 1, whereas the
                        // single-fragment route gives it 0.
                        fragment = new PasswordResetFragment();
                        final Bundle arguments = new Bundle();
                        arguments.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                        fragment.setArguments(arguments);
                        fragments[position] = fragment;

                    } else if (position == 1) {
                        fragment = new AvatarFragment();
                        fragments[position] = fragment;
                    }
                }

                // getCount returns 2, so only positions 0 and 1 are requested.
                return fragments[position];
            }
        };

        pager.setAdapter(adapter);
    }

    /**
     * Shows one PasswordResetFragment in the container and records it as currentFragment.
     * routeIntent sends only MODE_SINGLE_FRAGMENT here, so its int argument is 0.
     */
    private void showSingleFragment(Intent intent) {

        final PasswordResetFragment fragment = new PasswordResetFragment();
        currentFragment = fragment;

        int mode = intent.getIntExtra(EXTRA_MODE, MODE_SINGLE_FRAGMENT);
        final Bundle arguments = new Bundle();
        if (intent.getIntExtra(EXTRA_MODE, MODE_SINGLE_FRAGMENT) == MODE_SINGLE_FRAGMENT) {
            arguments.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }  else if (mode == MODE_PAGER) {
            arguments.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }

        fragment.setArguments(arguments);

        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * Serves both avatar edit (102) and profile edit (106). For 102 the settings fragment gets
     * mode 1 plus the intent's extras with an added true flag; for 106 it gets mode 0 and no
     * arguments.
     */
    private void showEditFragment(Intent intent) {
        final UserSettingsFragment fragment = new UserSettingsFragment();
        currentFragment = fragment;

        int mode = intent.getIntExtra(EXTRA_MODE, MODE_AVATAR_SELECT);
        if (mode == MODE_AVATAR_SELECT) {
            fragment.setMode(1);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
            // These extras are the ones startAvatarEdit put in: a one-entry list holding the
            // current avatar URL, an int 0 and a boolean true.
            final Bundle args = intent.getExtras();
            args.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            fragment.applyArguments(args, null);

        } else {
            fragment.setMode(0);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }


    }

    /**
     * Dispatches on the mode extra. A missing extra yields -1, which, like MODE_USER_INFO and
     * MODE_SETTINGS, matches no fragment path and leaves the inflated layout as it is.
     */
    private void routeIntent(Intent intent) {
        switch (intent.getIntExtra(EXTRA_MODE, -1)) {
            case MODE_USER_INFO:
            case MODE_SETTINGS:
                break;
            case MODE_PROFILE_EDIT:
            case MODE_AVATAR_EDIT:
                showEditFragment(intent);
                break;
            case MODE_PAGER:
                showPagerFragments(intent);
                break;
            case MODE_SINGLE_FRAGMENT:
                showSingleFragment(intent);
                break;
            case MODE_PICTURE_PARAMS:
                // The picture-parameter screen receives the Bundle that startPictureEdit packed.
                // commitAllowingStateLoss commits even after the activity state has been saved.
                final RadioPreferenceFragment fragment = new RadioPreferenceFragment();
                fragment.setArguments(intent.getBundleExtra(EXTRA_BUNDLE));
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
                break;
        }
    }

    /** Opens the account page, where the user signs in or binds an account. */
    public static void launch(Activity activity) {
        // Only the mode is set, with no title, and routeIntent adds no fragment for
        // MODE_USER_INFO.
        Intent intent = new Intent(activity, UserCommonActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_USER_INFO);
        activity.startActivity(intent);
    }

    /**
     * The title comes from a string resource, and onCreate applies it according to the feature
     * flags.
     */
    public static void startSingleFragment(Activity activity) {
        Intent intent = new Intent(activity, UserCommonActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_SINGLE_FRAGMENT);
        intent.putExtra(EXTRA_TITLE, activity.getString(R.string.title_single_fragment));
        activity.startActivity(intent);
    }

    public static void startPagerFragments(Activity activity) {
        Intent intent = new Intent(activity, UserCommonActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_PAGER);
        intent.putExtra(EXTRA_TITLE, activity.getString(R.string.title_pager_fragments));
        activity.startActivity(intent);
    }

    /**
     * Reads the signed-in user's info to pass along its avatar URL. The remaining extras reach
     * UserSettingsFragment through showEditFragment.
     */
    public static void startAvatarEdit(Activity activity) {

        final EuUserSampleInfo userInfo = UserSessionApi.getCurrentUserInfo();

        Intent intent = new Intent(activity, UserCommonActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_AVATAR_SELECT);
        intent.putExtra(EXTRA_TITLE, activity.getString(R.string.title_avatar_edit));

        final ArrayList<String> photoPaths = new ArrayList<>();
        photoPaths.add(userInfo.avatarUrl);

        intent.putStringArrayListExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), photoPaths)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        activity.startActivity(intent);
    }

    public static void startProfileEdit(Activity activity) {
        Intent intent = new Intent(activity, UserCommonActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_PROFILE_EDIT);
        intent.putExtra(EXTRA_TITLE, activity.getString(R.string.title_profile_edit));
        activity.startActivity(intent);
    }

    /**
     * Opens a separate activity rather than a mode of this one.
     */
    public static void startEditIntro(Activity activity) {
        Intent intent = new Intent(activity, EditIntroActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Packs the radio-choice settings into a Bundle with RadioPreferenceFragment's helpers and
     * sends it under EXTRA_BUNDLE. routeIntent hands that Bundle unchanged to a new
     * RadioPreferenceFragment.
     */
    public static void startPictureEdit(final Activity activity, final String key, final int selectedIndex,
                                        final boolean showAction, @ArrayRes final int valuesResId, @ArrayRes final int labelsResId,
                                        @Nullable final int[] iconResIds, @StringRes final int titleResId) {

        final Intent intent = new Intent(activity, UserCommonActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_PICTURE_PARAMS);
        final Bundle args = new Bundle();

        RadioPreferenceFragment.withKey(args, key);
        RadioPreferenceFragment.withValuesResId(args, valuesResId);
        RadioPreferenceFragment.withLabelsResId(args, labelsResId);
        RadioPreferenceFragment.withTitleResId(args, titleResId);
        RadioPreferenceFragment.withSelectedIndex(args, selectedIndex);
        RadioPreferenceFragment.withShowAction(args, showAction);

        // Icon ids are optional; when they are null, the Bundle simply has no entry for them.
        if(iconResIds != null) {
            RadioPreferenceFragment.withIconResIds(args, iconResIds);
        }

        intent.putExtra(EXTRA_TITLE, activity.getString(R.string.radio_preference_title));
        intent.putExtra(EXTRA_BUNDLE, args);

        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment recorded as currentFragment receives results. On routes that leave it
        // null, nothing is forwarded.
        if (currentFragment == null) return;

        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // In the pager flow, pressing back on page 1 returns to page 0 instead of closing.
        if (viewPager.getVisibility() == View.VISIBLE && viewPager.getCurrentItem() == 1) {
            viewPager.setCurrentItem(0);
        } else {
            // The fragment is offered at most one back press in a row. The flag is set before
            // handleBackPress, so if the fragment consumes the press, the next one goes straight
            // to super; if handleBackPress itself calls onBackPressed, that nested call also goes
            // to super.
            if (!backPressHandled && currentFragment != null && currentFragment instanceof BaseFragment) {
                backPressHandled = true;
                if (((BaseFragment) currentFragment).handleBackPress()) {
                    return;
                }
            }
            // Reset before leaving so that a later press starts the cycle again.
            backPressHandled = false;
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        if (intent == null) {
            finish();
        }

        String title = intent.getStringExtra(EXTRA_TITLE);

        // Special env uses the default layout with the title on the support action bar. Flags C or
        // D use the toolbar layout with no navigation icon and set the title through
        // setupStandardActionbar. Otherwise the default layout is used and no title is set.
        if (FeatureFlags.isSpecialEnv(this)) {
            setContentView(R.layout.activity_user_common);
            if (!TextUtils.isEmpty(title)) {
                getSupportActionBar().setTitle(title);
            }

        } else if (FeatureFlags.isAnyFlagCOrD(this)) {
            setContentView(R.layout.activity_user_common_toolbar);
            setToolBar();
            toolbar.setNavigationIcon(null);
            toolbar.setTitle("");
            if (!TextUtils.isEmpty(title)) {
                setupStandardActionbar(title);
            }
        } else {
            setContentView(R.layout.activity_user_common);
        }

        // The local avatar file is cleared on every creation, before any route runs.
        StorageFileUtils.deleteLocalAvatar();

        // This must be found before routeIntent, because showPagerFragments uses this field.
        viewPager = findViewById(R.id.user_view_pager);

        routeIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home button goes through onBackPressed, so the pager and fragment rules above
            // apply to it too.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Public entry point for moving to the AvatarFragment page. It has no effect when the pager is
     * not showing.
     */
    public void showSecondPage() {
        if (viewPager.getVisibility() == View.VISIBLE) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Passes the new avatar values to the cached first page's setHeader and moves back to that
     * page. It acts only in the pager flow.
     */
    public void updateFirstFragment(String avatarUrl, String localAvatar) {
        if (viewPager.getVisibility() == View.VISIBLE) {
            final Fragment fragment = ((FragmentPagerAdapter) viewPager.getAdapter()).getItem(0);
            if (fragment != null && fragment instanceof PasswordResetFragment) {
                ((PasswordResetFragment) fragment).setHeader(avatarUrl, localAvatar);
                viewPager.setCurrentItem(0);
            }
        }
    }
}
