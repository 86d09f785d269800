/*
 * Static methods taking a ReaderJsBridge.BridgeListener: listItems hands back a fresh ArrayList
 * per call, while applyLevel and release leave their arguments untouched.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ChannelConfigHelper {

    /**
     * 返回空列表
     */
    public static List listItems(ReaderJsBridge.BridgeListener listener) {
        return new ArrayList<>();
    }

    public static void applyLevel(ReaderJsBridge.BridgeListener listener, int level) {
    }

    public static void release(ReaderJsBridge.BridgeListener listener) {
    }
}
