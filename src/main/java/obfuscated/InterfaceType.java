/*
 * Keys for the registry, one per outside interface.
 */
package obfuscated;

/**
 * Keys of the interfaces held by InterfaceRegistry.
 */
public enum InterfaceType {
    ENUM_CDE_INTERFACE,
    ENUM_GEOLOCATION_INTERFACE
}
