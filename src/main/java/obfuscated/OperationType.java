/*
 * Three kinds of clock change, passed with a ResultCode to PttService.reportOperation.
 */
package obfuscated;

/**
 * Operations reported to the PTT service.
 */
public enum OperationType {
    ENUM_OPERATION_SYSTEM_DATE_CHANGED,
    ENUM_OPERATION_TIME_ZONE_CHANGED,
    ENUM_OPERATION_DEVICE_TIME_CHANGED
}
