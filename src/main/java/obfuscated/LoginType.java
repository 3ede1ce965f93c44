/*
 * Each constant carries an int code, and getValue gives 1 for implicit.
 */
package obfuscated;

/**
 * Device login types, stored by value under "logintype". Implicit is 1, the stored default.
 */
public enum LoginType {
    ENUM_DEV_LOGIN_IMPLICIT(1);

    private final int value;

    LoginType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
