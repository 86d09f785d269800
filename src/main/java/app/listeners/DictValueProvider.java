package app.listeners;

import androidx.core.app.NativeUtil;

import app.payload.Payload;
import app.payload.PayloadHandler;

public final class DictValueProvider implements PayloadHandler {
    
    static {
        NativeUtil.classes2Ini0(1465);
    }
    
    @Override
    public final native Object provide(Payload payload);
}
