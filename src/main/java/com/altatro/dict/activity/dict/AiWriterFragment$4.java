/*
 * WebViewClient that keeps a reference to one AiWriterFragment. The WebView calls the native
 * onPageFinished when a page load ends, and that method reaches the fragment through the final
 * field. The static block's NativeUtil.classes2Ini0 call happens once, on class initialization.
 */
package com.altatro.dict.activity.dict;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAiWriterFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$initEditor$1$1\n+ 2 FragmentAiwriter.kt\nkotlinx/android/synthetic/main/fragment_aiwriter/FragmentAiwriterKt\n*L\n1#1,998:1\n48#2:999\n44#2:1000\n*S KotlinDebug\n*F\n+ 1 AiWriterFragment.kt\ncom/altatro/dict/activity/dict/AiWriterFragment$initEditor$1$1\n*L\n394#1:999\n394#1:1000\n*E\n")
public final class AiWriterFragment$4 extends WebViewClient {
    final AiWriterFragment val$fragment;

    static {
        NativeUtil.classes2Ini0(422);
    }

    AiWriterFragment$4(AiWriterFragment fragment) {
        super();
        val$fragment = fragment;
    }

    /**
     * url is the address of the page that just finished loading; the method can run more than once
     * if the WebView loads several pages.
     */
    @Override
    public native void onPageFinished(WebView view, String url);
}
