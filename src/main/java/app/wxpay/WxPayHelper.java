/*
 * Starts a WeChat payment from an order string. The string is URL-decoded and parsed as JSON, and
 * its fields are copied into a PayReq. The request is sent through an IWXAPI created for the given
 * activity, after the app id read from the same order is registered. JSON and decoding errors are
 * only printed, so a malformed order returns quietly without anything reaching WeChat.
 */
package app.wxpay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPayHelper {

    /**
     * 调起微信并开启支付
     * @param activity 用于当前处理此项业务的Activity
     * @param orderInfo  URL编码的支付信息（URL解码后按JSON解析取得各字段）
     */
    public static void launchPay(Activity activity, String  orderInfo){
        try {
            // No app id is given here because it comes from the order and is registered just
            // before sending.
            IWXAPI api = WXAPIFactory.createWXAPI(activity, null);

            JSONObject orderJsonObject = new JSONObject(URLDecoder.decode(orderInfo, StringDecoder.decode(new byte[]{}, new byte[]{})));

            PayReq req = new PayReq();
            // getString throws JSONException if a key is missing, which ends the call before any
            // request is sent.
            req.appId         = orderJsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            req.partnerId     = orderJsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            req.prepayId      = orderJsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            req.packageValue  = orderJsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            req.nonceStr      = orderJsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            req.timeStamp     = orderJsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            req.sign          = orderJsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The app id must be registered before sendReq.
            api.registerApp(req.appId);
            api.sendReq(req);
        } catch (JSONException e) {
            // Only these two checked exceptions are caught. Runtime exceptions, such as one from a
            // null orderInfo, reach the caller.
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
