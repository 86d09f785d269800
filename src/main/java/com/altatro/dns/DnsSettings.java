package com.altatro.dns;

public class DnsSettings {
    // The DNS servers HttpDns3 hands to its DnsManager; none is named here.
    public static final String[] SERVERS = {};
}
