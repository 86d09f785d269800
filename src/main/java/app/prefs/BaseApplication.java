/*
 * Publishes app-wide state through static fields and tracks the activity lifecycle. onCreate fills
 * app, appContext and preferences and registers a lifecycle listener, so a static helper that
 * reads preferences, such as sendInstallBroadcast, needs onCreate to have run first. The listener
 * counts resumes minus pauses for isAppInForeground. It also keeps a weak reference to the last
 * resumed activity for getCurrentActivity and forwards every event to an optional delegate. The
 * remaining static helpers set up the image loader, the analytics SDK and the social share
 * platforms, whose keys come from JniApi by a channel name chosen from feature flags and the build
 * type.
 */
package app.prefs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.altatro.R;
import com.altatro.activity.PrivacyActivity;
import com.altatro.dict.model.HomepageConfigModel;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

import com.bumptech.glide.request.target.ViewTarget;

import strings.StringDecoder;

import app.codec.AppConstants;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.utils.StorageUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

public class BaseApplication extends Application {
    /**
     * Held weakly so that a finished activity can still be garbage collected. It is set on every
     * resume and cleared on pause or stop only under the flag conditions below.
     */
    private static WeakReference<Activity> resumedActivity;
    //当前的栈顶activity

    //this wrapper method allow to get a current activity even from a none activity (of course, an application).
    public static Activity getCurrentActivity() {
        // Returns null before any activity has resumed, after the reference has been cleared, or
        // once the activity has been collected.
        if (resumedActivity != null) {
            return resumedActivity.get();
        }
        return null;
    }

    public static Application app;

    public static Context appContext;

    public static SharedPreferences preferences;

    /**
     * Incremented on every resume and decremented on every pause, so it holds the number of
     * activities currently between those two events.
     */
    public static final AtomicInteger activeActivityCount = new AtomicInteger(0);

    public static boolean isTestMode;
    public static boolean isUmengEnabled = false;
    public static boolean isDebugMode;
    public static boolean isNightMode = true;

    public static boolean isCrashReportEnabled = false;

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public static HomepageConfigModel homepageConfig;

