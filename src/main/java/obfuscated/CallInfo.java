/*
 * An immutable snapshot of one call, built in a single constructor call; getCallState and
 * getCallStateValue return the same field.
 */
package obfuscated;

/**
 * The current call as GeneralUtilAccessor keeps it: caller id and name, the call state and the
 * code that came with it.
 */
public class CallInfo {

    private final String callerId;
    private final String callerName;
    private final int callState;
    /**
     * Kept apart from callState; no code here relates the two values.
     */
    private final int callStateCode;

    public CallInfo(String callerId, String callerName, int callState, int callStateCode) {
        this.callerId = callerId;
        this.callerName = callerName;
        this.callState = callState;
        this.callStateCode = callStateCode;
    }

    public int getCallState() {
        return callState;
    }

    /** The same state, read by GeneralUtilAccessor's null-safe getCallStateValue. */
    public int getCallStateValue() {
        return callState;
    }

    public int getCallStateCode() {
        return callStateCode;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getCallerName() {
        return callerName;
    }
}
