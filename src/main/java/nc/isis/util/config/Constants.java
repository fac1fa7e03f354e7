/*
 * Adds the claim keys for address, user type and user email to the inherited constant set.
 */
package nc.isis.util.config;

public class Constants extends nc.core.util.configs.Constants {
    public static final String ADDRESS = "address";
    public static final String USER_TYPE = "user_type";
    public static final String USER_EMAIL = "user_email";
}
