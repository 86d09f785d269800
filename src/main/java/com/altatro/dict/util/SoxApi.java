/*
 * Loads a native library when the class is first used and exposes its noise-processing call.
 * Because that call is static and synchronized, concurrent callers run one at a time on the class
 * lock. getSoxBinaryPath returns a file path under the resource directory, copying it from assets
 * first if the file does not exist.
 */
package com.altatro.dict.util;

import com.altatro.dict.LocalStorage;

import java.io.File;

import strings.StringDecoder;

public class SoxApi {
    static {
        System.loadLibrary(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static synchronized native int noiseProcess(String inputPath, byte[] data, String outputPath, String profilePath, int mode);

    public static String getSoxBinaryPath() {
        String realSoxFile = LocalStorage.getResourcePath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!new File(realSoxFile).exists()) {
            // 资源目录中不存在时从 assets 复制一份。
            LocalStorage.copyAssetFile(JniApi.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), realSoxFile);
        }
        return realSoxFile;
    }
}
