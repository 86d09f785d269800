/*
 * Sets up the push SDK once, caches the registration id, and turns push payloads into launch
 * intents and PushModel objects. initIfEnabled is the entry point: if the preference allows it, it
 * runs initPush once, starts the dictionary sync and warms the regId cache. startActivityFromPush
 * copies a JSON payload into launch intent extras. getPushModel reads a model back from an
 * activity bundle, either from a MiPushMessage through parsePushModel or from plain string extras.
 * Both state fields are static and shared by every caller.
 */
package push;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.altatro.dict.DictApiClient;
import com.altatro.utils.push.PushModel;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.Map;
import java.util.Objects;

import strings.StringDecoder;

import app.prefs.BaseApplication;

import app.ui.HostCheck;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import pushlisteners.PushCommandListener;
import pushlisteners.PushLogReceiver;

import pushclient.PushResultCallback;
import pushclient.PushManager;
import pushclient.PushLogger;
import pushclient.PushRegistration;

import callbacks.ResultCallback;

public class PushUtils {
    /**
     * Set only after init succeeds. If any setup step throws, the flag stays false and a later
     * call retries everything.
     */
    private static boolean initialized=false;
    /**
     * Written only by fetchRegId on success and never cleared in this class. After the first
     * success, every fetch answers from this cache without calling the SDK.
     */
    public static String regId;
    /**
     * The same key constants name fields in the push payload map, the launch intent extras and the
     * bundle that getPushModel reads; KEY_MESSAGE is the bundle key for the MiPushMessage object
     * itself.
     */
    public static final String KEY_MESSAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ITEM_ACTION=StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SOURCE_URL=StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ACTION_DATA=StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ITEM_TYPE=StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ACTION_TYPE=StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_UUID=StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_PARENT_UUID=StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_URL_ENCODED=StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_PUSH_TYPE=StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FLAG_URL_ENCODED=StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA=StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * A cached id is returned at once. Otherwise the SDK is asked asynchronously, and if the
     * registration or its id is null the callback is never invoked, so callers must not wait on it
     * for a failure result.
     */
    public static void fetchRegId(final ResultCallback callback) {
        if (!TextUtils.isEmpty(regId)) {
            if (callback != null) {
                callback.onResult(true, regId);
            }
            return;
        }
        PushManager.getInstance().getRegistration(BaseApplication.appContext, new PushResultCallback() {
            @Override
            public void onResult(@Nullable PushRegistration registration) {
                if (registration != null && registration.getRegId() != null) {
                    regId = registration.getRegId();
                    if (callback != null) {
                        callback.onResult(true, regId);
                    }
                }
            }
        });
    }

