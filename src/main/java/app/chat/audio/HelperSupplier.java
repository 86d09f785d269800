/*
 * A ValueSupplier bound to one SodaVoiceRecognizer fixed at construction. Its get returns a plain
 * Object from a native method.
 */
package app.chat.audio;

import androidx.core.app.NativeUtil;

import com.altatro.dict.voicerecognize.SodaVoiceRecognizer;

import function.ValueSupplier;

/**
 * 持有识别器的值提供者
 */
public final class HelperSupplier implements ValueSupplier {

    public final SodaVoiceRecognizer helper;

    static {
        NativeUtil.classes3Ini0(439);
    }

    public HelperSupplier(SodaVoiceRecognizer helper) {
        this.helper = helper;
    }

    @Override
    public native Object get();
}
