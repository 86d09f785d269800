/*
 * Declares an empty marker interface that the Keep annotation preserves.
 */
package media.metadata;

import androidx.annotation.Keep;

@Keep
interface MetadataMarker {
}
