/*
 * Runs a QR-code login through the opensdk's diff-device OAuth and launches mini programs.
 * startLogin fetches a ticket from DictApiClient, and startAuth signs it with an app key, nonce
 * and timestamp and starts the SDK auth. The SDK's callbacks feed the shared AuthListener: the QR
 * image is ready, then scanned, and on success the auth code goes to DictApiClient and the server
 * response reaches onSuccess. Failures end in onError. The static helpers build the signature,
 * pick the channel used for the app key, and send mini-program launch requests.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import app.codec.BaseCallback;
import app.prefs.FeatureFlags;
import strings.StringDecoder;
import app.ui.HostCheck;

import org.json.JSONObject;

public class WechatLogin {
  /**
   * Set through setListener and read at every callback; each use checks for null, so events are
   * dropped while no listener is set.
   */
  AuthListener listener;
  /**
   * Set true when a QR image is handed to the listener; reset when a new auth starts and when auth
   * finishes.
   */
  public boolean authing = false;

  public WechatLogin() {

  }

  private void startAuth(String ticket) {
    authing = false;
    IDiffDevOAuth auth = DiffDevOAuthFactory.getDiffDevOAuth();
    // Clears listeners and stops any earlier auth on the instance the factory returns, so a
    // previous attempt is ended before this one starts.
    auth.removeAllListeners();
    auth.stopAuth();
    // The app key is looked up from a string resource together with the channel that
    // resolveChannel picks.
    String appKey = JniApi.getApiKey(JniApi.getAppContext().getString(R.string.Ϳ), resolveChannel());
    // The same nonce and millisecond timestamp go into both the signature and the auth call, so
    // they must not be regenerated between the two.
    String nonceStr = UUID.randomUUID().toString();
    String timestamp = String.valueOf(System.currentTimeMillis());
    String sign = sign(appKey, ticket, nonceStr, timestamp);
    // sign returns an empty string on any exception, which ends the attempt with onError before
    // the SDK is called.
    if (TextUtils.isEmpty(sign)) {
      if (listener != null) listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
      return;
    }
    auth.auth(appKey, StringDecoder.decode(new byte[]{}, new byte[]{}), nonceStr, timestamp, sign, new OAuthListener() {
      @Override
      public void onAuthFinish(OAuthErrCode errCode, String s1) {
        authing = false;
        if (errCode == OAuthErrCode.WechatAuth_Err_OK) {
          if (listener != null) listener.onAuthConfirmed();
          // onAuthConfirmed fires first, then the code from the confirmed scan is sent to
          // DictApiClient.
          DictApiClient.getInstance().submitAuthCode(s1, new BaseCallback<String>() {
            @Override
            public void onFailure(int status, Exception e) {
              if (listener != null)
                listener.onError(e == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : e.getMessage());
            }

            @Override
            public void onResult(String response) {
              try {
                if (listener != null)
                  listener.onSuccess(response);
              } catch (Throwable ex) {
                if (listener != null)
                  listener.onError(ex.getMessage());
              }
            }
          });
        } else if (errCode == OAuthErrCode.WechatAuth_Err_Cancel) {
          if (listener != null)
            listener.onError(JniApi.getAppContext().getString(R.string.ȍ));
        } else {
          // Other SDK errors are reported as a message with the error code appended.
          if (listener != null)
            listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + errCode);
        }
      }

      @Override
      public void onAuthGotQrcode(String s, byte[] bytes) {
        // Only a decoded, non-null bitmap is posted to the main thread, where authing is set and
        // the listener receives it.
        final Bitmap bitmap = decodeBitmap(bytes);
        if (bitmap != null) {
          AppExecutors.mainHandler.post(() -> {
            authing = true;
            if (listener != null)
              listener.onQrcodeReady(bitmap);
          });
        } else {
          // An undecodable image is reported at once, without posting to the main thread.
          if (listener != null)
            listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onQrcodeScanned() {
        if (listener != null)
          listener.onQrcodeScanned();
      }
    });
  }

  /**
   * Returns null for null or empty input, and BitmapFactory itself returns null for bytes it can't
   * decode.
   */
  public static Bitmap decodeBitmap(byte[] array) {
    Bitmap bitmap = null;
    if (array != null && array.length != 0) {
      try {
        bitmap = BitmapFactory.decodeByteArray(array, 0, array.length);
      } catch (Exception exception) {
        exception.printStackTrace();
        bitmap = null;
      }
    }
    return bitmap;
  }

  private static String toHex(final byte[] array) {
    final StringBuilder sb = new StringBuilder();
    for (final byte b : array) {
      // Masking with 0xff makes the byte unsigned, so -1 becomes 255 and prints ff; values below
      // 16 get a leading zero, so 10 prints 0a.
      final String hexString = Integer.toHexString(b & 0xff);
      if (hexString.length() == 1) {
        sb.append('0');
      }
      sb.append(hexString);
    }
    return sb.toString();
  }

  // Joins the parameters sorted by key as a query string and returns its lower-case hex digest.
  public static String sign(final String s, final String s2, final String s3, final String s4) {
    // TreeMap keeps keys sorted, so the joined string has the form k1=v1&k2=v2 in key order
    // whatever the put order.
    try {
      final TreeMap<String, String> map = new TreeMap<>();
      map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
      map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s3);
      map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s2);
      map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s4);
      final StringBuilder sb = new StringBuilder();
      for (final Map.Entry<String, String> entry : map.entrySet()) {
        if (sb.length() > 0) {
          sb.append('&');
        }
        sb.append(entry.getKey());
        sb.append('=');
        sb.append(entry.getValue());
      }
      final String string = sb.toString();
      final MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
      instance.reset();
      instance.update(string.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})));
      // An unavailable digest algorithm or charset throws, and the catch turns that into an empty
      // string.
      return toHex(instance.digest()).toLowerCase();
    } catch (Exception ex) {
      return "";
    }
  }

  public static String resolveChannel() {
    // The base channel comes from the first matching flag in the order A, C, B, D, E, and stays
    // empty if none match.
    String s = "";
    Context context = JniApi.getAppContext();
    if (FeatureFlags.hasFlagStringA(context)) {
      s = StringDecoder.decode(new byte[]{}, new byte[]{});
    } else if (FeatureFlags.hasFlagStringC(context)) {
      s = StringDecoder.decode(new byte[]{}, new byte[]{});
    } else if (FeatureFlags.hasFlagStringB(context)) {
      s = StringDecoder.decode(new byte[]{}, new byte[]{});
    } else if (FeatureFlags.hasFlagStringD(context)) {
      s = StringDecoder.decode(new byte[]{}, new byte[]{});
    } else if (FeatureFlags.hasFlagStringE(context)) {
      s = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    // The suffix is appended after the base, even to an empty base.
    if (EuUtil.needsChannelSuffix(context)) {
      s += StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    // Checked last, so a known package returns one fixed value, overriding both the flag and the
    // suffix.
    if (FeatureFlags.isKnownPackage(context)) {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    return s;
  }

  public static boolean openMiniProgram(Context context, String appId) {
    // An empty path leaves req.path unset.
    return launchMiniProgram(context, appId, "");
  }

  public static boolean launchMiniProgram(Context context, String appId, String path) {
    boolean result = false;
    // Returns false without touching the SDK when context is null or appId is empty.
    if (context == null || TextUtils.isEmpty(appId)) {
      return result;
    }
    IWXAPI api = WXAPIFactory.createWXAPI(context, null);
    String appKey = JniApi.getApiKey(context.getString(R.string.Ϳ), resolveChannel());
    // The app is registered with the channel-dependent key before every request.
    api.registerApp(appKey);
    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
    req.userName = appId;
    if (!TextUtils.isEmpty(path)) {
      req.path = path;
    }
    // Every launch sends mini-program type 0.
    int miniProgramType = 0;
    req.miniprogramType = miniProgramType;
    // Returns what sendReq reports for the request.
    result = api.sendReq(req);
    return result;
  }

  public static void handleLaunchUri(Context context, String uriStr) {
    Uri uri = Uri.parse(uriStr);
    // Both values come from query parameters; a missing path is null, which launchMiniProgram
    // treats like empty.
    String appId = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
    String path = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // A URI without an app id is ignored.
    if (!TextUtils.isEmpty(appId)) {
      launchMiniProgram(context, appId, path);
    }
  }

  public void setListener(AuthListener listener) {
    this.listener = listener;
  }

  /**
   * A null activity does nothing; both callbacks drop their result when HostCheck.isActivityAlive
   * returns false for the activity.
   */
  public void startLogin(final Activity activity) {
    if (activity == null) {
      return;
    }
    DictApiClient.getInstance().fetchQrcodeInfo(new BaseCallback<String>() {
      @Override
      public void onFailure(int status, Exception e) {
        if(!HostCheck.isActivityAlive(activity))return;
        if (listener != null)
          listener.onError(e == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : e.getMessage());
      }

      @Override
      public void onResult(String response) {
        if(!HostCheck.isActivityAlive(activity))return;
        try {

          JSONObject js = new JSONObject(response);
          // getString throws when the field is missing, which the catch reports through onError;
          // an empty value gets its own error.
          String sign = js.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
          if (!TextUtils.isEmpty(sign)) {
            startAuth(sign);
          } else {
            if (listener != null)
              listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        } catch (Throwable ex) {
          if (listener != null)
            listener.onError(ex.getMessage());
        }
      }
    });
  }

  /**
   * The callbacks a login reports: onQrcodeReady, onQrcodeScanned, onAuthConfirmed and onSuccess
   * with the server response; onError can end it at any step.
   */
  public interface AuthListener {

    void onQrcodeScanned();

    void onQrcodeReady(Bitmap bm);

    void onAuthConfirmed();

    void onError(String msg);

    void onSuccess(String code);
  }
}
