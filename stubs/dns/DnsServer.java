/*
 * Stand-in for the HTTP-DNS client library (resolvers, manager, records) that HttpDns3 uses and no
 * registry serves: only the members the app calls. A server answers the addresses it finds for a host.
 */
package dns;

import java.io.IOException;

public interface DnsServer {
    ResolvedAddress[] resolve(String host) throws IOException;
}
