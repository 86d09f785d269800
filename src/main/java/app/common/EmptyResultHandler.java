/*
 * Implements ResultHandler without adding or overriding any member of its own.
 */
package app.common;

final class EmptyResultHandler implements ResultHandler {}
