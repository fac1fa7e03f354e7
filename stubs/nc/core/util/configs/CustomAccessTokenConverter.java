package nc.core.util.configs;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.oauth2.provider.OAuth2Authentication;

/**
 * Stand-in for the core library's converter, which is not served here: turns an access token's
 * claims into an authentication whose details are the fields of extractFields.
 */
public class CustomAccessTokenConverter {

    public OAuth2Authentication extractAuthentication(Map<String, ?> map) {
        Collection<?> authorities = (Collection<?>) map.get(Constants.AUTHORITIES);
        OAuth2Authentication authentication = new OAuth2Authentication((String) map.get(Constants.USER_NAME),
                authorities == null ? List.of() : AuthorityUtils.createAuthorityList(authorities.stream().map(String::valueOf).toArray(String[]::new)));
        authentication.setDetails(extractFields(map));
        return authentication;
    }

    /**
     * Returns a new mutable map of the base claims.
     */
    protected Map extractFields(Map<String, ?> map) {
        Map<String, Object> fields = new HashMap<>();
        fields.put(Constants.NAME, map.get(Constants.NAME));
        fields.put(Constants.SURNAME, map.get(Constants.SURNAME));
        return fields;
    }
}
