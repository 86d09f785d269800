package app.ui;

import java.io.IOException;

/** A request the account server answered with an error; its message is the server's. */
public class ApiException extends IOException {
    public ApiException(String message) {
        super(message);
    }

    /** The server refused the credentials. */
    public static class ApiCredentialException extends ApiException {
        public ApiCredentialException(String message) {
            super(message);
        }
    }
}
