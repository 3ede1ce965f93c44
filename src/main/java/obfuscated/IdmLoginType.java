/*
 * Identity-manager login types, holding a single default constant.
 */
package obfuscated;

/**
 * Identity-manager login types, stored by name.
 */
public enum IdmLoginType {
    ENUM_LOGIN_TYPE_DEFAULT
}
