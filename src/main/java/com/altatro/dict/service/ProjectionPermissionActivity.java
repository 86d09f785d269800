/*
 * Activity whose only job is to ask for screen-capture consent, plus static helpers used by the
 * tiles and settings. onCreate immediately calls requestScreenCapture with request code 18. On
 * RESULT_OK, onActivityResult starts QuickSearchSmallViewService and hands it the result, and the
 * screen then finishes and removes its task either way. onStop clears
 * QuickSearchSmallViewService.projectionRequesting. setQuickSearchEnabled is the central toggle:
 * it stores the preference, starts or stops the service and small window depending on target SDK,
 * and rebuilds shortcuts half a second later.
 */
package com.altatro.dict.service;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ImageDialogBuilder;
import com.altatro.dict.ui.widget.QuickSearchWindowManager;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import app.prefs.BaseApplication;

import app.codec.Config2;
import app.codec.ByteStringDecoder;

import app.callbacks.ToolbarFragment;

import app.ui.DictHelper;
import app.ui.ConfirmListener;

import app.media.PermissionRequester;
import app.media.RomSettingsHelper;
import app.media.ShortcutHelper;
import app.media.AppExecutors;

public class ProjectionPermissionActivity extends com.altatro.dict.activity.BaseActivity {


    /**
     * Whether the app is exempt from battery optimization
     */
    @RequiresApi(api = 23)
    private static boolean isBatteryOptimizationIgnored() {
        // The service name is decoded at runtime; if no PowerManager is returned, the result is
        // false, which callers treat as not exempt.
        final PowerManager pm = (PowerManager) JniApi.getAppContext().getSystemService(ByteStringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (pm != null) {
            return pm.isIgnoringBatteryOptimizations(JniApi.getAppContext().getPackageName());
        } else {
            return false;
        }
    }

    @RequiresApi(api = 23)
    public static void requestBatteryOptimizationIgnore(final Activity activity) {
        try {
            // Asks only when RomSettingsHelper reports support and the app is not yet exempt; the
            // intent action and the URI prefix are decoded, and the package name is appended to
            // the URI.
            if (RomSettingsHelper.isBatteryOptimizationSupported()&&!isBatteryOptimizationIgnored()) {
                final Intent intent = new Intent(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.parse(ByteStringDecoder.decode(new byte[]{},
                        new byte[]{}) + activity.getPackageName()));
                activity.startActivity(intent);
            }
        }catch(Exception e){
            // Any exception from building or starting the intent is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    public static void requestScreenCapture(@NonNull final Activity activity) {
        final MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) activity
                .getSystemService(ByteStringDecoder.decode(new byte[]{},
                        new byte[]{}));
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            // Request code 18 is the value onActivityResult checks; from target SDK 34 the intent
            // is created with a config for the default display.
            activity.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay()), 18);
        } else {
            activity.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 18);
        }
    }

    public static void requestScreenCaptureFromFragment(@NonNull final ToolbarFragment toolbarFragment) {
        // requireActivity would throw on a detached fragment, so an unattached fragment just
        // returns.
        if (!toolbarFragment.isAdded()) {
            return;
        }
        final Activity mActivity = toolbarFragment.requireActivity();
        final MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) mActivity
                .getSystemService(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            // Started from the fragment, so the result is delivered to the fragment's
            // onActivityResult, not to this activity.
            toolbarFragment.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay()), 18);
        } else {
            toolbarFragment.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 18);
        }
    }

    public static void launch(final Context context) {
        final Intent intent = new Intent(context, ProjectionPermissionActivity.class);
        // NO_HISTORY keeps the screen off the back stack, NEW_TASK allows starting from a
        // non-activity context, and MULTIPLE_TASK and NO_ANIMATION make it open as a separate,
        // unanimated task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
        |Intent.FLAG_ACTIVITY_MULTIPLE_TASK|Intent.FLAG_ACTIVITY_NO_ANIMATION);

        context.startActivity(intent);
    }


    public static void promptBatteryOptimization(final Activity activity) {
        // Prompts only below target SDK 33, and only when optimisation is supported and the app is
        // not yet exempt.
        if(!RomSettingsHelper.isTargetSdkAtLeast33()) {
            if (RomSettingsHelper.isBatteryOptimizationSupported() && !isBatteryOptimizationIgnored()) {
                DictHelper.showConfirmDialog(activity, activity.getString(R.string.battery_optimization_title), activity.getString(R.string.battery_optimization_message), activity.getString(R.string.ok), activity.getString(R.string.cancel), new ConfirmListener() {

                    @Override
                    public void doConfirmAction(int id) {
                        requestBatteryOptimizationIgnore(activity);
                    }

                    @Override
                    public void doCancelAction() {

                        // Declining the prompt switches the quick-search preference off.
                        BaseApplication.preferences.edit()
                                .putBoolean(Config2.KEY_QUICK_SEARCH_ENABLED,false)
                                .apply();
                    }
                });
            }

        }
    }

    public static void showImageDialog(final Activity activity){
        final ImageDialogBuilder dialog = new ImageDialogBuilder();
        // Single-button dialog whose OK button only dismisses it; the image is resized to width
        // 300 and cropped to centre.
        dialog.defaultSingleButtonDialog()
                .setImage(R.drawable.permissionImage)
                .setTitle( activity.getString(R.string.quick_search_dialog_title))
                .setSubTitle(activity.getString(R.string.quick_search_dialog_subtitle))
                .setResizeWidth(300)
                .setScaleType( ImageView.ScaleType.CENTER_CROP)
        .centerButton(activity.getString(R.string.ok),new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        },false);

        dialog.showDialog(activity);

        // The view is inflated after showDialog so that the image inside can be adjusted, and it
        // may be null.
        final View view = dialog.inflate(activity);

        if(view!=null) {
            final ImageView imageView = view.findViewById(R.id.dialog_image);
            if(imageView!=null){
                if(EuUtil.isDarkTheme()){
                    // Under a dark theme the image is dimmed: alpha 0.6 in night mode, 0.5
                    // otherwise.
                    imageView.setAlpha(EuUtil.isNightMode() ? (float) 0.6 : (float) 0.5);
                }
                // Posted so that the measured width is available; the height becomes two thirds of
                // it, so a measured width of 300 gives 200.
                imageView.post(()->{
                    final ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                    lp.width = imageView.getMeasuredWidth();
                    lp.height = (int) (lp.width * ((double) 2 /  3));  //height:width=2:3
                    imageView.setLayoutParams(lp);
                });
            }
        }
    }
    /**
     * Enables or disables quick search.
     * @return false if Activity provided and permission not granted
     */
    public static boolean setQuickSearchEnabled(final boolean enabled, final Context context, final Activity activity, final boolean showIcon){
        try {
            // Overlay permission is requested only when an activity is given; then false is
            // returned and nothing is stored. With a null activity, enabling goes ahead even
            // without the permission.
            if(activity != null && enabled && !EuUtil.hasOverlayPermission(context)){  // Desktop Overlay
                EuUtil.requestOverlayPermission(activity);
                return false;
            }
            // Saved before any service or window work, so the tiles read the new state even if a
            // later step throws.
            BaseApplication.preferences.edit()
                    .putBoolean(Config2.KEY_QUICK_SEARCH_ENABLED, enabled)
                    .apply();
            if(enabled) {
                // From target SDK 33 with an activity, a runtime permission with a decoded name is
                // requested once more at most, and the small window and optional dialog appear
                // only in the granted callback.
                if(RomSettingsHelper.isTargetSdkAtLeast33()){
                    if(activity != null) {
                        PermissionRequester.create().setGrantedCallback(granted -> {
                            QuickSearchSmallViewService.showSmallWindow(activity);
                            if (activity != null && showIcon) {
                                showImageDialog(activity);
                            }
                        }).setRetryCount(1).requestPermissions(activity, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    else{
                        QuickSearchSmallViewService.showSmallWindow(activity);
                    }
                }
                else {
                    // Below target SDK 33 the window is shown and the service started directly,
                    // followed by the optional image dialog and, when an activity is given, the
                    // battery exemption request.
                    QuickSearchSmallViewService.showSmallWindow(activity);
                    context.startService(new Intent(context, QuickSearchSmallViewService.class));
                    if (activity != null && showIcon) {
                        showImageDialog(activity);
                    }
                    if(activity != null) {
                        requestBatteryOptimizationIgnore(activity);
                    }
                }
            }
            else{
                // Disabling stops the service; from target SDK 34 the small window is also removed
                // explicitly.
                context.stopService(new Intent(context, QuickSearchSmallViewService.class));
                if(RomSettingsHelper.isTargetSdkAtLeast34()){
                    QuickSearchWindowManager.removeSmallWindow(context);
                }
            }
            // Runs after both enabling and disabling; 500 ms later shortcuts are cleared and
            // recreated to match the new state.
            AppExecutors.mainHandler.postDelayed(() -> {
                final ShortcutHelper shortcutInfoCompat =  ShortcutHelper.getInstance();
                shortcutInfoCompat.clearShortcuts();
                MainApplication.createShortcuts(context);
            }, 500);
        }catch(Exception e){
            e.printStackTrace();
        }
        // True also after a caught exception, so only the overlay-request path returns false.
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18) {
            if (resultCode == RESULT_OK) {
                JniApi.getAppContext().startService(new Intent(this, QuickSearchSmallViewService.class));
                QuickSearchSmallViewService.handleScreenCaptureResult(this,requestCode,resultCode,data);
            }
            // Finishes whatever the result, so a denied consent prompt also closes this screen and
            // its task.
            finishAndRemoveTask();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set; the consent prompt is the only visible content.
        requestScreenCapture(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared however the screen is left, so the service can request consent again later.
        QuickSearchSmallViewService.projectionRequesting = false;
    }
}
