/*
 * Fetches daily pages over HTTP, parses the JSON with Gson and stores each page through the
 * ContentResolver before handing it to the caller. Callers get the singleton from ShareInstance or
 * initApi, then call getTodayDate or getMonthData. Both build a URL and pass it to the generic
 * GET, which uses _GET for the asynchronous request and then parses the body into the target
 * class. Failures reach the callback with a code: 0 when the request cannot be built or the
 * network fails, 1001 for an empty or rejected body, 1002 for JSON that does not parse, and
 * otherwise the HTTP status.
 */
package com.altatro.daily;

import androidx.annotation.NonNull;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.text.TextUtils;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.provider.DailyContract;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.prefs.BaseApplication;

import app.codec.UrlTemplates;
import app.codec.BaseCallback;
import app.codec.DecoderFacade;

import app.ui.NativeFileBridge;
import app.ui.PrefListUtils;

import app.media.StorageFileUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.CacheControl;
import okhttp3.Callback;
import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

public class NewDailyApi {
    /**
     * Held for the singleton's lifetime and used for resources, the content resolver and the
     * package name used as the batch authority.
     */
    private Context mContext;

    /**
     * Set by the first initApi call and never cleared, so every later caller shares the same
     * client and user agent.
     */
    private static NewDailyApi instance;
    /**
     * Built once in the constructor and sent as the value of two request headers in getRequest.
     */
    private String UserAgent;
    /**
     * A single client shared by all requests, so they reuse one connection pool and one disk
     * cache.
     */
    private OkHttpClient mClient;

    private NewDailyApi(Context context) {
        this.mContext = context;
        mClient = new OkHttpClient();
        // 200 * 1024 * 1024 = 209,715,200 bytes; OkHttp evicts older entries once the cache
        // directory passes this size.
        int cacheMaxSize = 200 * 1024 * 1024;
        Cache cache = new Cache(StorageFileUtils.getOkHttpCacheDir(context, DecoderFacade.decode(new byte[]{}, new byte[]{})), cacheMaxSize);
        // newBuilder copies the plain client's settings and adds the cache; the client stored here
        // is the one every request uses.
        mClient = mClient.newBuilder().cache(cache).build();
        String versionName = EuUtil.getAppVersion(context);
        // Fills the format resource with a second string resource, the device model, the app
        // version and two empty arguments.
        UserAgent =
                String.format(context.getString(R.string.userAgentFormat),
                        context.getString(R.string.stringRes2131820948),
                        EuUtil.getDeviceModel(context),
                        versionName, "", "");
    }

    /**
     * Runs the callback on OkHttp's dispatcher thread, not the main thread. A null parse result is
     * reported as 1002, and transport or HTTP failures from _GET are forwarded unchanged.
     */
    private <T> void GET(String url, final Class<T> target, final BaseCallback<T> callback) {
        _GET(url, new BaseCallback<String>() {
            @Override
            public void onResult(String data) {
                T result = parseJson(target, data);
                if (result == null) {
                    callback.onFailure(1002, null);
                    return;
                }
                callback.onResult(result);
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                callback.onFailure(errorCode, e);
            }
        });
    }
    /**
     * Falls back to the application context when initApi was never called, so the first use
     * creates the instance lazily.
     */
    public static NewDailyApi ShareInstance() {
        if (instance == null)
            initApi(BaseApplication.appContext);
        return instance;
    }

    /**
     * Cache mode 0 matches no branch in getRequest, so no CacheControl is set and the server's
     * response headers decide caching.
     */
    private Request.Builder getRequest(String url) throws URISyntaxException {
        return getRequest(url, 0);
    }

    /**
     * Only the first call takes effect; later calls with another context are ignored.
     * DailyContract is initialised with the same context at that moment.
     */
    public static void initApi(Context context) {
        if (instance == null) {
            instance = new NewDailyApi(context);
            DailyContract.init(context);
        }
    }

    /**
     * Returns null for null or empty input and for any exception Gson throws, such as bad syntax
     * or a type mismatch. A new Gson is built on every call.
     */
    private <T> T parseJson(Class<T> targetClass, String json) {
        if (TextUtils.isEmpty(json))
            return null;
        GsonBuilder factory = new GsonBuilder();
        Gson parser = factory.create();
        try {
            return parser.fromJson(json, targetClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 异步发起 GET 请求，结果以字符串回调
     */
    protected void _GET(String url, final BaseCallback<String> callback) {
        OkHttpClient client = getClient();
        Request.Builder builder = null;
        try {
            // new URI(url) inside getRequest throws URISyntaxException, and OkHttp's url() rejects
            // malformed URLs. Both are caught here and reported as code 0 without enqueueing a
            // call.
            builder = getRequest(url);
        } catch (Exception e) {
            callback.onFailure(0, e);
            return;
        }
        // enqueue returns at once; one of the two callbacks below fires later on a dispatcher
        // thread.
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, IOException e) {
                callback.onFailure(0, e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The whole body is read into memory; string() can be read only once per
                    // response.
                    String body = response.body().string();
                    // An empty body, or one equal to a string decoded by DecoderFacade, counts as
                    // a failure with code 1001.
                    if (TextUtils.isEmpty(body) || body.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                        callback.onFailure(1001, null);
                        return;
                    }
                    callback.onResult(body);
                } else {
                    // Closing releases the connection before the HTTP status is passed on, for
                    // example 404.
                    response.close();
                    callback.onFailure(response.code(), null);
                }
            }
        });
    }
    String getAgent() {
        return UserAgent;
    }

