/*
 * Sends the app's HTTP requests through OkHttp and reports each outcome to a callback the caller
 * passes in, many of them posted to the main thread through AppExecutors. Every instance shares
 * three static clients. The constructor rebuilds the default client with a 200 MiB disk cache,
 * 10-second timeouts and a pass-through interceptor, derives a one-minute client from it,
 * reconfigures a base client that does not retry failed connections, and copies the default into
 * the public client field. Java-side requests get their address from newApiCall, which adds a
 * fixed prefix and rejects a result that is not absolute, then run through enqueueApi, enqueueGet
 * or a direct enqueue. Many operations are native methods bound through JNI rather than written in
 * Java.
 */
package com.altatro.dict;

import android.content.Context;
import android.util.Pair;
import android.webkit.WebResourceResponse;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CardPictureModel;
import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.dict.model.DictNotesResponse;
import com.altatro.dict.model.FlashCardModel;
import com.altatro.dict.model.GoldExchangeResponse;
import com.altatro.dict.model.ProfileModel;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.model.WordLiJuItem;
import com.altatro.dict.model.WordLijuVideoPlayInfo;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.StringDecoder;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.DelayedStringTask;
import app.codec.ResultRunner;
import app.codec.CallbackRunner;
import app.codec.BaseCallback;

import app.ui.RemoteApi;
import app.ui.ExpiringMatchResult;
import app.ui.FlagChecker;

import app.media.RomSettingsHelper;
import app.media.AppExecutors;
import app.media.StorageFileUtils;

