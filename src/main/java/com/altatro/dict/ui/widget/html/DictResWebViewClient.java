/*
 * WebView client that decides how each resource request from a dictionary page is served.
 * shouldInterceptRequest tests the URL against a chain of conditions, and the first match wins.
 * Two markers hand the URL to DictApi interceptors. A matching scheme that is not listed in
 * LocalStorage.resFileSet resolves the path to a local file, a JNI-extracted resource or a
 * scoped-storage copy. Another prefix opens the URL externally and finishes the activity.
 * Everything else, including failures in the file branch, falls through to the base client.
 * activity is used in several branches, so it must be set before pages load.
 */
package com.altatro.dict.ui.widget.html;

import androidx.annotation.Nullable;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.DictApi;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.FileInputStream;

import androidx.documentfile.provider.DocumentFile;

import app.codec.Config2;
import app.codec.Config2;
import app.codec.ByteStringDecoder;

import app.media.AppLauncher;

public abstract class DictResWebViewClient extends BaseWebViewClient {

    /**
     * Passed to the DictApi interceptors and AppLauncher, and finished after an external open; a
     * null value would throw at finish.
     */
    protected FragmentActivity activity;

    protected Fragment fragment;

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {

        final Uri uri = request.getUrl();
        final String strUrl = uri.toString();

        // Because the first matching branch wins, a URL containing encodedText30 never reaches the
        // local-file branch.
        if (strUrl.contains(Config2.encodedText30)) {
            return DictApi.getInstance().interceptResourceRequest(strUrl, activity);
        } else if (strUrl.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return DictApi.getInstance().interceptWebRequest(strUrl, activity);
        } else if (uri.getScheme().equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                && strUrl.indexOf(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) <= 0
                && !LocalStorage.resFileSet.contains(strUrl)) {
            // This branch is reached only when the scheme matches, the marker is absent or at
            // index 0 (indexOf ≤ 0), and the URL is not already in resFileSet.
            try {
                // The URI path is used directly as a filesystem path.
                String filepath = uri.getPath();
                File file = new File(filepath);
                String strName = file.getName();
                // Decides whether a response is built below. It stays true on the JNI path and
                // becomes the copy result on the scoped-storage path.
                boolean bRet = true;
                if (!file.exists()) {
                    // When the file is missing, the text after the last marker becomes the
                    // resource name. The file is redirected into the temp directory under the
                    // original file name, so strName and the temp file name can differ.
                    int idx = filepath.lastIndexOf(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (idx >= 0) {
                        strName = filepath.substring(idx + ByteStringDecoder.decode(new byte[]{},
                                new byte[]{}).length());
                        file = new File(LocalStorage.getTempPath(), file.getName());
                        filepath = file.getPath();
                    }

                    if (!file.exists()) {
                        if (!TextUtils.isEmpty(filepath) && !TextUtils.isEmpty(filepath)) {
                            // Asks the native library to put strName at filepath. If it reports a
                            // miss, filepath is rewritten to a formatted resource location that
                            // takes a base and strName as its two arguments.
                            boolean bFound = JniApi.getDicResource(JniApi.ptr_DicLib(), strName, filepath);
                            if (!bFound) {
                                String tmpPath = file.getParent();
                                // The base is the parent path after the marker when the marker is
                                // present; otherwise it is the dictionary ids URL from JniApi.
                                if (tmpPath.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    tmpPath = tmpPath.substring(tmpPath.indexOf(ByteStringDecoder.decode(new byte[]{},
                                            new byte[]{}))
                                            + ByteStringDecoder.decode(new byte[]{}, new byte[]{}).length());
                                    filepath = String.format(Config2.subDirResourceFormat, tmpPath, strName);
                                } else {
                                    tmpPath = JniApi.getDicIdsUrl(JniApi.ptr_DicLib());
                                    filepath = String.format(Config2.dicIdsResourceFormat, tmpPath, strName);
                                }

                            }
                        } else {
                            bRet = false;
                        }
                    }
                } else {
                    // An existing file that cannot be read under scoped storage is replaced by a
                    // temp-directory copy, which is looked up by file name through DocumentFile.
                    if (LocalStorage.scopedStorageEnabled && !file.canRead()) {
                        // copy the scoped-storage file into the temp directory
                        file = new File(LocalStorage.getTempPath(), file.getName());
                        // An existing temp copy is reused without copying again.
                        if (!file.exists()) {
                            DocumentFile scopeFile = LocalStorage.findScopedFilePath(file.getName());
                            if (scopeFile != null) {
                                bRet = LocalStorage.copyScopedFile(scopeFile, DocumentFile.fromFile(file), true);
                            } else {
                                bRet = false;
                            }

                        }
                    } else {
                        bRet = false; //file exists;

                    }
                }
                // A filepath with the marker prefix, such as one rewritten after a JNI miss, is
                // loaded through DictApi together with the local path. Any other filepath is
                // streamed straight from the file, with the MIME type taken from its name.
                if (bRet) {
                    if (filepath.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return DictApi.getInstance().loadWebResource(filepath, file.getPath());
                    } else {
                        // The stream is not closed here; it goes into the response for the WebView
                        // to read.
                        FileInputStream fi = new FileInputStream(file);
                        String strMime = EuUtil.getMimeType(file.getName());
                        return new WebResourceResponse(strMime,
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}), fi);
                    }
                }
            } catch (Exception e) {
                // fall back to the default handling
            }
        } else if (strUrl.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Returning null after finishing lets the WebView carry on with its own loading of the
            // request.
            AppLauncher.openUrl(activity, strUrl);
            activity.finish();
            return null;
        }

        // Also reached when the file branch throws or leaves bRet false.
        return super.shouldInterceptRequest(view, request);
    }

}
