package app.listeners;

/**
 * 空实现，无任何方法。
 */
public final class EmptyHolder {
}
