/*
 * Runnable pairing a StartPageSaver with DictStartPageContent. Its run is native, and
 * NativeUtil.classes2Ini0 is called when the class is first loaded.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.DictStartPageContent;

public final class StartPageSaveTask implements Runnable {
    public final StartPageSaver source;
    public final DictStartPageContent content;

    static {
        NativeUtil.classes2Ini0(1926);
    }

    // Implemented in native code
    @Override
    public final native void run();

    public StartPageSaveTask(StartPageSaver source, DictStartPageContent content) {
        this.source = source;
        this.content = content;
    }
}
