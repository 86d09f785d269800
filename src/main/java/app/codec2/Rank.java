/*
 * Annotation with a required int rank and a kind defaulting to Kind.DEFAULT.
 */
package app.codec2;

import markers.Meta;

@Meta
public @interface Rank {

    Kind kind() default Kind.DEFAULT;

    int rank();
}
