package nc.core.util.configs;

/**
 * Stand-in for the core library's Constants, which is not served here: the claim keys that the
 * base converter and token read.
 */
public class Constants {
    public static final String USER_NAME = "user_name";
    public static final String AUTHORITIES = "authorities";
    public static final String NAME = "name";
    public static final String SURNAME = "surname";
}
