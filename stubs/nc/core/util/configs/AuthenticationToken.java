/*
 * Holds a caller's identity fields. fillTokenDetails sets authenticated, username and role names
 * from an OAuth2Authentication, and name and surname from its details map. getTokenDetails and
 * setTokenDetails move the user name, authorities, name and surname to and from a map keyed by
 * Constants. getUnproxiedAuthenticationToken builds a new instance through the all-fields
 * constructor, reading each value through its getter. The fields other than authenticated,
 * username, roleNameList, name and surname are set only through that constructor.
 */
package nc.core.util.configs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import nc.core.systemutil.enums.LocaleEnum;
import nc.core.util.enums.IdentityProviderEnum;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.oauth2.provider.OAuth2Authentication;

/**
 * Stand-in for the core library's token, which is not served here: the caller's identity, filled
 * from an authentication whose details map holds the claims.
 */
public class AuthenticationToken {
    private String ip;
    private LocaleEnum localeEnum;
    private List<UUID> roleUuidList;
    private UUID userUuid;
    private UUID representativeUserUuid;
    private UUID representativeUuid;
    private IdentityProviderEnum identityProviderEnum;
    private String authorizationHeader;
    private boolean authenticated;
    private String username;
    private String name;
    private String surname;
    private String phoneNumber;
    private List<String> roleNameList;
    private String representativeUserCode;
    private String representedUserCode;
    private String legalUserName;
    private String tokenType;

    public AuthenticationToken() {
    }

    public AuthenticationToken(String ip, LocaleEnum localeEnum, List<UUID> roleUuidList, UUID userUuid, UUID representativeUserUuid, UUID representativeUuid, IdentityProviderEnum identityProviderEnum, String authorizationHeader, boolean authenticated, String username, String name, String surname, String phoneNumber, List<String> roleNameList, String representativeUserCode, String representedUserCode, String legalUserName, String tokenType) {
        this.ip = ip;
        this.localeEnum = localeEnum;
        this.roleUuidList = roleUuidList;
        this.userUuid = userUuid;
        this.representativeUserUuid = representativeUserUuid;
        this.representativeUuid = representativeUuid;
        this.identityProviderEnum = identityProviderEnum;
        this.authorizationHeader = authorizationHeader;
        this.authenticated = authenticated;
        this.username = username;
        this.name = name;
        this.surname = surname;
        this.phoneNumber = phoneNumber;
        this.roleNameList = roleNameList;
        this.representativeUserCode = representativeUserCode;
        this.representedUserCode = representedUserCode;
        this.legalUserName = legalUserName;
        this.tokenType = tokenType;
    }

    public String getIp() {
        return this.ip;
    }

    public LocaleEnum getLocaleEnum() {
        return this.localeEnum;
    }

    public List<UUID> getRoleUuidList() {
        return this.roleUuidList;
    }

    public UUID getUserUuid() {
        return this.userUuid;
    }

    public UUID getRepresentativeUserUuid() {
        return this.representativeUserUuid;
    }

    public UUID getRepresentativeUuid() {
        return this.representativeUuid;
    }

    public IdentityProviderEnum getIdentityProviderEnum() {
        return this.identityProviderEnum;
    }

    public String getAuthorizationHeader() {
        return this.authorizationHeader;
    }

    public boolean isAuthenticated() {
        return this.authenticated;
    }

    public String getUsername() {
        return this.username;
    }

    public String getName() {
        return this.name;
    }

    public String getSurname() {
        return this.surname;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public List<String> getRoleNameList() {
        return this.roleNameList;
    }

    public String getRepresentativeUserCode() {
        return this.representativeUserCode;
    }

    public String getRepresentedUserCode() {
        return this.representedUserCode;
    }

    public String getLegalUserName() {
        return this.legalUserName;
    }

    public String getTokenType() {
        return this.tokenType;
    }

    public void fillTokenDetails(OAuth2Authentication oAuth2Authentication) {
        this.authenticated = oAuth2Authentication.isAuthenticated();
        this.username = oAuth2Authentication.getName();
        this.roleNameList = oAuth2Authentication.getAuthorities().stream()
                .map(GrantedAuthority::getAuthority)
                .collect(Collectors.toList());
        this.name = getString(oAuth2Authentication, Constants.NAME);
        this.surname = getString(oAuth2Authentication, Constants.SURNAME);
    }

    /**
     * Reads a value from the authentication's details map, null when absent.
     */
    protected String getString(OAuth2Authentication oAuth2Authentication, String key) {
        return oAuth2Authentication.getDetails() instanceof Map<?, ?> details ? Objects.toString(details.get(key), null) : null;
    }

    public Map<String, Object> getTokenDetails() {
        Map<String, Object> tokenDetails = new HashMap<>();
        tokenDetails.put(Constants.USER_NAME, this.username);
        tokenDetails.put(Constants.AUTHORITIES, this.roleNameList);
        tokenDetails.put(Constants.NAME, this.name);
        tokenDetails.put(Constants.SURNAME, this.surname);
        return tokenDetails;
    }

    @SuppressWarnings("unchecked")
    public void setTokenDetails(Map<String, Object> tokenDetails) {
        this.username = (String) tokenDetails.get(Constants.USER_NAME);
        this.roleNameList = (List<String>) tokenDetails.get(Constants.AUTHORITIES);
        this.name = (String) tokenDetails.get(Constants.NAME);
        this.surname = (String) tokenDetails.get(Constants.SURNAME);
    }

    public AuthenticationToken getUnproxiedAuthenticationToken() {
        return new AuthenticationToken(this.getIp(), this.getLocaleEnum(), this.getRoleUuidList(), this.getUserUuid(), this.getRepresentativeUserUuid(), this.getRepresentativeUuid(), this.getIdentityProviderEnum(), this.getAuthorizationHeader(), this.isAuthenticated(), this.getUsername(), this.getName(), this.getSurname(), this.getPhoneNumber(), this.getRoleNameList(), this.getRepresentativeUserCode(), this.getRepresentedUserCode(), this.getLegalUserName(), this.getTokenType());
    }
}
