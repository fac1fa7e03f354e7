/*
 * Registers the Spring beans for authentication: a token converter that also copies the address,
 * user type and email claims, and a request-scoped authentication token.
 */
package nc.isis.util.config;

import nc.core.systemutil.annotations.NotTestProfile;
import nc.core.util.configs.AuthenticationToken;
import nc.isis.util.configs.CustomAccessTokenConverter;
import nc.isis.util.configs.IsisAuthenticationToken;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;

/**
 * Authentication configuration.
 */
@Configuration
public class ServiceConfig {

    private static final Logger logger = LoggerFactory.getLogger(ServiceConfig.class);

    @Primary
    @Bean
    public CustomAccessTokenConverter customAccessTokenConverter() {
        return new CustomAccessTokenConverter();
    }

    /**
     * Primary lets this bean win over any other AuthenticationToken bean. Request scope with a
     * class-based proxy gives each HTTP request its own token, while longer-lived beans hold only
     * the proxy.
     */
    @Primary
    @Bean
    @Scope(
        value = "request",
        proxyMode = ScopedProxyMode.TARGET_CLASS
    )
    @NotTestProfile
    public AuthenticationToken isisAuthenticationToken() {
        return new IsisAuthenticationToken();
    }

}
