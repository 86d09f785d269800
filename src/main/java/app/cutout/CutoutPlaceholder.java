/*
 * Empty final class with no fields, methods or behaviour.
 */
package app.cutout;

public final class CutoutPlaceholder {
}
