/*
 * An enum with one constant carrying an int value; fromValue does the reverse lookup by scanning
 * values() in order.
 */
package obfuscated;

/**
 * Client types, stored by value under "application.client.type".
 */
public enum ClientType {
    ENUM_INVALID_CLIENT_TYPE(0);

    private final int value;

    ClientType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Unknown values map to ENUM_INVALID_CLIENT_TYPE.
     */
    public static ClientType fromValue(int value) {
        for (ClientType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Unknown values throw nothing; for example, 7 gives ENUM_INVALID_CLIENT_TYPE, the same as
        // 0.
        return ENUM_INVALID_CLIENT_TYPE;
    }
}
