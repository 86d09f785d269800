/*
 * Declares an empty annotation type that @Keep protects from shrinking.
 */
package app.util;

import androidx.annotation.Keep;

@Keep
public @interface MarkerAnnotation {
}
