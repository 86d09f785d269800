package app.common;

import app.annotation.ConnectionMarker;

@ConnectionMarker
public interface ConnectionListener {
    /**
     * Implementations report the current connection state, which callers poll.
     */
    boolean isConnected();
}
