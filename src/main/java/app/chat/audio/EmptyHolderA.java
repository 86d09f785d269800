package app.chat.audio;

/**
 * 空类，无任何成员
 */
public final class EmptyHolderA {
}
