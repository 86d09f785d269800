package app.chat.audio;

/**
 * 只含一个空静态方法的类
 */
public final class NoOpHolder {

    /**
     * 空方法
     */
    public static void noop() {}
}
