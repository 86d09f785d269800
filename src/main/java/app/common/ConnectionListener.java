/*
 * Declares one query that reports whether a connection is established.
 */
package app.common;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public interface ConnectionListener {
    boolean isConnected();
}
