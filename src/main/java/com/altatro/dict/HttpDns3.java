/*
 * Resolves hostnames for OkHttp. It first consults a static cache shared by all instances. Until
 * privacy is accepted it defers to the system resolver. After that it asks a DnsManager and
 * expands each resolved host with InetAddress.getAllByName. It falls back to the system resolver
 * when the manager is missing, returns nothing, or an IOException occurs, and caches only
 * non-empty results.
 */
package com.altatro.dict;

import com.altatro.activity.PrivacyActivity;
import com.altatro.dns.DnsSettings;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import app.prefs.BaseApplication;

import dns.DnsServer;
import dns.DnsManager;
import dns.ResolvedAddress;

import app.media.MarkerAnnotation;

import okhttp3.Dns;

@MarkerAnnotation
public class HttpDns3 implements Dns {
    private DnsManager dnsManager;

    /**
     * Keyed by hostname; nothing in this class removes or expires entries, so a cached answer is
     * reused for the life of the process.
     */
    private static ConcurrentHashMap<String, List<InetAddress>> systemCache = new ConcurrentHashMap<>();

    /**
     * If DnsManager construction throws, dnsManager stays null and every lookup goes to
     * systemLookup.
     */
    public HttpDns3() {
        try {
            DnsServer[] bInetAddresses;
            if(DnsManager.isEnabled()){
                bInetAddresses = new DnsServer[]{};
                dnsManager = new DnsManager(DnsSettings.SERVERS, bInetAddresses);
            }else{
                bInetAddresses = new DnsServer[]{};
                dnsManager = new DnsManager(DnsSettings.SERVERS, bInetAddresses);
            }
        } catch (Exception ex) {
        }
    }

    private String randomDns() {
        final String[] DNS = {};
        return DNS[new Random().nextInt(2)];
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {

        List<InetAddress> lookup = systemCache.get(hostname);
        // A cached empty list is treated as a miss, so resolution is attempted again.
        if (lookup != null && !lookup.isEmpty()) {
            return lookup;
        }

        // Results obtained here are not cached, so once privacy is accepted the next call resolves
        // afresh.
        if (!PrivacyActivity.isPrivacyAccepted(BaseApplication.appContext)) {
            return Dns.SYSTEM.lookup(hostname);
        }

        try {
            if (dnsManager == null) {
                return systemLookup(hostname);
            }

            ResolvedAddress[] resolved = dnsManager.resolve(hostname);
            if (resolved == null || resolved.length == 0) {
                return systemLookup(hostname);
            }
            List<InetAddress> ips = new ArrayList<>();
            for (ResolvedAddress item : resolved) {
                // getAllByName turns an IP literal into an address without a query and otherwise
                // resolves the name through the system.
                List<InetAddress> addresses = Arrays.asList(InetAddress.getAllByName(item.host));
                ips.addAll(addresses);
            }
            // An empty list is returned but not cached, so the next call retries.
            if (ips.size() > 0) {
                systemCache.put(hostname, ips);
            }
            return ips;
        } catch (IOException e) {
            try {
                return systemLookup(hostname);
            } catch (Exception ex) {
                throw new UnknownHostException();
            }
        }
    }

    /**
     * Caches only a non-null, non-empty system answer; the list is returned as given by
     * Dns.SYSTEM.
     */
    public List<InetAddress> systemLookup(String hostname) throws UnknownHostException {
        List<InetAddress> lookup = Dns.SYSTEM.lookup(hostname);
        if (lookup != null) {
            if (!lookup.isEmpty()) {
                systemCache.put(hostname, lookup);
            }
        }
        return lookup;
    }
}
