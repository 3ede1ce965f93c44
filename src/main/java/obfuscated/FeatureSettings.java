/*
 * A lazily created singleton whose public fields hold the server's feature values; the getters
 * read those fields, and the nested Provider returns the same instance. Because the fields are
 * public they can be written directly, and only callManagerWrap has a setter.
 */
package obfuscated;

/**
 * Feature settings the server gives this client. The fields hold the last values received.
 */
public class FeatureSettings {
    private static FeatureSettings instance;
    public int channelAnnouncementMode;
    public int featureLevel;
    /**
     * Starts empty rather than null; the int fields start at 0 and the booleans at false.
     */
    public String featureString = "";
    /** 2 is explicit login through the userless mode. */
    public int loginMode;
    /** 2 keeps OC calls audible in silent mode. */
    public int ocVolumeState;
    public boolean auxiliaryFeatureEnabled;
    public boolean btToneRoutingEnabled;
    public boolean callToCdeAllowed;
    public boolean deviceFeatureEnabled;
    public boolean featureEnabledForContext;
    public boolean ocAllowed;
    public boolean ptxTextFlag;
    public boolean wifiAvailable;
    public boolean callManagerWrap;
    /**
     * Read through isEnhancedLoudness, but nothing here sets it.
     */
    public boolean enhancedLoudness;

    public static synchronized FeatureSettings getInstance() {
        if (instance == null) {
            instance = new FeatureSettings();
        }
        return instance;
    }

    /**
     * Gives DeviceSpecificConfiguration the settings object.
     */
    public static class Provider {
        public static FeatureSettings getSettings() {
            // Calls the outer getInstance, so it shares the one lazily created instance.
            return getInstance();
        }
    }

    public int getChannelAnnouncementMode() {
        return channelAnnouncementMode;
    }

    public int getFeatureLevel() {
        return featureLevel;
    }

    public String getFeatureString() {
        return featureString;
    }

    public int getLoginMode() {
        return loginMode;
    }

    public int getOcVolumeState() {
        return ocVolumeState;
    }

    public boolean isAuxiliaryFeatureEnabled() {
        return auxiliaryFeatureEnabled;
    }

    public boolean isBtToneRoutingEnabled() {
        return btToneRoutingEnabled;
    }

    public boolean isCallToCdeAllowed() {
        return callToCdeAllowed;
    }

    public boolean isDeviceFeatureEnabled() {
        return deviceFeatureEnabled;
    }

    public boolean isFeatureEnabledForContext() {
        return featureEnabledForContext;
    }

    public boolean isOcAllowed() {
        return ocAllowed;
    }

    public boolean isPtxTextFlag() {
        return ptxTextFlag;
    }

    public boolean isWifiAvailable() {
        return wifiAvailable;
    }

    public void setCallManagerWrap(boolean wrap) {
        callManagerWrap = wrap;
    }

    public boolean isEnhancedLoudness() {
        return enhancedLoudness;
    }
}
