/*
 * A Runnable holding an EuNetAnalysisActivity.AnalysisResultCallback as its owner. The native run
 * uses that owner as its only input.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class NetAnalysisRunnable implements Runnable
{
    public final EuNetAnalysisActivity.AnalysisResultCallback owner;

    static {
        NativeUtil.classes2Ini0(938);
    }
    
    public NetAnalysisRunnable(final EuNetAnalysisActivity.AnalysisResultCallback owner) {
        this.owner = owner;
    }
    
    @Override
    public final native void run();
}
