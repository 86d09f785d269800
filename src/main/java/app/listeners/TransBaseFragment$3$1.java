package app.listeners;

import androidx.core.app.NativeUtil;

import app.chat.audio.RecordListener;

/**
 * Recording listener nested under the fragment's ResultCallback. It reaches the fragment through
 * its parent field. It receives the recording lifecycle: a start, errors, amplitude progress,
 * volume levels, and a final result with a state flag. All five handlers are implemented natively.
 */
class TransBaseFragment$3$1 implements RecordListener {

    final TransBaseFragment$3 parent;

    static {
        NativeUtil.classes2Ini0(1495);
    }

    TransBaseFragment$3$1(final TransBaseFragment$3 parent) {
        this.parent = parent;
    }

    @Override
    public native void onRecordStarted();

    @Override
    public native void onError(Integer errorCode, String errorMsg);

    @Override
    public native void onProgress(Integer amplitude);

    /**
     * The varargs parameter arrives as an Integer array. A call with no arguments gives an empty
     * array, not null.
     */
    @Override
    public native void onVolume(Integer... value);

    @Override
    public native void onFinal(String result, String content, boolean state);
}
