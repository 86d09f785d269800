package listeners;

import androidx.core.app.NativeUtil;

import net.HttpResponse;
import net.RequestInterceptor;

/**
 * Has no instance fields, so all per-request input arrives through chain.
 */
public final class NetworkInterceptor implements RequestInterceptor {
    static {
        NativeUtil.classes2Ini0(1675);
    }

    @Override
    public final native HttpResponse intercept(RequestInterceptor.InterceptorChain chain);
}
