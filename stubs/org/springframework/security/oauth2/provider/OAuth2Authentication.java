package org.springframework.security.oauth2.provider;

import java.util.Collection;

import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;

/**
 * Stand-in for the legacy Spring Security OAuth2 authentication, which is not served here: an
 * authenticated principal name with its authorities; the details are set by the converter.
 */
public class OAuth2Authentication extends AbstractAuthenticationToken {
    private final String principal;

    public OAuth2Authentication(String principal, Collection<? extends GrantedAuthority> authorities) {
        super(authorities);
        this.principal = principal;
        setAuthenticated(true);
    }

    @Override
    public Object getCredentials() {
        return "";
    }

    @Override
    public Object getPrincipal() {
        return this.principal;
    }
}
