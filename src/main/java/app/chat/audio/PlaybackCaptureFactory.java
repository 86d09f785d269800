/*
 * A factory that builds an AudioPlaybackCaptureConfiguration.Builder, an API available from
 * Android API level 29, around a given MediaProjection.
 */
package app.chat.audio;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

/**
 * AudioPlaybackCaptureConfiguration 构建器工厂
 */
public final class PlaybackCaptureFactory {

    /**
     * 创建音频回放捕获配置构建器
     *
     * @param projection MediaProjection 对象
     *
     * @return AudioPlaybackCaptureConfiguration.Builder 配置构建器
     */
    public static AudioPlaybackCaptureConfiguration.Builder createBuilder(
            MediaProjection projection) {
        // The builder expects a non-null projection, and the caller still adds usage or UID rules
        // before calling build.
        return new AudioPlaybackCaptureConfiguration.Builder(projection);
    }
}
