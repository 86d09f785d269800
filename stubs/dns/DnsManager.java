/*
 * Stand-in for the HTTP-DNS client library that HttpDns3 uses and no registry serves: asks its
 * servers in turn and answers the first non-empty list of addresses. Off by default, and it holds
 * no server of its own, so HttpDns3 falls back to the system lookup.
 */
package dns;

import java.io.IOException;

public class DnsManager {
    private final DnsServer[] servers;

    public DnsManager(String[] settings, DnsServer[] servers) {
        this.servers = servers;
    }

    public static boolean isEnabled() {
        return false;
    }

    public ResolvedAddress[] resolve(String host) throws IOException {
        for (DnsServer server : servers) {
            ResolvedAddress[] found = server.resolve(host);
            if (found != null && found.length > 0) {
                return found;
            }
        }
        return new ResolvedAddress[0];
    }
}
