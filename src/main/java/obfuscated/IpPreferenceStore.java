/*
 * Lazily created holder of two independent values, both null until set. Only getInstance is
 * synchronized; the getters and setters are plain field access.
 */
package obfuscated;

import com.kn.jni.IP_family_e;

/**
 * IP address and family the CDE prefers for the PTT connection.
 */
public class IpPreferenceStore {
    private static IpPreferenceStore instance;
    private IP_family_e addressFamily;
    private String address;

    public static synchronized IpPreferenceStore getInstance() {
        if (instance == null) {
            instance = new IpPreferenceStore();
        }
        return instance;
    }

    public IP_family_e getAddressFamily() {
        return addressFamily;
    }

    public void setAddressFamily(IP_family_e family) {
        addressFamily = family;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
