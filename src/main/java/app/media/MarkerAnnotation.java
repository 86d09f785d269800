/*
 * Declares a marker annotation with no members and no stated retention.
 */
package app.media;

public @interface MarkerAnnotation {
}