    /**
     * The flag is stored with apply() before the broadcast goes out. The broadcast is therefore
     * sent at most once while the stored preferences last, and it is not sent again if sending
     * fails.
     */
    protected static void sendInstallBroadcast(Context context) {
        boolean installSent = preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (!installSent) {
            preferences.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).apply();
            context.sendBroadcast(EuUtil.buildInstallIntent(context));
        }
    }

    protected static void initImageLoader(Context context) {
        // The memory cache is capped at 2 * 1024 * 1024 = 2,097,152 bytes and the disk cache size
        // at 10 * 1024 * 1024 = 10,485,760 bytes. Only one size of each image is kept in memory.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .diskCacheSize(10 * 1024 * 1024)
                .diskCache(new  UnlimitedDiskCache(StorageUtils.getCacheDirectory(context)))
                .build();

        ImageLoader.getInstance().init(config);

        // Any exception from setting Glide's view tag id is swallowed, so image loader setup still
        // completes.
        try {
            ViewTarget.setTagId(R.id.view_tag);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void onStartupComplete() {
    }

    /**
     * appIdRedId and secretIdResId are string resource ids for the analytics app key and secret.
     * Every platform key below comes from JniApi using the same api_key_group resource plus a
     * channel name.
     */
    public static void initSocialSdk(Context context, int appIdRedId, int secretIdResId) {
        String channel = EuUtil.getChannelName(context);
        UMConfigure.init(context, context.getString(appIdRedId), channel, 1, context.getString(secretIdResId));

        // one key name serves Weibo first, then is reassigned for WeChat and reused for DingTalk
        String platformChannel = StringDecoder.decode(new byte[]{}, new byte[]{});

        // Flag D switches the channel name used for the Weibo keys.
        if (FeatureFlags.hasFlagStringD(context)) {
            platformChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        String authority = context.getPackageName() +  StringDecoder.decode(new byte[]{}, new byte[]{});

        String weiboAppKey = JniApi.getApiKey(context.getString(R.string.api_key_group), platformChannel);
        String weiboAppSecret = JniApi.getApiSecret(context.getString(R.string.api_key_group), platformChannel);
        PlatformConfig.setSinaWeibo(weiboAppKey, weiboAppSecret, context.getString(R.string.weibo_redirect_url));
        PlatformConfig.setSinaFileProvider(authority);


        // QQ keys use one of three fixed channel names. Flag D is checked before flag E, so D
        // decides when both hold.
        String qqAppkey;
        String qqAppSecret;
        if (FeatureFlags.hasFlagStringD(context)) {
            qqAppkey = JniApi.getApiKey(context.getString(R.string.api_key_group), StringDecoder.decode(new byte[]{}, new byte[]{}));
            qqAppSecret = JniApi.getApiSecret(context.getString(R.string.api_key_group), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (FeatureFlags.hasFlagStringE(context)) {
            qqAppkey = JniApi.getApiKey(context.getString(R.string.api_key_group), StringDecoder.decode(new byte[]{}, new byte[]{}));
            qqAppSecret = JniApi.getApiSecret(context.getString(R.string.api_key_group), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            qqAppkey = JniApi.getApiKey(context.getString(R.string.api_key_group), StringDecoder.decode(new byte[]{}, new byte[]{}));
            qqAppSecret = JniApi.getApiSecret(context.getString(R.string.api_key_group), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Tencent.setIsPermissionGranted(true);
        PlatformConfig.setQQZone(qqAppkey, qqAppSecret);
        PlatformConfig.setQQFileProvider(authority);

        // The first flag that matches, in the order A, C, B, D, E, picks the WeChat channel. If
        // none matches, the Weibo channel name is kept.
        if (FeatureFlags.hasFlagStringA(context)) {
            platformChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (FeatureFlags.hasFlagStringC(context)) {
            platformChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (FeatureFlags.hasFlagStringB(context)) {
            platformChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (FeatureFlags.hasFlagStringD(context)) {
            platformChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (FeatureFlags.hasFlagStringE(context)) {
            platformChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Overseas builds append a decoded suffix to whichever channel was chosen above.
        if (EuUtil.isOverseasBuild(context)) {
            platformChannel = platformChannel + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String wechatAppKey;
        String wechatAppSecret;
        // A known package uses a fixed channel and ignores the flag-based name.
        if (FeatureFlags.isKnownPackage(context)) {
            wechatAppKey = JniApi.getApiKey(context.getString(R.string.api_key_group), StringDecoder.decode(new byte[]{}, new byte[]{}));
            wechatAppSecret = JniApi.getApiSecret(context.getString(R.string.api_key_group), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            wechatAppKey = JniApi.getApiKey(context.getString(R.string.api_key_group), platformChannel);
            wechatAppSecret = JniApi.getApiSecret(context.getString(R.string.api_key_group), platformChannel);
        }
        PlatformConfig.setWeixin(wechatAppKey, wechatAppSecret);
        PlatformConfig.setWXFileProvider(authority);


        // The DingTalk channel is the WeChat channel name with one decoded substring replaced by
        // another. It follows the flag and overseas choices even when WeChat itself used the fixed
        // channel.
        String dingChannel = platformChannel.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String dingAppToKey = JniApi.getApiKey(context.getString(R.string.api_key_group), dingChannel);
        PlatformConfig.setDing(dingAppToKey);
        PlatformConfig.setDingFileProvider(authority);

        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    /**
     * True while at least one activity has resumed and not yet paused, as counted by
     * activeActivityCount.
     */
    public static boolean isAppInForeground() {
        return activeActivityCount.get() > 0;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        isNightMode = EuUtil.checkNightMode(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        app = this;
        appContext = getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The dictionary base URL is copied into AppConstants here, so code that reads it needs
        // onCreate to have run.
        AppConstants.dictBaseUrl = getString(R.string.base_url);

        registerActivityCallbacks();
    }

    /**
     * Pre-initializes analytics only after the privacy screen reports acceptance. Any Throwable,
     * including errors raised inside the SDK, is printed and swallowed so that startup continues.
     */
    public void preInitAnalytics(Context context, int appIdResId, int secretIdResId) {
        try {
            if (PrivacyActivity.isPrivacyAccepted(this)) {
                UMConfigure.preInit(context, context.getString(appIdResId), EuUtil.getChannelName(context));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    /**
     * One registered listener forwards each event to lifecycleCallbacks when it is set, so the
     * delegate can be swapped or cleared at any time without registering again.
     */
    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onActivityCreated(activity, savedInstanceState);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onActivityDestroyed(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onActivityPaused(activity);
                }

                // Because && binds tighter than ||, the special environment clears the reference
                // on any pause. Flag C clears it only when the paused activity is the recorded
                // one.
                if (FeatureFlags.isSpecialEnv(activity)
                        || FeatureFlags.hasFlagStringC(activity) && resumedActivity != null && resumedActivity.get() == activity) {
                    resumedActivity = null;
                }
                // The count drops on every pause regardless of flags, pairing with the increment
                // in onActivityResumed.
                activeActivityCount.decrementAndGet();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onActivityResumed(activity);
                }

                activeActivityCount.incrementAndGet();

                // The reference is replaced on each resume, so the newest resumed activity wins.
                resumedActivity = new WeakReference<Activity>(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onActivitySaveInstanceState(activity, outState);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onActivityStarted(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onActivityStopped(activity);
                }

                // Under flag C, a stop of the recorded activity clears the reference as well.
                if (FeatureFlags.hasFlagStringC(activity) && resumedActivity != null && resumedActivity.get() == activity) {
                    resumedActivity = null;
                }
            }
        });
    }

    /**
     * Sets the delegate that receives every forwarded lifecycle event. Passing null stops the
     * forwarding.
     */
    public void setLifecycleCallbacks(ActivityLifecycleCallbacks callbacks) {
        lifecycleCallbacks = callbacks;
    }
}
