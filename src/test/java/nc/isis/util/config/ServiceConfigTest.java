/*
 * Builds ServiceConfig contexts to check two things: the converter bean fills the token bean
 * through its claims, and the token bean is absent under the "test" profile. Each test closes its
 * context through try-with-resources.
 */
package nc.isis.util.config;

import java.util.Map;

import nc.core.util.configs.AuthenticationToken;
import nc.isis.util.configs.CustomAccessTokenConverter;
import nc.isis.util.configs.IsisAuthenticationToken;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.support.SimpleThreadScope;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ServiceConfigTest {

    /**
     * A plain context has no "request" scope, so one is registered before refresh, with
     * SimpleThreadScope giving each thread its own scoped beans. Profiles are set before register
     * and refresh so that profile conditions see them.
     */
    private static AnnotationConfigApplicationContext context(String... profiles) {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.getBeanFactory().registerScope("request", new SimpleThreadScope());
        context.getEnvironment().setActiveProfiles(profiles);
        context.register(ServiceConfig.class);
        context.refresh();
        return context;
    }

    @Test
    void requestTokenIsFilledThroughTheConverterBean() {
        try (AnnotationConfigApplicationContext context = context()) {
            // The bean is asked for by the core type, but the next assertion pins its class to the
            // isis subclass, so the base converter is not what is wired.
            nc.core.util.configs.CustomAccessTokenConverter converter = context.getBean(nc.core.util.configs.CustomAccessTokenConverter.class);
            assertEquals(CustomAccessTokenConverter.class, converter.getClass());
            AuthenticationToken token = context.getBean(AuthenticationToken.class);
            token.fillTokenDetails(converter.extractAuthentication(Map.of(Constants.ADDRESS, "Vilnius")));
            // The token bean may be a proxy, so the address is read from the unproxied copy, which
            // must be the isis subclass to carry it.
            IsisAuthenticationToken copy = assertInstanceOf(IsisAuthenticationToken.class, token.getUnproxiedAuthenticationToken());
            assertEquals("Vilnius", copy.getAddress());
        }
    }

    @Test
    void testProfileHasNoToken() {
        try (AnnotationConfigApplicationContext context = context("test")) {
            // With "test" active, no bean of the token type is defined at all, so lookup throws
            // rather than returning null.
            assertThrows(NoSuchBeanDefinitionException.class, () -> context.getBean(AuthenticationToken.class));
        }
    }
}
