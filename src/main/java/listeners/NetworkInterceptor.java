package listeners;

import androidx.core.app.NativeUtil;

import okhttp3.Response;
import okhttp3.Interceptor;

/**
 * Stateless OkHttp interceptor; on clients it is added to, the native intercept receives the
 * request chain and returns the response.
 */
public final class NetworkInterceptor implements Interceptor {
    static {
        NativeUtil.classes2Ini0(1675);
    }

    @Override
    public final native Response intercept(Interceptor.Chain chain);
}
