/*
 * Sends asynchronous HTTP GET requests and hands back either the response body as a string or a
 * failure code through a BaseCallback. A request carries an Authorization header computed from the
 * parsed URI, plus the subclass's agent string in two headers. It can also carry one of several
 * cache-control settings. Subclasses provide the OkHttpClient and the agent. Failure codes are 0
 * when the request cannot be built or the network call fails, 1001 for an empty or "[]" body, and
 * the HTTP status for any non-2xx reply.
 */
package com.altatro.daily;

import android.text.TextUtils;

import com.altatro.daily.util.HttpUtil;
import app.codec.BaseCallback;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class NewApiBase {
    /**
     * Uses cachedays 0, which matches none of the cache branches, so the request carries no
     * explicit cache control.
     */
    private Request.Builder getRequest(String api) throws URISyntaxException {
       return getRequest(api,0);
    }
    /**
     * Subclasses supply the client that enqueues every call and the agent string sent in both
     * agent headers.
     */
    abstract OkHttpClient getClient();
    abstract String getAgent();

    protected void _GET(String api,final BaseCallback<String> callback){
       OkHttpClient httpClient=getClient();
       Request.Builder request;
       // Building can fail with URISyntaxException from the URI parse or IllegalArgumentException
       // from OkHttp on a bad URL; either is reported as code 0 and nothing is sent.
       try{
           request=getRequest(api);
       }catch(Exception e){
           callback.onFailure(0,e);
           return;
       }
       // enqueue is asynchronous, so both callback methods run on an OkHttp worker thread, not the
       // caller's thread.
       httpClient.newCall(request.build()).enqueue(new Callback() {
           @Override
           public void onFailure(@NonNull Call call, IOException e) {
               callback.onFailure(0,e);
           }

           @Override
           public void onResponse(@Nullable Call call, @NonNull Response response) throws IOException {
               if(response.isSuccessful())
               {
                   String result=response.body().string();
                   // An empty body or a literal empty JSON array counts as no data and is reported
                   // as code 1001 with a null exception.
                   if(TextUtils.isEmpty(result) || result.equals("[]"))
                   {
                       callback.onFailure(1001, null);
                       return;
                   }
                   callback.onResult(result);
               } else {
                   //服务器返回错误
                   response.close();
                   callback.onFailure(response.code(),null);
               }
           }
       });
    }

    /**
     * @param cachedays 缓存模式：1、2 设置一年期的缓存控制，4 使用预设的缓存控制，其他不设置
     */
    protected Request.Builder getRequest(String api,int cachedays) throws URISyntaxException {
        Request.Builder request= new Request.Builder()
                .url(api)
                .addHeader("Authorization", HttpUtil.GetAuthorizationHead(new URI(api)))
                .addHeader("User-Agent", getAgent())
                .addHeader("EudicUserAgent",getAgent());
        // 86400*365 is 31,536,000 seconds, so mode 1 accepts a cached copy up to a year stale.
        // Mode 2 adds onlyIfCached, so a cache miss gets OkHttp's 504 reply, which reaches the
        // callback as failure code 504.
        if(cachedays==1)
        {
            request.cacheControl(new CacheControl.Builder().maxStale(86400*365, TimeUnit.SECONDS).build());
        }else if(cachedays==2){
            request.cacheControl(new CacheControl.Builder().maxStale(86400*365, TimeUnit.SECONDS).onlyIfCached().build());
        }else if(cachedays==4){
            request.cacheControl(CacheControl.FORCE_CACHE);
        }
        return request;
    }

}
