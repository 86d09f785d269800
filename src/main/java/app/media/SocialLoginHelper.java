/*
 * Starts third-party sign-in for QQ, Weibo and WeChat through UMeng's UMShareAPI, and for Huawei
 * ID through the HMS auth service. Each UMeng login first stores its activity in the static host,
 * which the one shared listener uses for dialogs and toasts, so callbacks act on the activity of
 * the latest login call. A completed authorization yields an open ID and token that go to
 * AvatarHelper.requestWithDialog, while failure and cancellation show toasts. Huawei sign-in
 * instead launches the sign-in intent for a result under REQUEST_HUAWEI_SIGN_IN, which the calling
 * activity receives in its result callback.
 */
package app.media;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.altatro.R;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import strings.StringDecoder;

import app.base.BaseActivity;

import app.ui.PopupShower;

public class SocialLoginHelper {
    /**
     * Set by each loginWith method before authorization starts; startHuaweiSignIn does not set it.
     */
    private static BaseActivity host;

    static private HuaweiIdAuthService authService;
    private static HuaweiIdAuthParams authParams;

    static UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Both start empty, so a platform other than the three handled still reaches
            // AvatarHelper, with empty values.
            String openId = "";
            String token = "";
            if (platform == SHARE_MEDIA.QQ) {
                openId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                token = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                openId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                token = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (platform == SHARE_MEDIA.SINA) {
                // Weibo's open ID is read from one key and, if that is null or empty, from a
                // second key.
                openId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(TextUtils.isEmpty
                        (openId)){
                    openId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                token = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // MODE_KEEP and the three empty strings are the same for every platform; only the
            // token and open ID vary.
            AvatarHelper.requestWithDialog(host, AvatarHelper.MODE_KEEP, "", "", "", token, openId);
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            PopupShower.showToastRes(host, R.string.login_failed, 0);
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // Any exception thrown while showing the cancel toast is ignored.
            try {
                PopupShower.showToastRes(host, R.string.login_cancelled, 0);
            } catch(Exception x){}
        }
    };

    public final static int REQUEST_HUAWEI_SIGN_IN = 1002;

    public static void startHuaweiSignIn(FragmentActivity fragmentHost) {
        // Requests an ID token, access token and email in the sign-in result; the params and
        // service stay in static fields after the call.
        authParams = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setIdToken().setAccessToken().setEmail().createParams();
        authService = HuaweiIdAuthManager.getService(fragmentHost, authParams);
        fragmentHost.startActivityForResult(authService.getSignInIntent(), REQUEST_HUAWEI_SIGN_IN);
    }

    private static void startOauth(Activity context, SHARE_MEDIA platform) {
        // doOauthVerify runs the platform's authorization and reports the outcome to the shared
        // listener.
        UMShareAPI.get(context).doOauthVerify(context, platform, authListener);
    }

    public static void loginWithQQ(Activity context) {
        // The cast requires a BaseActivity and throws for any other activity before authorization
        // starts.
        host = (BaseActivity)context;
        startOauth(context, SHARE_MEDIA.QQ);
    }

    public static void loginWithWeibo(Activity context) {
        host = (BaseActivity)context;
        startOauth(context, SHARE_MEDIA.SINA);
    }

    public static void loginWithWeixin(Activity context) {
        host = (BaseActivity)context;
        startOauth(context, SHARE_MEDIA.WEIXIN);
    }
}
