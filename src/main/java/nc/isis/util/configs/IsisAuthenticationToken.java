/*
 * Carries a request's authenticated user with extra profile data: address, country, post code,
 * user type and email, on top of the inherited identity fields. fillTokenDetails reads three of
 * these from an OAuth2 authentication. getTokenDetails and setTokenDetails move the same three
 * through a string-keyed map, and getUnproxiedAuthenticationToken copies every field into a new
 * plain instance. Country and post code travel only through the full constructor and the setters.
 */
package nc.isis.util.configs;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import nc.core.systemutil.enums.LocaleEnum;
import nc.core.util.configs.AuthenticationToken;
import nc.core.util.enums.IdentityProviderEnum;
import nc.isis.util.config.Constants;

import org.springframework.security.oauth2.provider.OAuth2Authentication;

public class IsisAuthenticationToken extends AuthenticationToken {
    private String address = null;
    private UUID countryUuid = null;
    private String postCode = null;
    private String userType = null;
    private String userEmail = null;

    /**
     * Used by the request-scoped bean factory. The extra fields start as null until they are
     * filled.
     */
    public IsisAuthenticationToken() {
        super();
    }

    /**
     * Passes the inherited fields to the parent in its own order, taking tokenType from the last
     * argument, then sets the five extra fields.
     */
    public IsisAuthenticationToken(String ip, LocaleEnum localeEnum, List<UUID> roleUuidList, UUID userUuid, UUID representativeUserUuid, UUID representativeUuid, IdentityProviderEnum identityProviderEnum, String authorizationHeader, boolean authenticated, String username, String name, String surname, String phoneNumber, List<String> roleNameList, String representativeUserCode, String representedUserCode, String legalUserName, String address, UUID countryUuid, String postCode, String userType, String userEmail, String tokenType) {
        super(ip, localeEnum, roleUuidList, userUuid, representativeUserUuid, representativeUuid, identityProviderEnum, authorizationHeader, authenticated, username, name, surname, phoneNumber, roleNameList, representativeUserCode, representedUserCode, legalUserName, tokenType);

        this.address = address;
        this.countryUuid = countryUuid;
        this.postCode = postCode;
        this.userType = userType;
        this.userEmail = userEmail;
    }

    public String getUserType() {
        return this.userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPostCode() {
        return this.postCode;
    }

    /**
     * Returns this so calls can chain, unlike the other setters.
     */
    public IsisAuthenticationToken setPostCode(String postCode) {
        this.postCode = postCode;
        return this;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public UUID getCountryUuid() {
        return this.countryUuid;
    }

    public void setCountryUuid(UUID countryUuid) {
        this.countryUuid = countryUuid;
    }

    public String getUserEmail() {
        return this.userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    @Override
    public void fillTokenDetails(OAuth2Authentication oAuth2Authentication) {
        super.fillTokenDetails(oAuth2Authentication);
        this.setAddress(getString(oAuth2Authentication, Constants.ADDRESS));
        this.setUserType(getString(oAuth2Authentication, Constants.USER_TYPE));
        this.setUserEmail(getString(oAuth2Authentication, Constants.USER_EMAIL));
    }

    @Override
    public Map<String, Object> getTokenDetails() {
        Map<String, Object> tokenDetails = super.getTokenDetails();
        tokenDetails.put(Constants.ADDRESS, this.getAddress());
        tokenDetails.put(Constants.USER_TYPE, this.getUserType());
        tokenDetails.put(Constants.USER_EMAIL, this.getUserEmail());
        return tokenDetails;
    }

    @Override
    public IsisAuthenticationToken getUnproxiedAuthenticationToken() {
        return new IsisAuthenticationToken(this.getIp(), this.getLocaleEnum(), this.getRoleUuidList(), this.getUserUuid(), this.getRepresentativeUserUuid(), this.getRepresentativeUuid(), this.getIdentityProviderEnum(), this.getAuthorizationHeader(), this.isAuthenticated(), this.getUsername(), this.getName(), this.getSurname(), this.getPhoneNumber(), this.getRoleNameList(), this.getRepresentativeUserCode(), this.getRepresentedUserCode(), this.getLegalUserName(), this.getAddress(), this.getCountryUuid(), this.getPostCode(), this.getUserType(), this.getUserEmail(), this.getTokenType());
    }

    @Override
    public void setTokenDetails(Map<String, Object> tokenDetails) {
        super.setTokenDetails(tokenDetails);
        this.setAddress((String) tokenDetails.get(Constants.ADDRESS));
        this.setUserType((String) tokenDetails.get(Constants.USER_TYPE));
        this.setUserEmail((String) tokenDetails.get(Constants.USER_EMAIL));
    }
}
