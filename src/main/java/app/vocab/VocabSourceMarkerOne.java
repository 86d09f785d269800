/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.vocab;

public final class VocabSourceMarkerOne {}
