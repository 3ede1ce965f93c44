/*
 * Adds location requests to the enabled check it inherits, so one registered object serves both.
 */
package obfuscated;

/**
 * The object registered under InterfaceType.ENUM_GEOLOCATION_INTERFACE: it tells whether location
 * is on and takes location requests.
 */
public interface GeolocationService extends GeolocationInterface {
    void requestLocation();
}
