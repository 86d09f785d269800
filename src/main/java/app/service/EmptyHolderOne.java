package app.service;

/**
 * 无业务语义。
 */
public final class EmptyHolderOne {
}
