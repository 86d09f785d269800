/*
 * Downloads a URL into a local file on a background executor, resuming from the existing file's
 * length and reporting progress, success or failure through DownloadCallback. download hands the
 * work to AppExecutors; execute builds and runs the OkHttp request, stores one response header in
 * shared preferences keyed by the URL, and returns the body with the starting offset; writeStream
 * then writes the body to the file while polling the cancelled flag. The call and cancelled fields
 * are shared between cancel and the running task, and the task resets both when it ends.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.altatro.dict.DictApi;
import com.altatro.dict.DictApiClient;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.concurrent.TimeUnit;

import app.prefs.BaseApplication;

import app.codec.ByteStringDecoder;

import app.media.AppExecutors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;

public class FileDownloader {

    public interface DownloadCallback {
        void onProgress(Float progress);
        void onSuccess(String path);
        void onFailure(String error);
    }
    private final OkHttpClient client;
    /**
     * The in-flight request, kept so cancel can abort it; the task sets it back to null when it
     * finishes.
     */
    private Call call;
    /**
     * Read by the write loop and both notify methods; the task clears it in its finally block, so
     * the next download starts uncancelled.
     */
    private boolean cancelled = false;
    private String userAgent;

    public FileDownloader(Context ctx) {
        userAgent = com.altatro.utils.EuUtil.getUserAgent();
        // The DNS comes from DictApiClient; only the connect and write timeouts are set, so the
        // read timeout stays at OkHttp's default.
        this.client = new OkHttpClient.Builder()
                    .dns(DictApiClient.httpDns)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
    }

    /**
     * The flag is set before the call is cancelled, so a task whose call is not yet assigned still
     * stops at its next chunk and sends no callbacks.
     */
    public void cancel() {
        cancelled = true;
        if (call != null) call.cancel();
    }

        public void download(String fileURL, String saveTo, DownloadCallback callback) {
            AppExecutors.instance.execute(() -> {
                try {
                    File saveFile = new File(saveTo);
                    // execute throws on a non-success status; the catch below turns that into
                    // onFailure with the exception message.
                    DownloadResponse dr = execute(fileURL,saveFile);


                    ResponseBody responseBody = dr.response;
                    if (responseBody == null) {
                        notifyFailure(callback, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }

                    // The total spans the whole file, not just the remaining body: 4000 bytes on
                    // disk plus a 6000-byte body gives 10000, so progress continues from 40
                    // percent.
                    long total = responseBody.contentLength() + dr.offset;
                    if (writeStream(responseBody.byteStream(), saveFile, dr.offset, total, callback)) {
                        notifySuccess(callback, saveTo);
                    } else {
                        notifyFailure(callback, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyFailure(callback, e.getMessage());
                } finally {
                    call = null;
                    cancelled = false;
                }
            });
        }


    /**
     * Pairs the response body with the byte offset at which writing resumes.
     */
    private static class DownloadResponse {
        final ResponseBody response;

        final long offset;
        DownloadResponse(ResponseBody response,long offset) {
            this.response = response;
            this.offset = offset;
        }
    }

    private DownloadResponse execute(String fileURL,File saveFile) throws Exception {

        // The length of a partial file from an earlier attempt becomes the resume point; a missing
        // file starts at 0.
        long offset = saveFile.exists() ? saveFile.length() : 0;

        SharedPreferences pref = BaseApplication.preferences;
        String etagKey = fileURL;
        // The value stored after an earlier download of the same URL, or an empty string when
        // there is none.
        String etagValue = pref.getString(etagKey, "");
        Request.Builder requestBuilder = new Request.Builder()
                .url(fileURL)
                .header(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), userAgent)
                .header(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), userAgent)
                .header(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), UriUtil.getOrigin(new URI(fileURL)))
                .header(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), etagValue);

                // The offset header is added only when a partial file already exists.
                if (offset > 0) {
                    requestBuilder.header(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + offset + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                Request request = requestBuilder.build();



        call = client.newCall(request);
        Response response = call.execute();
        // The response is closed before throwing, so its connection is released.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(response.code() + " " + response.message());
        }
        // Saved under the URL so the next request for it sends this value back.
        String etag = response.header(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (etag != null) {
            pref.edit().putString(etagKey, etag).apply();
        }
        return new DownloadResponse( response.body(),offset);
    }

    private boolean writeStream(InputStream in, File saveFile,
                                long alreadyRead, long totalSize,
                                DownloadCallback callback)  throws IOException {
        // 确保父目录存在

        File parentDir = saveFile.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs();
        }

        // Append mode when resuming keeps existing bytes; otherwise the file is truncated. Both
        // streams close on every exit path.
        try (InputStream inputStream = in;BufferedOutputStream out = new BufferedOutputStream(
                new FileOutputStream(saveFile, alreadyRead > 0))) {

            byte[] buffer = new byte[8192];
            int bytesRead;
            long bytesWritten = alreadyRead;
            int loopCount = 0;
            float lastProgress = -1f;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                // Checked once per chunk; bytes already written stay on disk, so a later download
                // resumes from them.
                if (cancelled) {
                    return false;
                }


                out.write(buffer, 0, bytesRead);

                bytesWritten += bytesRead;

                // 定期报告进度
                loopCount++;
                // With an 8192-byte buffer this reports at most once per 409600 bytes; 5000 of
                // 10000 bytes gives 50.0, and a value no higher than the last one is skipped.
                if (loopCount % 50 == 0) { // 每50次循环检查一次
                    if (totalSize != 0) {

                        float progress = bytesWritten * 100.0f / totalSize;
                        if (progress > lastProgress) {
                            lastProgress = progress;
                            if (callback != null) {
                                callback.onProgress(progress);
                            }
                        }
                    }else{
                        // An unknown size of exactly zero is reported as complete.
                        callback.onProgress(100.0f);
                    }
                }
            }

            out.flush();
            return true;

        }
    }

    /**
     * Suppressed after cancel, so a cancelled download reports neither failure nor success.
     */
    private void notifyFailure(DownloadCallback callback, String error) {
        if (callback != null && !cancelled) {
            callback.onFailure(error);
        }
    }

    private void notifySuccess(DownloadCallback callback, String filePath) {
        // Check cancellation status before callback
        if (callback != null && !cancelled) {
            callback.onSuccess(filePath);
        }
    }

}
