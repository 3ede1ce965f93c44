/*
 * Public static, non-final flags, so code can change them at run time for the whole process.
 */
package obfuscated;

/**
 * Build-time switches of this client.
 */
public class BuildFlags {
    /** Explicit login may run through the userless mode. */
    public static boolean explicitViaUserless = false;
    /** MCPTT users move from the dedicated APN to the internet APN. */
    public static boolean useINetForMcpttUser = true;
    /** Wi-Fi use is on until the user turns it off. */
    public static boolean useWifiByDefault = false;
    public static boolean wifiSupported = true;
}
