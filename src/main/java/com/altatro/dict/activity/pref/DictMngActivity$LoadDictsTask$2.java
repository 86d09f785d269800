package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class DictMngActivity$LoadDictsTask$2
implements Runnable
{
    final DictMngActivity.LoadDictsTask this$1;
    final /* synthetic */ ArrayList val$dicInfos;

    static {
        NativeUtil.classes2Ini0(1794);
    }
    
    DictMngActivity$LoadDictsTask$2(final DictMngActivity.LoadDictsTask this$1, final ArrayList val$dicInfos) {
        this.this$1 = this$1;
        this.val$dicInfos = val$dicInfos;
    }
    
    @Override
    public native void run();
}
