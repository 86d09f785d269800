package app.ui;

import java.net.URI;

/** The origin (scheme://host[:port]) of an address, as sent in the Origin header. */
public class UriUtil {
    public static String getOrigin(URI uri) {
        String origin = uri.getScheme() + "://" + uri.getHost();
        return uri.getPort() == -1 ? origin : origin + ":" + uri.getPort();
    }
}
