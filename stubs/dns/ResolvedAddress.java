/*
 * Stand-in for the HTTP-DNS client library that HttpDns3 uses and no registry serves: one address
 * record that a DnsServer answers.
 */
package dns;

public class ResolvedAddress {
    public final String host;

    public ResolvedAddress(String host) {
        this.host = host;
    }
}
