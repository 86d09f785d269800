package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SearchTask;

import kotlin.jvm.functions.Function0;

public final class DictResultSupplier implements Function0 {
    public final SearchTask owner;

    static { NativeUtil.classes2Ini0(1490);}

    public DictResultSupplier(final SearchTask owner) {
        this.owner = owner;
    }

    @Override
    public final native Object invoke();
}
