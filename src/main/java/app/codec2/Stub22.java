/*
 * Empty final class; CacheEntry's constructor takes it as a second parameter and receives null.
 */
package app.codec2;

public final class Stub22 {
}
