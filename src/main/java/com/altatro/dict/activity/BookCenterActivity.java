package com.altatro.dict.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NativeUtil;


import app.codec.DecoderFacade;

public class BookCenterActivity extends BaseActivity {
    private static final String EXTRA_KEY_1;
    private static final String EXTRA_KEY_2;
    public static final String EXTRA_KEY_3;
    public static final String EXTRA_KEY_4;
    public static final int MODE_FIRST = 0;
    public static final int MODE_SECOND = 1;
    public static final int MODE_THIRD = 2;

    private native void handleIntent(Intent intent);

    public static native void start(Context context);

    public static native void startWithUri(Context context, Uri uri, boolean flag);

    // Registers the native implementations and decodes the string keys
    static {
        NativeUtil.classes2Ini0(1752);
        EXTRA_KEY_1 = DecoderFacade.decode(new byte[] {}, new byte[] {});
        EXTRA_KEY_2 = DecoderFacade.decode(new byte[] {}, new byte[] {});
        EXTRA_KEY_3 = DecoderFacade.decode(new byte[] {}, new byte[] {});
        EXTRA_KEY_4 = DecoderFacade.decode(new byte[] {}, new byte[] {});
    }

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent intent);
}
