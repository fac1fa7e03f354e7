package nc.core.systemutil.enums;

/**
 * Stand-in for the core library's locales, which is not served here.
 */
public enum LocaleEnum {
    LT,
    EN
}
