/*
 * An immutable value object for one call, serializable so it can travel as an intent extra.
 */
package obfuscated;

import java.io.Serializable;

/**
 * A call's direction, kind and the other party's display name, passed to the call notification
 * as an intent extra.
 */
public class CallData implements Serializable {

    /**
     * The constructor does not check its arguments, so any field may be null.
     */
    private final CallDirection direction;
    private final CallKind callKind;
    private final String displayName;

    public CallData(CallDirection direction, CallKind callKind, String displayName) {
        this.direction = direction;
        this.callKind = callKind;
        this.displayName = displayName;
    }

    public CallDirection getDirection() {
        return direction;
    }

    public CallKind getCallKind() {
        return callKind;
    }

    public String getDisplayName() {
        return displayName;
    }
}
