/*
 * Runs IsisAuthenticationToken through the isis converter and checks that the extra fields
 * (address, user type, email) survive filling, the token-details map round trip and the unproxied
 * copy.
 */
package nc.isis.util.configs;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import nc.core.systemutil.enums.LocaleEnum;
import nc.core.util.enums.IdentityProviderEnum;
import nc.isis.util.config.Constants;

import org.junit.jupiter.api.Test;
import org.springframework.security.oauth2.provider.OAuth2Authentication;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class IsisAuthenticationTokenTest {

    private static List<Object> extraValues(IsisAuthenticationToken token) {
        // Arrays.asList is used because List.of rejects null and the email can be null here.
        return Arrays.asList(token.getAddress(), token.getUserType(), token.getUserEmail());
    }

    @Test
    void fillTokenDetailsTakesTheConvertedClaims() {
        OAuth2Authentication authentication = new CustomAccessTokenConverter()
                .extractAuthentication(Map.of(Constants.ADDRESS, "Vilnius", Constants.USER_TYPE, "PERSON"));
        // The email claim was not given, yet its key is present in the details, so the converter
        // always puts it, with a null value.
        assertTrue(((Map<?, ?>) authentication.getDetails()).containsKey(Constants.USER_EMAIL));
        IsisAuthenticationToken token = new IsisAuthenticationToken();
        token.fillTokenDetails(authentication);
        // The address and user type come from the claims; the email is null because its claim was
        // absent.
        assertEquals(Arrays.asList("Vilnius", "PERSON", null), extraValues(token));
        // The key stays in the token details even with a null value.
        assertTrue(token.getTokenDetails().containsKey(Constants.USER_EMAIL));
    }

    @Test
    void tokenDetailsGiveTheValuesBack() {
        IsisAuthenticationToken token = new IsisAuthenticationToken();
        token.fillTokenDetails(new CustomAccessTokenConverter().extractAuthentication(Map.of(Constants.USER_NAME, "jonas",
                Constants.ADDRESS, "Vilnius", Constants.USER_TYPE, "PERSON", Constants.USER_EMAIL, "jonas@example.com")));
        IsisAuthenticationToken copy = new IsisAuthenticationToken();
        // Filling a fresh token from another token's details map must restore both the extra
        // fields and the base username.
        copy.setTokenDetails(token.getTokenDetails());
        assertEquals(List.of("Vilnius", "PERSON", "jonas@example.com"), extraValues(copy));
        assertEquals("jonas", copy.getUsername());
    }

    @Test
    void unproxiedCopyKeepsEveryValue() {
        // The constructor takes the 18 base values with the five extra ones (address, country id,
        // post code, user type, email) placed between the legal user name and the token type.
        IsisAuthenticationToken token = new IsisAuthenticationToken("127.0.0.1", LocaleEnum.EN, List.of(UUID.randomUUID()),
                UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID(), IdentityProviderEnum.EXTERNAL, "Bearer abc", true,
                "jonas", "Jonas", "Jonaitis", "+37060000000", List.of("ROLE_USER"), "A1", "B2", "UAB Pavyzdys",
                "Vilnius", UUID.randomUUID(), "LT-01100", "PERSON", "jonas@example.com", "bearer");
        // Every argument above is non-null on purpose: values builds its list with List.of, which
        // throws on null.
        assertEquals(values(token), values(token.getUnproxiedAuthenticationToken()));
    }

    /**
     * Lists all 23 getters in constructor order, so a field the copy drops shows up as a position
     * mismatch.
     */
    private static List<Object> values(IsisAuthenticationToken t) {
        return List.of(t.getIp(), t.getLocaleEnum(), t.getRoleUuidList(), t.getUserUuid(), t.getRepresentativeUserUuid(),
                t.getRepresentativeUuid(), t.getIdentityProviderEnum(), t.getAuthorizationHeader(), t.isAuthenticated(),
                t.getUsername(), t.getName(), t.getSurname(), t.getPhoneNumber(), t.getRoleNameList(),
                t.getRepresentativeUserCode(), t.getRepresentedUserCode(), t.getLegalUserName(), t.getAddress(),
                t.getCountryUuid(), t.getPostCode(), t.getUserType(), t.getUserEmail(), t.getTokenType());
    }
}
