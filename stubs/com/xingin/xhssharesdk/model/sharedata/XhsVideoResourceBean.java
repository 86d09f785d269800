/*
 * Stand-in for the Xiaohongshu share SDK, which no registry serves: only the members the app calls.
 * The app is never found installed and nothing is shared; a share is answered with an error.
 */
package com.xingin.xhssharesdk.model.sharedata;

import android.net.Uri;

public class XhsVideoResourceBean {
    private final Uri uri;

    public XhsVideoResourceBean(Uri uri) {
        this.uri = uri;
    }

    public static XhsVideoResourceBean fromUrl(String url) {
        return new XhsVideoResourceBean(url == null ? null : Uri.parse(url));
    }
}