    private static void initPush() {
        if (!initialized) {
            // The logger and both listeners are registered before init is called; any exception is
            // swallowed.
            try {
                PushManager.getInstance().setLogger(new PushLogger() {
                    @Override
                    public void log(String tag, String content) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public void error(String tag, String content, Throwable t) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        t.getMessage();
                    }
                });

                PushManager.getInstance().setCommandListener(new PushCommandListener());
                PushManager.getInstance().setLogReceiver(new PushLogReceiver());
                PushManager.getInstance().init(BaseApplication.appContext);
                initialized = true;
            } catch (Exception ignored) {
            }
        }
    }

    public static void initIfEnabled() {
        // The preference defaults to true, so push and sync are on unless the stored value is
        // explicitly false. When it is off, nothing here runs, not even the sync.
        boolean enable = BaseApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (enable) {
            initPush();
            DictApiClient.getInstance().startSync();
            fetchRegId(null);
        }
    }

    /**
     * Launches this app's own launch intent and carries the push action as extras. A JSON syntax
     * error is reported, and the finally block still starts the intent, without extras.
     */
    public static void startActivityFromPush(Context context, String action) {
        Intent in = null;
        try {
            in = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
            if (in == null) return;

            // Starting an activity from a context that is not an activity requires a new task.
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PushModel pushModel = new Gson().fromJson(action, PushModel.class);

            // Only non-empty fields become extras. For example, {"item_action":"a","uuid":""}
            // yields a single KEY_ITEM_ACTION extra, and uuid is left out.
            if (!TextUtils.isEmpty(pushModel.item_action)) {
                in.putExtra(KEY_ITEM_ACTION, pushModel.item_action);
            }
            if (!TextUtils.isEmpty(pushModel.source_url)) {
                in.putExtra(KEY_SOURCE_URL, pushModel.source_url);
            }
            if (!TextUtils.isEmpty(pushModel.action_data)) {
                in.putExtra(KEY_ACTION_DATA, pushModel.action_data);
            }
            if (!TextUtils.isEmpty(pushModel.item_type)) {
                in.putExtra(KEY_ITEM_TYPE, pushModel.item_type);
            }
            if (!TextUtils.isEmpty(pushModel.uuid)) {
                in.putExtra(KEY_UUID, pushModel.uuid);
            }
            if (!TextUtils.isEmpty(pushModel.parent_uuid)) {
                in.putExtra(KEY_PARENT_UUID, pushModel.parent_uuid);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            PushLogReceiver.INSTANCE.reportError();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        } finally {
            // no launch intent: nothing to start
            if (in != null) {
                context.startActivity(in);
            }
        }
    }

    /**
     * Expects a MiPushMessage under KEY_MESSAGE. A missing or wrongly typed message, or any other
     * exception, is printed and yields null.
     */
    public static PushModel parsePushModel(Bundle bundle) {
        try {
            boolean isHasHref = false;
            PushModel pushModel = new PushModel();
            MiPushMessage message = (MiPushMessage) bundle.get(KEY_MESSAGE);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Objects.toString(message.getExtra());

            Map<String, String> map = message.getExtra();
            for (Map.Entry<String, String> entrySet : map.entrySet()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                Objects.toString(entrySet);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String value = entrySet.getValue();
            }
            if (map.containsKey(KEY_ITEM_ACTION)) {
                isHasHref = true;
                try {
                    pushModel.item_action = map.get(KEY_ITEM_ACTION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (map.containsKey(KEY_ACTION_DATA)) {
                isHasHref = true;
                // Action data is stored in the model's uuid field, as getPushModel does too.
                pushModel.uuid = map.get(KEY_ACTION_DATA);
            }
            if (map.containsKey(KEY_SOURCE_URL)) {
                isHasHref = true;
                pushModel.source_url = map.get(KEY_SOURCE_URL);
                // The URL-encoded flag is checked only when a source URL is present. The URL goes
                // through HostCheck.fillUrlParams only when that flag's value equals
                // FLAG_URL_ENCODED.
                if (map.containsKey(KEY_URL_ENCODED)) {
                    String value = map.get(KEY_URL_ENCODED);
                    if (FLAG_URL_ENCODED.equals(value)) {
                        pushModel.source_url = HostCheck.fillUrlParams(pushModel.source_url);
                    }
                }
            }

            if (map.containsKey(KEY_PARENT_UUID)) {
                isHasHref = true;
                pushModel.parent_uuid = map.get(KEY_PARENT_UUID);
            }
            // A model is returned only if at least one of the four keys is present. containsKey
            // counts a key even when its value is null, so such a model may hold only nulls.
            if (isHasHref) return pushModel;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static PushModel getPushModel(Activity activity, Bundle bundle) {
        if (bundle == null || activity == null) return null;
        // A bundle carrying a push message is delegated to parsePushModel. Otherwise the fields
        // are read as plain string extras, with no URL-encoded handling.
        if (bundle.containsKey(KEY_MESSAGE)) {
            return parsePushModel(bundle);
        }
        // For example, a bundle holding only KEY_SOURCE_URL yields a model whose source_url is set
        // and whose other fields stay at their defaults; a bundle with none of the four keys
        // yields null.
        boolean isHasHref = false;
        PushModel pushModel = new PushModel();
        if (bundle.containsKey(KEY_ITEM_ACTION)) {
            isHasHref = true;
            try {
                pushModel.item_action = bundle.getString(KEY_ITEM_ACTION);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bundle.containsKey(KEY_ACTION_DATA)) {
            isHasHref = true;
            pushModel.uuid = bundle.getString(KEY_ACTION_DATA);
        }

        if (bundle.containsKey(KEY_SOURCE_URL)) {
            isHasHref = true;
            pushModel.source_url = bundle.getString(KEY_SOURCE_URL);
        }
        if (bundle.containsKey(KEY_PARENT_UUID)) {
            isHasHref = true;
            pushModel.parent_uuid = bundle.getString(KEY_PARENT_UUID);
        }

        if (isHasHref) return pushModel;
        return null;
    }
}
