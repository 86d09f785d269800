package media;

import android.content.Context;

import app.ui.HostCheck;

/** WeChat's package name, and whether WeChat is installed. */
public final class WeChatHelper {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    private WeChatHelper() {
    }

    public static boolean isWeChatInstalled(Context context) {
        return HostCheck.isWeChatInstalled(context);
    }
}
