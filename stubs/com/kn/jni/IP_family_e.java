package com.kn.jni;

/**
 * Stand-in for the native PTT engine's IP address family type (its Java side is generated with
 * the engine and not served anywhere).
 */
public enum IP_family_e {
}
