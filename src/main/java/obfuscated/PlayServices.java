/*
 * Adds one availability query to GeolocationService; each implementation answers it itself.
 */
package obfuscated;

/**
 * The geolocation service when it runs on Google Play services, registered under
 * InterfaceType.ENUM_GEOLOCATION_INTERFACE. isAvailable tells whether Play services can be used.
 */
public interface PlayServices extends GeolocationService {
    boolean isAvailable();
}
