package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class DictMngActivity$LoadDictsTask$1
implements Runnable
{
    final DictMngActivity.LoadDictsTask this$1;

    static {
        NativeUtil.classes2Ini0(1795);
    }
    
    DictMngActivity$LoadDictsTask$1(final DictMngActivity.LoadDictsTask this$1) {
        this.this$1 = this$1;
    }
    
    @Override
    public native void run();
}