import dict.online.NetworkTask;
import dict.online.OlnExplainCallback;
import dict.online.WordListCallback;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import okio.Sink;
import okio.Source;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DictApiClient {
    static {
        // Static initializers run in textual order, so this call runs when the class is first
        // initialized and before any of the constants and clients declared below are created.
        NativeUtil.classes2Ini0(1909);
    }

    /**
     * Request state codes 0 through 4.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_CANCELLED = 4;
    /**
     * MODE_DEFAULT has the value 2, the same as STATUS_SUCCESS, so a mode and a status must never
     * be compared with each other; FLAG_OFF and FLAG_ON reuse 0 and 1 in the same way.
     */
    public static final int MODE_DEFAULT = 2;
    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;

    /**
     * Prefix that newApiCall puts before every API path; the joined string must form an absolute
     * URI or newApiCall throws. fetchPrompt, fetchPage and fetchNotes add it by hand and so skip
     * that check.
     */
    protected static final String PROTECTED_CONSTANT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FIRST_CONSTANT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECOND_CONSTANT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String THIRD_CONSTANT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FOURTH_CONSTANT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FIFTH_CONSTANT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SIXTH_CONSTANT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Media types are parsed once at class load. OkHttp's MediaType.parse returns null for text it
     * cannot parse, and a null type makes RequestBody.create send no Content-Type header.
     * FIRST_MEDIA_TYPE types each file part in submitSuggestion and the body in loadWithParams.
     */
    public static final MediaType FIRST_MEDIA_TYPE = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final MediaType SECOND_MEDIA_TYPE = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final MediaType THIRD_MEDIA_TYPE = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final MediaType FOURTH_MEDIA_TYPE = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Refers to the very same object as FOURTH_MEDIA_TYPE rather than parsing again.
     */
    public static final MediaType FOURTH_MEDIA_TYPE_ALIAS = FOURTH_MEDIA_TYPE;
    public static final MediaType FIFTH_MEDIA_TYPE = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final MediaType SIXTH_MEDIA_TYPE = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final MediaType SEVENTH_MEDIA_TYPE = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final MediaType EIGHTH_MEDIA_TYPE = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final MediaType NINTH_MEDIA_TYPE = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * One resolver instance is shared by clientDefault, clientRetry and every client derived from
     * them; clientBase is never given it and resolves names through OkHttp's default system
     * lookup.
     */
    public static final HttpDns3 httpDns = new HttpDns3();
    /**
     * Filled lazily by getInstance from DictApi, not by the constructor.
     */
    private static DictApiClient instance;
    /**
     * Stays null until a DictApiClient is constructed, which copies clientDefault into it;
     * submitSuggestion calls through this field, so an instance must exist first.
     */
    public static OkHttpClient client;
    /**
     * Empty until the constructor builds it; being static, each new instance overwrites the value
     * that every instance returns.
     */
    private static String userAgent = "";
    /**
     * Keeps at most 10 idle connections, each for up to 5 minutes. This static value is only a
     * starting point: the constructor replaces it with copies that add a cache, timeouts and an
     * interceptor, and clients made by newBuilder share the pool and dispatcher of the client they
     * came from.
     */
    protected static OkHttpClient clientDefault = new OkHttpClient.Builder()
            .connectionPool(new ConnectionPool(10, 5L, TimeUnit.MINUTES))
            .dns(httpDns)
            .build();

    /**
     * Used only until the first construction, which replaces it with a client derived from
     * clientDefault.
     */
    protected static OkHttpClient clientRetry = new OkHttpClient.Builder()
            .dns(httpDns)
            .build();

    /**
     * A plain default client with its own pool and dispatcher; the constructor adds the cache and
     * timeouts but keeps it apart from clientDefault.
     */
    protected static OkHttpClient clientBase = new OkHttpClient();
    public static int retryCount = 0;
    /**
     * Written by prepareSession; volatile so a value set on one thread is seen by others without
     * locking.
     */
    public static volatile boolean loggedIn = false;
    public static volatile boolean networkReady = false;
    /**
     * syncVocabulary clears this whenever it stops before sending anything.
     */
    public static volatile boolean vocabSyncRunning = false;
    public static volatile boolean forceRefresh = false;
    protected Context appContext;
    /**
     * Loaded from shared preferences in the constructor, defaulting to 0 when the key has never
     * been saved.
     */
    public static int cacheVersion = 0;
    public static String defaultValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    private AtomicBoolean cancelled = new AtomicBoolean(false);

    public DictApiClient(Context context) {
        // The application context outlives any Activity, so keeping it here does not hold a screen
        // in memory.
        appContext = context.getApplicationContext();
        String appVersion = EuUtil.getAppVersion(context);
        // A fixed suffix is added to the reported version when AccountManager.enabledFlag is set
        // at construction time; later changes to the flag do not rebuild the string.
        if (AccountManager.enabledFlag) {
            appVersion += StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String languageTag = FeatureFlags.getChannel(context);
        String channel = RomSettingsHelper.getChannelName(context);
        cacheVersion = BaseApplication.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // Fills a format string resource with five values in this order: the product name
        // resource, the app name, the possibly suffixed version, the FeatureFlags channel and the
        // RomSettingsHelper channel name. The format must take exactly these five arguments in
        // that order.
        userAgent = String.format(context.getString(com.altatro.R.string.user_agent_format), context.getString(com.altatro.R.string.user_agent_product), EuUtil.getAppName(context), appVersion, languageTag, channel);

        // 200 * 1024 * 1024 = 209,715,200 bytes. The one Cache object is handed to all three
        // clients below, so they share a single disk directory and size limit.
        Cache cache = new Cache(StorageFileUtils.getOkHttpCacheDir(context, ""), 200 * 1024 * 1024);
        // Read and connect timeouts become 10 seconds; the write timeout keeps OkHttp's default.
        clientDefault = clientDefault.newBuilder()
                .cache(cache)
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .build();

        // Copies clientDefault into client at this point. client therefore gets the cache and
        // timeouts but not the interceptor added next, because newBuilder().build() makes a new
        // object and leaves client pointing at this one.
        initNativeState();

        // Adds an application interceptor; every call made by clientDefault, and by clients
        // derived from it after this line, passes through it.
        clientDefault = clientDefault.newBuilder()
                .addInterceptor(new Interceptor() {
                    static {
                        NativeUtil.classes2Ini0(200);
                    }

                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        // Forwards the request unchanged and returns the response as is, so this
                        // layer alters no headers and adds no retries.
                        return chain.proceed(chain.request());
                    }
                })
                .build();

        // Derived from the final clientDefault, so it inherits the resolver, pool, dispatcher,
        // cache and interceptor, with read, write and connect timeouts raised to one minute each.
        clientRetry = clientDefault.newBuilder().cache(cache).readTimeout(1, TimeUnit.MINUTES).writeTimeout(1, TimeUnit.MINUTES).connectTimeout(1, TimeUnit.MINUTES).build();
        // Built from clientBase's own builder, so it shares the cache but not clientDefault's
        // pool, dispatcher, resolver or interceptor. retryOnConnectionFailure(false) makes a
        // failed connection show up as an error at once; connect waits 5 seconds, read and write
        // one minute.
        clientBase = clientBase.newBuilder().cache(cache).retryOnConnectionFailure(false).connectTimeout(5, TimeUnit.SECONDS).readTimeout(1, TimeUnit.MINUTES).writeTimeout(1, TimeUnit.MINUTES).build();
    }

    /**
     * Does nothing with the outcome; recordLookup sends its results here because it needs no
     * reply.
     */
    public static void ignoreResult(boolean success, String msg) {
    }

    /**
     * The failure helpers differ only in the code and the exception they pass. This one and
     * failWithJsonError pass -1 with the original exception, failWithException passes 0,
     * failWithJsonMessage and failWithUriMessage pass 0 with a new IOException carrying only the
     * message, and failWithUriErrorCode passes 1102. Each calls the listener on the current
     * thread.
     */
    public static void failWithUriError(BaseCallback listener, URISyntaxException e) {
        listener.onFailure(-1, e);
    }

    /**
     * Runs the callback later on the main thread through a DelayedStringTask holding the flag and
     * message; submitSuggestion reports through here.
     */
    public static void postResult(callbacks.ResultCallback callback, boolean success, String message) {
        AppExecutors.instance.runOnMain(new DelayedStringTask(success, callback, message));
    }

    public static void failWithJsonError(BaseCallback listener, JSONException e) {
        listener.onFailure(-1, e);
    }

    // Posts the locally stored vocabulary sync data as a form to the server.
    public static void syncVocabulary(DictApiClient apiClient, callbacks.ResultCallback callback) {
        // The token is read before the data check, so it is fetched even when there turns out to
        // be nothing to send.
        String token = FlagChecker.getUserToken();
        // The pending data comes from JniApi; a null or empty value skips the request and falls
        // through to the end of the method.
        String vocabSyncData = JniApi.getVocabSyncData(JniApi.ptr_Customize());
        if (vocabSyncData != null && vocabSyncData.length() != 0) {
            // The form carries six fields: a source string resource, the user token, a fixed
            // value, a platform string resource, the device description and the sync data itself.
            okhttp3.FormBody formBody = new okhttp3.FormBody.Builder()
                    .add(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            JniApi.getAppContext().getString(com.altatro.R.string.vocab_sync_source))
                    .add(StringDecoder.decode(new byte[]{}, new byte[]{}), token)
                    .add(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .add(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            JniApi.getAppContext().getString(com.altatro.R.string.vocab_sync_platform))
                    .add(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.getDeviceInfo(JniApi.getAppContext()))
                    .add(StringDecoder.decode(new byte[]{}, new byte[]{}), vocabSyncData)
                    .build();
            Request.Builder requestBuilder;
            // Any exception while building the address or attaching the body ends the sync here,
            // not only URISyntaxException.
            try {
                requestBuilder = newApiCall(StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestBuilder.post(formBody);
            } catch (Exception e) {
                // The flag is cleared before notifying, so a caller reacting to the callback
                // already sees no sync running.
                vocabSyncRunning = false;
                if (callback != null) {
                    // This failure path posts a ResultRunner, while the no-data path below posts a
                    // CallbackRunner; each runs only when a callback was given.
                    AppExecutors.instance.runOnMain(new ResultRunner(callback));
                }
                return;
            }
            // A one-off client derived from clientDefault gets 600-second (10-minute) read and
            // write timeouts for this upload. It shares clientDefault's pool, dispatcher and
            // cache, and clientDefault itself keeps its 10-second limits.
            OkHttpClient.Builder builder = clientDefault.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            builder.readTimeout(600L, unit).writeTimeout(600L, unit).build().newCall(requestBuilder.build()).enqueue(new Callback() {
                // Both outcome handlers are native; on this path the Java code here leaves
                // vocabSyncRunning as it was.
                @Override
                public native void onFailure(Call call, IOException e);

                @Override
                public native void onResponse(Call call, Response response) throws IOException;
            });
            return;
        }
        // Reached only when JniApi returned null or an empty string.
        vocabSyncRunning = false;
        if (callback != null) {
            AppExecutors.instance.runOnMain(new CallbackRunner(callback));
        }
    }

    /**
     * Only the message survives; the JSON exception's type and stack trace are not passed on.
     */
    public static void failWithJsonMessage(BaseCallback listener, JSONException e) {
        listener.onFailure(0, new IOException(e.getMessage()));
    }

    /**
     * Reports success only when the reply is a JSON object holding both expected keys and the
     * integer field equals 200; the second field is passed as the message. For example, a status
     * of 200 gives onResult(true, message), 404 gives onResult(false, message) and a missing key
     * gives onResult(false, ""). Nothing is called for a null callback.
     */
    public static void parseResult(callbacks.ResultCallback callback, boolean success, String response) {
        if (callback != null) {
            try {
                JSONObject object = new JSONObject(response);
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    callback.onResult(object.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 200,
                            object.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    return;
                }
                callback.onResult(false, "");
                return;
            } catch (Exception e) {
                // Any exception from parsing or reading the fields lands here, for example text
                // that is not JSON or a status that is not an integer, and is reported as false
                // with an empty message.
                e.printStackTrace();
                callback.onResult(false, "");
                return;
            }
        }
    }

    public static void failWithMessage(callbacks.ResultCallback callback, Exception e) {
        // The message is whatever the exception carries and may be null.
        callback.onResult(false, e.getMessage());
    }

    public static void showError(Exception e) {
        // Shows the exception's toString, which includes its class name, not only the message.
        EuUtil.showToast(JniApi.getAppContext(), e.toString());
    }

    public static void failWithException(BaseCallback listener, Exception e) {
        listener.onFailure(0, e);
    }

    public static void failWithUriErrorCode(BaseCallback listener, URISyntaxException e) {
        listener.onFailure(1102, e);
    }

    /**
     * Each report helper sends false with a localized string resource on the caller's thread; only
     * the resource differs.
     */
    public static void reportRequestFailed(callbacks.ResultCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(com.altatro.R.string.request_failed));
    }

    public static void reportNetworkError(callbacks.ResultCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(com.altatro.R.string.network_error));
    }

    public static void deliverResult(boolean success, callbacks.ResultCallback callback, String message) {
        // Both branches pass the same flag and message, so the result equals calling
        // onResult(success, message).
        if (success) {
            callback.onResult(true, message);
            return;
        }
        callback.onResult(false, message);
    }

    public static void reportServerError(callbacks.ResultCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(com.altatro.R.string.server_error));
    }

    public static void failWithUriMessage(BaseCallback listener, URISyntaxException e) {
        listener.onFailure(0, new IOException(e.getMessage()));
    }

    public static void reportSyncFailed(callbacks.ResultCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(com.altatro.R.string.sync_failed));
    }

    public static void postResultOnMain(DictApiClient apiClient, callbacks.ResultCallback callback, boolean success, String message) {
        // resetState runs on the calling thread before anything is posted; the posted work runs
        // later on the main looper through mainHandler.
        resetState();
        AppExecutors.mainHandler.post(new Runnable() {
            @Override
            public native void run();
        });
    }

    public static DictApiClient getInstance() {
        // The first call fetches the shared object from DictApi and caches it; later calls return
        // that same object. Calling this does not construct a DictApiClient.
        if (instance == null) {
            instance = DictApi.getInstance();
        }
        return instance;
    }

    /** The app's user agent, as init built it. */
    public String getUserAgent() {
        // Empty until some instance's constructor has run.
        return userAgent;
    }

    /**
     * Methods marked native are bound through JNI; their behaviour is defined outside Java.
     */
    public native void fetchWordInfoText(String word, String tags, BaseCallback<String> callback);

    public native void filterLiJuOnline(String question, String tags, BaseCallback<String> callback);

    public native void fetchItems(String shareTitle, BaseCallback<String> callback);

    public native void requestShareConfig(BaseCallback<String> callback);

    public void submitSuggestion(String userId, String email, String optionId, String content, String regId,
            String deviceInfo, ArrayList<File> files, callbacks.ResultCallback callback) {
        try {
            // Only URISyntaxException is caught below; any other exception while building the form
            // reaches the caller directly.
            Request.Builder request = newApiCall(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // userId and regId go through String.valueOf, so a null becomes the text "null".
            okhttp3.MultipartBody.Builder form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                    .addFormDataPart(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(userId))
                    .addFormDataPart(StringDecoder.decode(new byte[]{}, new byte[]{}), email)
                    .addFormDataPart(StringDecoder.decode(new byte[]{}, new byte[]{}), optionId)
                    .addFormDataPart(StringDecoder.decode(new byte[]{}, new byte[]{}), content)
                    .addFormDataPart(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(regId))
                    .addFormDataPart(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceInfo);
            // Each file is sent as its own part under the same field name, named by the file's
            // name and typed with FIRST_MEDIA_TYPE. An empty list sends only the text fields, and
            // a null list throws NullPointerException.
            for (File file : files) {
                form.addFormDataPart(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getName(),
                        okhttp3.RequestBody.create(file, FIRST_MEDIA_TYPE));
            }
            // Sent through the client field, which is null until an instance has been constructed.
            client.newCall(request.post(form.build()).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    postResult(callback, false, JniApi.getAppContext().getString(com.altatro.R.string.network_error));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx reply still passes its body text, with success false; string()
                    // reads the whole body and closes it.
                    postResult(callback, response.isSuccessful(), response.body().string());
                }
            });
        } catch (URISyntaxException e) {
            postResult(callback, false, JniApi.getAppContext().getString(com.altatro.R.string.request_failed));
        }
    }

    public native void speakWithSource(String text, String key, String subKey, String extra, callbacks.ResultCallback callback);

    /**
     * Returns the Call so the caller can cancel the upload.
     */
    public static native okhttp3.Call submitDubbing(String path, String uuid, BaseCallback<Map<String, String>> callback);

    public static void initNative() {
        // Triggers the lazy lookup in getInstance.
        getInstance();
    }

    /**
     * A plain field, neither volatile nor guarded by a lock.
     */
    private static boolean nativeReady;

    public static void ensureInit() {
        if (!nativeReady) {
            // Set before initNative runs, so a nested call back into ensureInit returns at once.
            nativeReady = true;
            initNative();
        }
    }

    private void initNativeState() {
        // Copies the reference as it stands; later reassignments of clientDefault do not reach
        // client.
        client = clientDefault;
    }

    public static native void submitCorner(List<CornerAttachment> attachments, BaseCallback listener);

    public static native void deleteAttachments(List<CornerAttachment> attachments, BaseCallback listener);

    public static native void checkIn(JSONObject params, BaseCallback<CheckInResponse> listener);

    /**
     * Declared to throw both IOException and URISyntaxException, so callers must handle each.
     */
    public static native boolean download(String url, String path, ProgressListener progressListener) throws IOException, URISyntaxException;

    private native void loadPreference(String key, callbacks.ResultCallback callback);

    public static native String encodeText(String text);

    public static native okhttp3.RequestBody attachWithProgress(okhttp3.RequestBody body, callbacks.ProgressCallback callback);

    private native int readIntPref(String key, int defaultValue);

    protected static Request.Builder newApiCall(String path) throws URISyntaxException {
        // The path is joined as raw text. For example, a path ending in "hello world" throws
        // URISyntaxException because java.net.URI rejects the space, so callers must encode such
        // values first.
        java.net.URI uri = new java.net.URI(PROTECTED_CONSTANT + path);
        // A joined string with no scheme is relative; rejecting it here keeps a bad prefix from
        // reaching OkHttp.
        if (!uri.isAbsolute()) {
            throw new URISyntaxException(uri.toString(), "no server address");
        }
        // OkHttp's url(String) throws IllegalArgumentException if the absolute URI is not http or
        // https, and callers' URISyntaxException handlers do not catch that.
        return new Request.Builder().url(uri.toString());
    }

    /** Sends the API request at the path (a POST when there is a body) and hands the reply to the callback. */
    private void enqueueApi(String path, okhttp3.RequestBody body, callbacks.BaseCallback callback) {
        try {
            Request.Builder builder = newApiCall(path);
            if (body != null) {
                builder.post(body);
            }
            // Both handlers run on OkHttp's dispatcher thread, not the main thread. The Response
            // is handed over unclosed, so the callback owns closing it.
            clientDefault.newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failures carry the request that was sent.
                    callback.onFailure(call.request(), e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    callback.onResponse(response);
                }
            });
        } catch (URISyntaxException e) {
            // A bad address is reported at once on the caller's thread, with a null request.
            callback.onFailure(null, new IOException(e.getMessage()));
        }
    }

    protected static Request.Builder newApiCallWithTimeout(String path, int timeoutSeconds) throws URISyntaxException {
        // Returns the same builder newApiCall does; timeoutSeconds does not alter it, so the
        // timeout depends on the client that runs the call.
        return newApiCall(path);
    }

    public static void sendRequest(String url, okhttp3.Callback handler) {
        // HttpUrl.parse returns null rather than throwing for text that is not a valid http or
        // https address.
        okhttp3.HttpUrl httpUrl = okhttp3.HttpUrl.parse(url);
        if (httpUrl == null) {
            // Called on the caller's thread with a null Call and the bad address itself as the
            // message.
            handler.onFailure(null, new IOException(url));
            return;
        }
        // Unlike newApiCall, the address is used as given, with no prefix.
        clientDefault.newCall(new Request.Builder().url(httpUrl).build()).enqueue(handler);
    }

    public static native void fetchToken(BaseCallback<String> listener);

    public static native void refreshToken(BaseCallback<String> listener);

    public static native String readDeviceInfo(Context context);

    private native WebResourceResponse buildWebResponse(Response response, Context context) throws IOException;

    public static native void flushQueue();

    public static native Request wrapRequest(Request request);

    public static native boolean downloadTo(String url, Sink target);

    private native void fetchConfig(String key, callbacks.ResultCallback callback);

    public static int getCounter() {
        // Counts running calls only, not queued ones. The dispatcher is shared with clientRetry
        // and every client derived from clientDefault, so their calls are counted too, while
        // clientBase's are not.
        return clientDefault.dispatcher().runningCallsCount();
    }

    public static native void savePreferences(Context context, FlashCardModel card, callbacks.ResultCallback2<FlashCardModel> callback);

    public static native void resetState();

    public static void prepareSession() {
        // Copies the login state once; it does not follow later changes.
        loggedIn = UserSessionApi.isLoggedIn();
    }

    public static native void triggerWakeUp();

    public static native void uploadCorner(List<CornerAttachment> attachments, callbacks.ProgressCallback<ArrayList<CornerAttachment>> callback);

    public static native void submitFeedback(String content, callbacks.ResultCallback callback);

    public static native void fetchWord(String word, BaseCallback<String> listener);

    public static native okhttp3.Call fetchHeaders(String url, String body, BaseCallback<Map<String, String>> listener);

    private native void storeValue(String key, String value, String extra);

    public void fetchAi(AiWriterBuilder.AiWriterRequest request, BaseCallback<AiWriterBuilder.AiWriterResponse> listener, boolean stream) {
        // The request's query is the API path, and its body is sent as the POST content with a
        // fixed media type.
        try {
            Request.Builder builder = newApiCall(request.query).post(okhttp3.RequestBody.create(request.body, okhttp3.MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            clientDefault.newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Transport failures report CODE_ERROR_1001 on the main thread.
                    AppExecutors.instance.runOnMain(() -> listener.onFailure(BaseCallback.CODE_ERROR_1001, e));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The text is read on OkHttp's thread before posting. A non-2xx reply still
                    // goes to onResult with its body, and string() closes the body.
                    String text = response.body().string();
                    AppExecutors.instance.runOnMain(() -> listener.onResult(new AiWriterBuilder.AiWriterResponse(text)));
                }
            });
        } catch (URISyntaxException e) {
            // A bad address reports CODE_ERROR_1102 on the main thread, as enqueueGet does for a
            // URL that does not parse.
            AppExecutors.instance.runOnMain(() -> listener.onFailure(BaseCallback.CODE_ERROR_1102, new IOException(e.getMessage())));
        }
    }

    public native void fetchAiWithModel(String text, String model, String prompt, BaseCallback<AiWriterBuilder.AiWriterResponse> listener, boolean stream);

    public native void fetchAiStream(String text, String model, String prompt, BaseCallback<AiWriterBuilder.AiWriterResponse> listener, boolean stream,
            String extra);

    public native void fetchAiWithItems(String text, String model, String prompt, boolean flag, BaseCallback<AiWriterBuilder.AiWriterResponse> listener,
            boolean stream);

    public native void fetchAiSimple(String text, String model, String prompt, boolean flag, BaseCallback<AiWriterBuilder.AiWriterResponse> listener,
            boolean stream, String extra);

    public native String lookupValue(String key);

    public <T> okhttp3.Call getJson(String url, Class<T> type, BaseCallback<T> listener) {
        // Passes 0 retries.
        return getJsonRetry(url, type, listener, 0);
    }

    public <T> okhttp3.Call getJsonRetry(String url, Class<T> type, BaseCallback<T> listener, int retries) {
        // Gson turns the body text into the given class inside enqueueGet's try, so malformed JSON
        // is reported as a CODE_ERROR_500 failure.
        return enqueueGet(url, listener, body -> new com.google.gson.Gson().fromJson(body.string(), type));
    }

    public okhttp3.Call getText(String url, BaseCallback<String> listener) {
        return getTextRetry(url, listener, 0);
    }

    public okhttp3.Call getTextRetry(String url, BaseCallback<String> listener, int retries) {
        // The whole body becomes one String, decoded with the response's charset, or UTF-8 when
        // none is given.
        return enqueueGet(url, listener, ResponseBody::string);
    }

    public native okhttp3.Call getTextCached(String url, BaseCallback<String> listener, int retries, boolean useCache);

    public native InputStream openStream(String url);

    public okhttp3.Call getBytes(String url, BaseCallback<byte[]> listener) {
        // The whole body is held in memory as one array.
        return enqueueGet(url, listener, ResponseBody::bytes);
    }

    /** What a successful response's body is turned into. */
    interface BodyReader<T> {
        /**
         * Runs on OkHttp's thread inside enqueueGet's try block, so any exception it throws
         * becomes a CODE_ERROR_500 failure. It must consume the body before returning, because the
         * response is closed right after.
         */
        T read(ResponseBody body) throws IOException;
    }

    /** GETs the address; the result or the failure is handed to the listener on the main thread. */
    private <T> okhttp3.Call enqueueGet(String url, BaseCallback<T> listener, BodyReader<T> reader) {
        okhttp3.HttpUrl httpUrl = okhttp3.HttpUrl.parse(url);
        // A URL that does not parse posts CODE_ERROR_1102 and returns null, so callers that keep
        // the Call to cancel it must check for null.
        if (httpUrl == null) {
            AppExecutors.instance.runOnMain(() -> listener.onFailure(BaseCallback.CODE_ERROR_1102, new IOException(url)));
            return null;
        }
        // GETs use clientDefault and so share its cache, 10-second timeouts and interceptor.
        okhttp3.Call call = clientDefault.newCall(new Request.Builder().url(httpUrl).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport errors, including cancellation, arrive here and report
                // CODE_ERROR_1001.
                AppExecutors.instance.runOnMain(() -> listener.onFailure(BaseCallback.CODE_ERROR_1001, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The try-with-resources closes the response on every path, which returns its
                // connection to the pool.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        // A non-2xx status becomes an IOException whose message is the code; for
                        // example, a 404 reply reaches the listener as onFailure(CODE_ERROR_500,
                        // IOException("404")).
                        throw new IOException(String.valueOf(r.code()));
                    }
                    T result = reader.read(r.body());
                    // The result is read off the main thread, and only its delivery is posted.
                    AppExecutors.instance.runOnMain(() -> listener.onResult(result));
                } catch (Exception e) {
                    AppExecutors.instance.runOnMain(() -> listener.onFailure(BaseCallback.CODE_ERROR_500, e));
                }
            }
        });
        // Returned so the caller can cancel the request.
        return call;
    }

    public native void submitRecordWithExtra(String text, boolean flag, String type, float score, JSONArray items, JSONObject params, String extra,
            String tag, BaseCallback<String> listener, BaseCallback<String> updateListener);

    public native void submitRecord(String text, boolean flag, String type, float score, JSONArray items, JSONObject params, String extra,
            BaseCallback<String> listener);

    public native void submitRecordWithUpdates(String text, boolean flag, String type, float score, JSONArray items, JSONObject params, String extra,
            BaseCallback<String> listener, BaseCallback<String> updateListener);

    /**
     * Returns its outcome directly as a Pair instead of through a listener.
     */
    public native Pair<Integer, String> submitRecordBlocking(String text, boolean flag, String type, float score, JSONArray items, String extra);

    public native <T> void postJson(String url, String body, Class<T> type, BaseCallback<T> listener);

    public native void fetchResult(String url, callbacks.ResultCallback callback);

    public native <T> void uploadPart(String url, okhttp3.RequestBody body, Class<T> type, BaseCallback<T> listener);

    public native <T> void uploadPartProgress(String url, okhttp3.RequestBody body, Class<T> type, callbacks.ProgressCallback<T> callback);

    public native void uploadPartText(String url, okhttp3.RequestBody body, BaseCallback<String> listener);

    public native void uploadPartResult(String url, okhttp3.RequestBody body, callbacks.ResultCallback callback);

    public native void uploadPartFlag(String url, okhttp3.RequestBody body, boolean flag, BaseCallback<String> listener);

    public native void submitScore(String text, String type, float score, JSONArray items, String extra, BaseCallback<String> listener);

    public native void saveValue(String key, String value);

    public native void getStatus(int type, BaseCallback<Boolean> listener);

    public native void updateSession(String value);

    public native void clearCache();

    public native void checkLogin(callbacks.ResultCallback callback);

    public native void saveUserData(String data);

    public native void fetchAccount(callbacks.ResultCallback callback);

    public native void requestCode(String value, callbacks.ResultCallback callback);

    public native void setPreference(String key, String value);

    public native void verifyCode(String value, callbacks.ResultCallback callback);

    public native void reportEvent(String key, String value);

    public native void bindAccount(String value, callbacks.ResultCallback callback);

    public native void downloadToFile(String url, String path, callbacks.ResultCallback callback, ProgressListener progressListener);

    public native void syncAll(boolean force, callbacks.ResultCallback callback);

    /**
     * Returns the Call so the caller can cancel the request.
     */
    public native okhttp3.Call fetchVideo(String word, String id, String type, String extra, BaseCallback<WordLijuVideoPlayInfo> listener);

    public native void fetchTopic(String id, BaseCallback<PromptDataModel.TopicModel> listener, int page);

    public native void explainWord(String word, String engineJson, BaseCallback<String> listener);

    public native void fetchMeta(String key, BaseCallback<String> listener);

    public native JSONObject getConfigJson();

    public native JSONObject getPrefJson();

    public native void fetchRemoteItem(RemoteApi.RemoteApiResult item, BaseCallback<String> listener);

    public native void submitRemoteItem(RemoteApi.RemoteApiResult item, BaseCallback<String> listener);

    public native void getHomeWord(BaseCallback<String> listener);

    public void getMemberPrivileges(callbacks.BaseCallback callback, String value) {
        // Prefix and value are joined as raw text and sent as a GET, since no body is passed;
        // loadMessages, loadNotices, loadRecords and loadProfile follow the same pattern with
        // their own prefixes.
        enqueueApi(StringDecoder.decode(new byte[]{}, new byte[]{}) + value, null, callback);
    }

    public native void getRemoteDictVersion(BaseCallback<String> listener);

    public native void fetchAiRewrite(String text, String model, String prompt, String type, String extra,
            BaseCallback<AiWriterBuilder.AiWriterResponse> listener);

    public void fetchPrompt(String id, BaseCallback<PromptDataModel> listener) {
        // The full address is assembled here, so it bypasses newApiCall's check, and a bad address
        // is caught by the URL parse in enqueueGet instead. The listener is wrapped in a helper
        // object built with this client.
        getJson(PROTECTED_CONSTANT + StringDecoder.decode(new byte[]{}, new byte[]{}) + id, PromptDataModel.class, new DictApiClient$24(this, listener));
    }

    public native void getCheckInStatus(callbacks.ResultCallback2<CheckInResponse> callback);

    public void loadMessages(callbacks.BaseCallback callback, String value) {
        enqueueApi(StringDecoder.decode(new byte[]{}, new byte[]{}) + value, null, callback);
    }

    public void loadNotices(callbacks.BaseCallback callback, String value) {
        enqueueApi(StringDecoder.decode(new byte[]{}, new byte[]{}) + value, null, callback);
    }

    public native void syncDicts(List<DicInfo> dicts, BaseCallback<String> listener);

    public native void updateRemoteItem(RemoteApi.RemoteApiResult item, BaseCallback<RemoteApi.RemoteApiResult> listener);

    public void getRemoteDictList(BaseCallback<String> listener) {
        try {
            // newApiCall serves only to check and normalize the address, which is then passed as
            // text to getText.
            getText(newApiCall(StringDecoder.decode(new byte[]{}, new byte[]{})).build().url().toString(), listener);
        } catch (URISyntaxException e) {
            // This failure reaches the listener with code -1 on the caller's thread, not on the
            // main thread.
            failWithUriError(listener, e);
        }
    }

    public native void submitDictData(RemoteApi.RemoteApiResult item, BaseCallback<String> listener);

    public void loadProfile(callbacks.BaseCallback callback) {
        enqueueApi(StringDecoder.decode(new byte[]{}, new byte[]{}), null, callback);
    }

    public native void loadExplain(NetworkTask request);

    public native void downloadDict(String id, String path, BaseCallback<String> listener);

    public native void fetchCardPicture(FlashCardModel card, callbacks.ResultCallback2<CardPictureModel> callback);

    public native void submitDictConfig(RemoteApi.RemoteApiResult item, BaseCallback<String> listener);

    public native void removeRemote(RemoteApi.RemoteApiResult item, BaseCallback<String> listener);

    public native void pullDictConfig(String id, String value, BaseCallback<String> listener);

    public native void fetchDailyData(BaseCallback<String> listener);

    public native void fetchBanner(BaseCallback<String> listener);

    public native void postForStatus(String url, String body, BaseCallback<Pair<Integer, String>> listener);

    public native void fetchExtra(String key, BaseCallback<String> listener);

    public native void streamAiAnswer(String text, int type, BaseCallback<String> listener, callbacks.ResultCallback2<AiWriterBuilder.AiWriterResponse> callback);

    public native void getUserInfo(callbacks.ResultCallback2<ProfileModel> callback);

    public native void getUserInfoWithRefresh(callbacks.ResultCallback2<ProfileModel> callback, boolean refresh);

    public native void fetchUserConfig(BaseCallback<JSONObject> listener);

    public void postForm(callbacks.BaseCallback callback, Map<String, String> params, String url) {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        // Each entry becomes one form field in the map's iteration order. An empty map still sends
        // a POST with an empty form, because enqueueApi posts whenever the body is non-null.
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        // url here is a path: enqueueApi adds the prefix through newApiCall.
        enqueueApi(url, form.build(), callback);
    }

    public native void fetchPromptData(String id, BaseCallback<String> listener);

    public void fetchPage(BaseCallback<String> listener, int page) {
        // The page number is appended as decimal text; for example, page 3 ends the address with
        // "3".
        getText(PROTECTED_CONSTANT + StringDecoder.decode(new byte[]{}, new byte[]{}) + page, listener);
    }

    public native void fetchByKey(BaseCallback<String> listener, String key);

    public native void uploadCornerImage(String path, BaseCallback<String> listener);

    public native void fetchSession(BaseCallback<String> listener);

    public native void fetchWithFlag(String key, boolean flag, BaseCallback<String> listener);

    public void batchRequest(callbacks.BaseCallback callback, String[] values) {
        // The values are joined with a fixed separator. For example, {"a", "b"} gives "a",
        // separator, "b", and an empty array adds nothing after the prefix.
        enqueueApi(StringDecoder.decode(new byte[]{}, new byte[]{}) + String.join(StringDecoder.decode(new byte[]{}, new byte[]{}), values), null, callback);
    }

    public native void fetchWithCount(String key, int count, BaseCallback listener);

    public native void fetchItem(String id, BaseCallback listener);

    public native void deleteItem(String id, BaseCallback listener);

    public native void addItem(String id, BaseCallback listener);

    public native void startSync();

    public native void fetchTingLiju(String sentence, String mediaId, String timespan, callbacks.ResultCallback onStart, callbacks.ResultCallback onComplete);

    public native void fetchLiju(String sentence, String articleId, String timestamp, callbacks.ResultCallback onStart, callbacks.ResultCallback onComplete, String voice);

    public native void fetchAudio(String url, callbacks.ResultCallback onComplete, boolean useCache, String voice);

    public native String getSessionId();

    public native void triggerReLoginIfNeeded(callbacks.ResultCallback callback);

    public native WebResourceResponse loadWebResource(String url, String mimeType);

    public native void submitPair(String key, String value, callbacks.ResultCallback callback);

    public native okhttp3.Call evaluateVoice(String text, String language, String type, File audio, boolean flag,
            BaseCallback<VoiceEvaluationResult> listener);

    public native void getSync(String key, BaseCallback<String> listener);

    public native void fetchStatusText(BaseCallback<String> listener);

    public native WebResourceResponse interceptWebRequest(String url, Context context);

    public native WebResourceResponse interceptResourceRequest(String url, Context context);

    public native void loadOlnExplain(OlnExplainCallback callback);

    public native void fetchWordLiJu(String word, BaseCallback<WordLiJuItem[]> listener);

    public native void loadWordList(WordListCallback callback);

    public void fetchNotes(String word, int page, BaseCallback<DictNotesResponse> listener) {
        // The word and page are inserted as given, with no encoding here.
        getJson(PROTECTED_CONSTANT + StringDecoder.decode(new byte[]{}, new byte[]{}) + word
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + page, DictNotesResponse.class, listener);
    }

    public native void fetchNotesPage(String word, int page, int size, BaseCallback<DictNotesResponse> listener);

    public native void fetchNotesByType(String word, String type, int page, int size, BaseCallback<DictNotesResponse> listener);

    public void loadRecords(callbacks.BaseCallback callback, String value) {
        enqueueApi(StringDecoder.decode(new byte[]{}, new byte[]{}) + value, null, callback);
    }

    public native void fetchByWord(String word, BaseCallback<String> listener);

    public native void exchangeGold(String id, BaseCallback<GoldExchangeResponse> listener);

    public native void fetchTranslation(String text, String language, callbacks.ResultCallback2<String> callback);

    public native void toggleFlag(String key, boolean flag, callbacks.ResultCallback callback);

    public native void updateMark(String key, String value, callbacks.ResultCallback callback);

    public native void submitTriple(String first, String second, String third, callbacks.ResultCallback callback);

    public native void rebuildDictionaries();

    public native void uploadFile(File file, callbacks.ResultCallback callback);

    public native <T> void postObject(String url, T body, BaseCallback<String> listener);

    public native void sendCredentials(String account, String secret, String code, String extra, callbacks.ResultCallback callback,
            callbacks.ResultCallback resultCallback);

    public native void sendCredentialsWithTag(String account, String secret, String code, String extra, callbacks.ResultCallback callback,
            callbacks.ResultCallback resultCallback, String tag);

    public native void sendCredentialsWithData(String account, String secret, String code, String extra, callbacks.ResultCallback callback,
            callbacks.ResultCallback resultCallback, callbacks.ResultCallback2<byte[]> dataCallback, String tag);

    public native void sendShortCredentials(String account, String secret, String code, callbacks.ResultCallback callback,
            callbacks.ResultCallback resultCallback);

    public native void sendShortCredentialsWithTag(String account, String secret, String code, callbacks.ResultCallback callback,
            callbacks.ResultCallback resultCallback, String tag);

    public native void checkFlag(String key, callbacks.ResultCallback callback);

    public native void queryWithFlag(String key, callbacks.ResultCallback callback, boolean flag);

    public native void queryWithFlagTag(String key, callbacks.ResultCallback callback, boolean flag, String tag);

    public native void queryStatus(String key, BaseCallback<Pair<Integer, String>> listener);

    public native void logoutAll();

    public native void clearVocab(callbacks.ResultCallback callback);

    public native void refreshDict(String id, callbacks.ResultCallback callback);

    public native void syncRemoteItem(RemoteApi.RemoteApiResult item, boolean flag, BaseCallback<String> listener);

    public native void getPrompt(String id);

    public native void ensureLoaded(String key);

    public native void fetchRaw(String url, BaseCallback listener);

    public native void updateRank(String key, String value, int rank, callbacks.ResultCallback callback);

    public native void removeMark(String key, callbacks.ResultCallback callback);

    public native void submitFeedbackWithFiles(String first, String second, String third, String fourth, String fifth, String sixth,
            ArrayList<File> files, callbacks.ResultCallback callback);

    public native void setField(String key, String value, callbacks.ResultCallback callback);

    public native void fetchPair(String key, String value, BaseCallback<String> listener);

    public native void refreshConfig();

    public native void checkUpdate(callbacks.ResultCallback callback);

    public native void fetchAccountState(callbacks.ResultCallback callback);

    public native void requestByType(int type, callbacks.ResultCallback callback);

    public void loadWithParams(callbacks.BaseCallback callback, String key, String value) {
        // value is the POST body, typed with FIRST_MEDIA_TYPE; key only extends the path.
        enqueueApi(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, okhttp3.RequestBody.create(value, FIRST_MEDIA_TYPE), callback);
    }

    public native void refreshMatchResult(ExpiringMatchResult result, BaseCallback<ExpiringMatchResult> listener);

    public native void requestExtra(String key, BaseCallback<String> listener);

    public native void warmUp();

    public native void syncDictsWithProgress(List<DicInfo> dicts, callbacks.ProgressCallback<String> callback);

    public native void logEvent(int type, String value);

    public native void submitDictRequest(String id, BaseCallback<String> listener);

    public native void reportIssue(int type, String first, String second, String third, String fourth, String fifth,
            callbacks.ResultCallback callback);

    public native void getUpgradeInfo(BaseCallback<String> listener);

    public native void renameDict(String name, callbacks.ResultCallback callback);

    public native void updateProgress(String key, String value, int progress, callbacks.ResultCallback callback);

    public native void getBase(String key, BaseCallback<String> listener);

    public void recordLookup(String word) {
        try {
            // A fire-and-forget GET whose outcomes all go to ignoreResult.
            clientDefault.newCall(newApiCall(StringDecoder.decode(new byte[]{}, new byte[]{}) + word).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ignoreResult(false, e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    ignoreResult(response.isSuccessful(), null);
                    // Closing is needed because nothing reads the body; without it the connection
                    // would not return to the pool.
                    response.close();
                }
            });
        } catch (URISyntaxException e) {
            // A bad address is dropped silently, like every other outcome of this call.
            ignoreResult(false, e.getMessage());
        }
    }

    public void submitSearch(dict.online.SearchTask task) {
        Request request;
        try {
            // The query is appended raw, so characters that java.net.URI rejects make this throw.
            request = newApiCall(StringDecoder.decode(new byte[]{}, new byte[]{}) + task.query).build();
        } catch (URISyntaxException e) {
            // The task's failure handler gets a null request here, while network failures below
            // pass the request built above.
            task.onFailure(null, new IOException(e));
            return;
        }
        clientDefault.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                task.onFailure(request, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is handed over unclosed; the task owns closing it.
                task.onResponse(response);
            }
        });
    }

    public static native boolean checkFileMatch(String url, String digest);

    public native String getCurrentWord();

    public native void submitAuthCode(String code, BaseCallback<String> listener);

    public native void fetchQrcodeInfo(BaseCallback<String> listener);

    /** Cancels every queued and running call. */
    public void cancelAll() {
        // Derived clients share this dispatcher, so this also cancels clientRetry calls and the
        // vocabulary upload, but not calls on clientBase. OkHttp reports a cancelled enqueued call
        // through its onFailure.
        clientDefault.dispatcher().cancelAll();
    }

    /** Cancels the queued and running calls whose request carries this tag. */
    public void cancelByTag(String tag) {
        // Request.tag() is null unless a tag was set when the request was built. tag.equals(null)
        // is false, so untagged calls are left alone, and a null tag argument throws
        // NullPointerException.
        for (Call call : clientDefault.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        // A call that moves from the queue to running between the two loops may be seen twice;
        // cancelling a call twice is harmless.
        for (Call call : clientDefault.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public native void downloadWordAudio(String word, String engine, String speed, String voice, callbacks.ResultCallback callback, ProgressListener progressListener);

    public native void fetchUserInfo(BaseCallback<String> listener);

    public native void fetchAvatar(callbacks.ResultCallback callback);

    public native void updateUserData(String avatarPath, callbacks.ResultCallback callback);

    public native void submitContent(String picture, String json, int mode, callbacks.ResultCallback callback);

    public native void updateProfile(int mode, String photoBase64, String nickname, String phone, String gender, String deviceHash, callbacks.ResultCallback callback);

    public native void updateAvatarUrl(String url, BaseCallback<String> listener);

    /**
     * Passed to download, downloadToFile and downloadWordAudio, and stored by
     * ProgressResponseBody.
     */
    public interface ProgressListener {
        void onProgress(long bytesRead, long contentLength, boolean done);
    }

    /**
     * Wraps another ResponseBody together with a ProgressListener; length, type and source come
     * from native methods.
     */
    static class ProgressResponseBody extends ResponseBody {
        private BufferedSource bufferedSource;
        private final ResponseBody responseBody;
        private final ProgressListener progressListener;

        static {
            // Runs once when this nested class is first initialized.
            NativeUtil.classes2Ini0(1880);
        }

        public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
            // Both values are stored as given, with no null check.
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        private native Source wrapSource(Source source);

        @Override
        public native long contentLength();

        @Override
        public native MediaType contentType();

        @Override
        public native BufferedSource source();
    }
}
