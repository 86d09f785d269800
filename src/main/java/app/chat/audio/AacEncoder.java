/*
 * Wraps an Android MediaCodec encoder for one-channel audio, plus an optional MediaMuxer for file
 * output. The constructor builds the format, then configures and starts the codec, so a new
 * instance is ready for input. Opening an output path, starting, feeding PCM byte chunks,
 * finishing and reporting progress and run state are native methods. They share the codec, muxer,
 * track index and timestamp fields.
 */
package app.chat.audio;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import androidx.core.app.NativeUtil;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.recorder.WindowLayoutHelper;

import strings.StringDecoder;

/**
 * AAC 音频编码器
 * 功能：PCM 音频数据 → MediaCodec 编码 → MediaMuxer 写入文件
 */
public final class AacEncoder {
    // 音轨索引
    private int trackIndex = -1;
    private boolean started;
    // 是否正在运行
    @NotNull
    private final AtomicBoolean running = new AtomicBoolean(false);
    // 封装器
    @Nullable
    private MediaMuxer muxer;
    // 编码器
    @NotNull
    private final MediaCodec codec;
    private long lastTimestamp;
    private final long timeoutUs;
    private long timestampOffset;
    private long presentationTime = -1L;
    private final int sampleRate = WindowLayoutHelper.lowSampleRate;
    private final int channelCount;
    private final int bitsPerSample;
    private final int frameSize;

    static {
        NativeUtil.classes3Ini0(431);
    }

    public AacEncoder() throws IOException {
        this.channelCount = 1;
        this.bitsPerSample = 16;
        // This is bytes per second of 16-bit mono PCM: 16 / 8 is integer division giving 2, times
        // sampleRate, so a rate of 16000 would give 32000. channelCount is not multiplied in.
        this.frameSize = 16 / 8 * this.sampleRate;
        // One second, expressed in microseconds.
        this.timeoutUs = 1000000L;
        MediaCodec encoder = MediaCodec.createEncoderByType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 配置音频格式
        MediaFormat format =
                MediaFormat.createAudioFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), sampleRate, 1);
        format.setInteger(StringDecoder.decode(new byte[]{}, new byte[]{}), 128000);
        format.setInteger(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        // 编码器绑定配置
        encoder.configure(format, null, null, 1);
        encoder.start();
        this.codec = encoder;
    }

    private final native long computeTimestamp(int size);

    public final native float getProgress();

    public final native boolean isRunning();

    public final native void start();

    public final native void encode(byte[] data);

    public final native void finish(boolean out);

    public final native void openOutput(String path);
}
