package app.wordcard.callback;

import androidx.core.app.NativeUtil;

import java.util.List;

import app.codec.ByteStringDecoder;
import app.codec.Config2;

public class WordCardSegments {
    private static final String[][] segmentTable;

    public static native List<TextSegment> Ϳ();

    public static native void Ԫ(final List<TextSegment> list);

    public static native boolean Ԩ(final List<TextSegment> list);

    private static native List<TextSegment> ԩ();

    static {
        NativeUtil.classes2Ini0(824);
        segmentTable = new String[][] { new String[0], new String[0], new String[0], new String[0], { Config2.configText25, ByteStringDecoder.decode( new byte[] {}, new byte[] {} ) }, { Config2.configText26, ByteStringDecoder.decode( new byte[] {}, new byte[] {} ) }, new String[0] };
    }

}
