package media.metadata;

import common.Keep;

@Keep
interface MetadataMarker {
}
