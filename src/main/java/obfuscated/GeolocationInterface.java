/*
 * Single query for whether location service is on; GeolocationService builds on it.
 */
package obfuscated;

/**
 * The geolocation side registered under InterfaceType.ENUM_GEOLOCATION_INTERFACE.
 */
public interface GeolocationInterface {
    boolean isLocationServiceEnabled();
}
