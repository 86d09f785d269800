package share.ding;

import com.umeng.socialize.media.DingCallBack;

/**
 * 钉钉分享回调
 */
public class DingShareCallback extends DingCallBack {
}
