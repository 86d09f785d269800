package app.marker;

import app.annotation.Keep;

/**
 * 标记
 */
 @Keep
interface Marker {
}
