package app.util;

import keep.Keep;

@Keep
public @interface MarkerAnnotation {
}