    OkHttpClient getClient() {
        return mClient;
    }

    /**
     * A null date means now. The pattern comes from DecoderFacade and the default locale and time
     * zone are used. A new SimpleDateFormat is made per call because the class is not thread-safe.
     */
    public void getMonthData(Date date, final BaseCallback<DailyPagersModel[]> callback) {
        if (date == null) {
            date = new Date();
        }
        SimpleDateFormat format = new SimpleDateFormat(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        getMonthData(format.format(date), callback);
    }

    public void getTodayDate(final BaseCallback<DailyPagersModel> callback) {
        SimpleDateFormat format = new SimpleDateFormat(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        String date = format.format(new Date());
        // The today URL template is filled with the language-code resource and today's formatted
        // date.
        String url = String.format(UrlTemplates.todayPageUrlFormat, mContext.getResources().getString(R.string.languageCode), date);
        GET(url, DailyPagersModel.class, new BaseCallback<DailyPagersModel>() {
            @Override
            public void onResult(DailyPagersModel model) {
                // Storage errors are caught and printed, so the caller still receives the
                // downloaded model even when saving it failed.
                try {
                    ContentResolver resolver = mContext.getContentResolver();
                    ArrayList<ContentProviderOperation> operations = PrefListUtils.newArrayList();
                    //只有新数据的时候才插入
                    if (DailyStorage.getPagerByID(resolver, model.id) == null) {
                        ContentProviderOperation operation = DailyStorage.mapperPagers(resolver, model);
                        if (operation != null) {
                            operations.add(operation);
                            //数据库同步插入
                            resolver.applyBatch(mContext.getPackageName(),
                                    operations);
                        }
                    } else {
                        DailyStorage.updateDailyPage(resolver, model);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (callback != null)
                    callback.onResult(model);
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                if (callback != null)
                    callback.onFailure(errorCode, e);
            }
        });
    }

    /**
     * Sets three headers: the first from NativeFileBridge using the parsed URI, the other two the
     * user agent. Cache modes: 1 sets max-age of 365 days, 2 adds no-transform to that, and 4
     * forces the cache. Mode 3 and any other value set nothing. With FORCE_CACHE and no cached
     * copy, OkHttp answers 504, which _GET reports as onFailure(504).
     */
    protected Request.Builder getRequest(String url, int cacheMode) throws URISyntaxException{
        Request.Builder builder = new Request.Builder()
                .url(url)
                .header(DecoderFacade.decode(new byte[]{}, new byte[]{}), NativeFileBridge.hostHeaderValue(new URI(url)))
                .header(DecoderFacade.decode(new byte[]{}, new byte[]{}), getAgent())
                .header(DecoderFacade.decode(new byte[]{}, new byte[]{}), getAgent());
        if (cacheMode == 1) {
            builder.cacheControl(new CacheControl.Builder().maxAge(365, TimeUnit.DAYS).build());
        } else if (cacheMode == 2) {
            builder.cacheControl(new CacheControl.Builder().maxAge(365, TimeUnit.DAYS).noTransform().build());
        } else if (cacheMode == 3) {
            // 不设置缓存策略
        } else if (cacheMode == 4) {
            builder.cacheControl(CacheControl.FORCE_CACHE);
        }
        return builder;
    }

    public void getMonthData(String date, final BaseCallback<DailyPagersModel[]> callback) {
        // The URL is the month prefix, the language-code resource, a string decoded by
        // DecoderFacade, and the date in that order.
        String url = UrlTemplates.monthDataUrlPrefix + mContext.getResources().getString(R.string.languageCode) +
                DecoderFacade.decode(new byte[]{}, new byte[]{}) + date;
        GET(url, DailyPagersModel[].class, new BaseCallback<DailyPagersModel[]>() {
            @Override
            public void onResult(DailyPagersModel[] result) {
                try {
                    ContentResolver resolver = mContext.getContentResolver();
                    ArrayList<ContentProviderOperation> operations = PrefListUtils.newArrayList();
                    // result is non-null here because GET already reports a null parse as 1002.
                    for (DailyPagersModel item : result) {
                        //只有新数据的时候才插入
                        if(DailyStorage.getPagerByID(resolver, item.id) == null) {
                            ContentProviderOperation operation = DailyStorage.mapperPagers(resolver, item);
                            if (operation != null) {
                                operations.add(operation);
                            }
                        } else {
                            // Updates are applied one by one during the loop, so they land before
                            // the collected inserts are applied in a single batch.
                            DailyStorage.updateDailyPage(resolver, item);
                        }
                    }
                    // The batch is skipped when every page already existed.
                    if (operations.size() != 0) {
                        //数据库同步插入
                        resolver.applyBatch(mContext.getPackageName(),
                                operations);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    // The caller gets the full array, including pages that were only updated.
                    callback.onResult(result);
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                if (callback != null) {
                    callback.onFailure(code, e);
                }
            }
        });
    }
}
