/*
 * Ties an Activity to a progress dialog and to an APK download and install callback, with most
 * operations implemented as native methods. ԯ requests a text resource through DictApiClient and
 * hands the reply to a StringCallback, which keeps a reference back to this helper.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DictApiClient;

import app.codec.DecoderFacade;

import app.media.ApkInstaller;

public class ProgressHelper {
    /**
     * Assigned in the static block from DecoderFacade.decode, after the native setup call has run.
     */
    public static final String PREF_KEY;
    private Activity activity;
    private ProgressDialog progressDialog;
    private boolean dialogShowing;
    /**
     * ApkInstaller.Downloader whose install, download and message-resource methods are all native.
     */
    private final ApkInstaller.Downloader callback = new ApkInstaller.Downloader() {
        static {
            NativeUtil.classes3Ini0(546);
        }

        @Override
        public native void onInstalled(Activity activity);

        @Override
        public native boolean download(String url, String path, ApkInstaller.ProgressListener listener) throws Exception;

        @Override
        public native int getMessageResId();
    };

    static {
        NativeUtil.classes3Ini0(38);
        PREF_KEY = DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    public ProgressHelper(Activity activity) {
        this.activity = activity;
    }

    private native void ԫ(String message, boolean autoDismiss);

    public native long Ԫ();

    public native void Ԭ(String url, String path, String name);

    public native void ԭ(String url, String path, String name);

    public native void Ԯ(String url);

    public void ԯ(boolean dismissDialog, boolean isForUpdateChecking) {
        // dismissDialog is passed to StringCallback as its keepDialog value.
        DictApiClient.getInstance().getText(DecoderFacade.decode(new byte[]{}, new byte[]{}), new StringCallback(this, dismissDialog));
    }

}
