package nc.core.util.enums;

/**
 * Stand-in for the core library's identity providers, which is not served here.
 */
public enum IdentityProviderEnum {
    INTERNAL,
    EXTERNAL
}
