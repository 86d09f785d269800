package app.marker;

import androidx.annotation.Keep;

/**
 * 标记
 */
 @Keep
interface Marker {
}
