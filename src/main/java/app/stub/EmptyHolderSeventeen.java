package app.stub;

/**
 * 无业务语义。
 */
public final class EmptyHolderSeventeen {
}
