/*
 * Shows the book center screen by handing the launching Intent's data URI and a boolean extra to a
 * fragment built by TtsManager.newInstance. Callers launch it through start, which sends no data,
 * or through startWithUri. Both onCreate and onNewIntent route their intent through handleIntent,
 * so a redelivered intent replaces the fragment on screen.
 */
package com.altatro.dict.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NativeUtil;


import app.codec.DecoderFacade;
import app.listeners.TtsManager;

import com.altatro.dict.R;

public class BookCenterActivity extends BaseActivity {
    private static final String EXTRA_KEY_1;
    private static final String EXTRA_KEY_2;
    public static final String EXTRA_KEY_3;
    public static final String EXTRA_KEY_4;
    public static final int MODE_FIRST = 0;
    public static final int MODE_SECOND = 1;
    public static final int MODE_THIRD = 2;

    private void handleIntent(Intent intent) {
        // commitNow applies the swap synchronously, so the fragment is in place before onCreate or
        // onNewIntent returns; a missing flag extra reads as false.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                TtsManager.newInstance(intent.getData(), intent.getBooleanExtra(EXTRA_KEY_1, false), 0)).commitNow();
    }

    public static void start(Context context) {
        // Neither data nor the flag extra is set, so handleIntent passes a null URI and false to
        // the fragment.
        context.startActivity(new Intent(context, BookCenterActivity.class));
    }

    public static void startWithUri(Context context, Uri uri, boolean flag) {
        Intent intent = new Intent(context, BookCenterActivity.class);
        intent.setData(uri);
        intent.putExtra(EXTRA_KEY_1, flag);
        context.startActivity(intent);
    }

    // Registers the native implementations and decodes the string keys
    static {
        NativeUtil.classes2Ini0(1752);
        // Class initialization completes these assignments before start, startWithUri or
        // handleIntent can read the keys.
        EXTRA_KEY_1 = DecoderFacade.decode(new byte[] {}, new byte[] {});
        EXTRA_KEY_2 = DecoderFacade.decode(new byte[] {}, new byte[] {});
        EXTRA_KEY_3 = DecoderFacade.decode(new byte[] {}, new byte[] {});
        EXTRA_KEY_4 = DecoderFacade.decode(new byte[] {}, new byte[] {});
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_book_center);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
