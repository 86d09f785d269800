/*
 * An IOException that can carry a cause, with two subclasses that only forward their constructors.
 * The cause is attached through initCause. toString appends the cause after a separator string and
 * falls back to the bare localized message when there is none.
 */
package app.ui;

import java.io.IOException;

import strings.StringDecoder;

public class MediaIOException extends IOException {
    public MediaIOException() {
    }

    public MediaIOException(String detailMessage) {
        super(detailMessage);
    }

    public MediaIOException(String message, Throwable cause) {
        super(message);
        // super(message) leaves the cause unset, so initCause can attach it here; Throwable allows
        // this only once per instance.
        initCause(cause);
    }

    @Override
    public String toString() {
        return getCause() != null ? getLocalizedMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCause() : getLocalizedMessage();
    }

    public static class ChainedException extends MediaIOException {
        public ChainedException() {
        }

        public ChainedException(String detailMessage) {
            super(detailMessage);
        }

        public ChainedException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static class DetailedException extends MediaIOException {
        public DetailedException() {
        }

        public DetailedException(String detailMessage) {
            super(detailMessage);
        }

        public DetailedException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
