package com.kn.jni;

/**
 * Stand-in for the native PTT engine's call commencement modes.
 */
public enum KN_CALL_COMMENCEMNT_MODE {
    KN_CALL_MODE_INVALID
}
