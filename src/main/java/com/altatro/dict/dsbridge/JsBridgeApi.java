/*
 * Exposes two methods to page JavaScript: a hex digest of a string, and an HTTP request described
 * by a JSON object whose outcome comes back as a JSON string through LoadCallback. The request
 * path reads the URL, headers, optional body and a base64 flag from that object. It then sends the
 * request asynchronously on a lazily built OkHttp client and fills a shared result map with either
 * an error message or the body, status code, message and headers. An interceptor on that client
 * decompresses gzip-encoded bodies whose encoding header matches before they are read.
 */
package com.altatro.dict.dsbridge;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.altatro.dict.DownloadManager;
import com.altatro.dict.util.JniApi;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import strings.StringDecoder;

import app.ui.HostCheck;

import app.media.MarkerAnnotation;
import app.media.StorageFileUtils;

import ui.callback.LoadCallback;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Cache;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import okhttp3.internal.http.RealResponseBody;

import okio.Okio;
import okio.GzipSource;

import org.json.JSONObject;

@MarkerAnnotation
public class JsBridgeApi {

    /**
     * Built on the first onAjaxRequest and reused afterwards, so all requests share one cache, DNS
     * resolver and interceptor.
     */
    private OkHttpClient okHttpClient;

    @JavascriptInterface
    public String md5(Object args) {
        // A non-string argument makes this cast throw ClassCastException.
        String str = (String) args;
        return HostCheck.digestHex(str);
    }

    @JavascriptInterface
    public void onAjaxRequest(Object data, final LoadCallback callback) {

        JSONObject jsonObj = (JSONObject) data;

        // Starts with one numeric entry set to 0; the async callbacks below add to the same map
        // before it is serialised.
        final Map<String, Object> result = new HashMap<String, Object>();
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        try {
            if (okHttpClient == null) {
                // The cache is capped at 100*1024*1024 = 104,857,600 bytes, and the 5000 ms call
                // timeout bounds the whole call, from connecting to reading the body.
                okHttpClient = new OkHttpClient.Builder()
                        .addInterceptor(new BodyDecompressInterceptor())
                        .dns(DownloadManager.httpDns)
                        .cache(new Cache(StorageFileUtils.getOkHttpCacheDir(JniApi.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{})), 100*1024*1024))
                        .callTimeout(5000, TimeUnit.MILLISECONDS)
                        .build();
            }

            String contentType = "";

            boolean returnBase64 = false;

            // Base64 output is chosen only when the key is present and its value matches exactly.
            if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                String dataType = jsonObj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (dataType != null && dataType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    returnBase64 = true;
                }
            }

            Request.Builder ajaxRequest = new Request.Builder();

            ajaxRequest.url(jsonObj.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));

            // A missing URL or headers key throws JSONException, which the catch below reports in
            // the same JSON shape.
            JSONObject headers = jsonObj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Iterator<String> it = headers.keys();
            while (it.hasNext()){
                String key = it.next();
                String value = headers.getString(key);
                // The content type is matched case-insensitively and kept so it can serve as the
                // body's media type.
                if (key.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    contentType = value;
                }
                ajaxRequest.addHeader(key, value);
            }
            // A body is attached only when the method field matches; otherwise the builder keeps
            // its default GET. If no content-type header was sent, MediaType.parse("") returns
            // null and the body goes out without a type.
            if (jsonObj.getString(StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ){
                ajaxRequest.post(RequestBody.create(MediaType.parse(contentType), jsonObj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            }

            // Copied into a final local so the anonymous callback can read it.
            final boolean finalReturnBase64 = returnBase64;

            Call call = okHttpClient.newCall(ajaxRequest.build());

            // OkHttp runs these callbacks on its own dispatcher thread, so callback.onSuccess is
            // invoked off the main thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
                    // Failures are also delivered through onSuccess, marked only by the error
                    // entry in the JSON.
                    callback.onSuccess(new JSONObject(result).toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    String data = null;
                    if(finalReturnBase64){
                        // Raw bytes keep binary content intact, and Base64.DEFAULT inserts a line
                        // break every 76 output characters.
                        data = Base64.encodeToString(response.body().bytes(), Base64.DEFAULT);
                    }else{
                        data = response.body().string();
                    }

                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.code());
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.message());

                    // Repeated headers become one list per name, and OkHttp lowercases the names
                    // in this map.
                    Map<String, List<String>> headerMap = response.headers().toMultimap();

                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), headerMap);

                    callback.onSuccess(new JSONObject(result).toString());
                }

            });
        } catch (Exception e) {
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}),e.getMessage());
            callback.onSuccess(new JSONObject(result).toString());
        }

    }



    /**
     * Application interceptor: it lets the network call finish, then may swap the response body
     * for a decompressing one.
     */
    class BodyDecompressInterceptor implements Interceptor {

        private Response decompressBody(Response response) throws IOException {

            if (response.body() == null){
                return response;
            }

            String contentEncoding = response.headers().get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (contentEncoding == null || !contentEncoding.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return response;
            }

            long originContentLength = response.body().contentLength();
            GzipSource source = new GzipSource(response.body().source());
            // Copies the headers unchanged, so the rebuilt response keeps the original encoding
            // header.
            Headers headers = response.headers().newBuilder().build();

            // The new body keeps the original media type and compressed length but streams
            // decompressed bytes from the GzipSource.
            RealResponseBody progressResponseBody = new RealResponseBody(response.body().contentType().toString(), originContentLength, Okio.buffer(source));

            response = response.newBuilder().headers(headers).body(progressResponseBody).build();

            return response;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            response = decompressBody(response);
            return response;
        }
    }

}
