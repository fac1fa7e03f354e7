package nc.isis.example;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.core.util.configs.AuthenticationToken;
import nc.isis.util.config.Constants;
import nc.isis.util.config.ServiceConfig;
import nc.isis.util.configs.CustomAccessTokenConverter;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.support.SimpleThreadScope;

/**
 * Does the host application's part: loads ServiceConfig, turns the claims given as key=value
 * (authorities comma-separated) into an authentication, fills the request's token with it and
 * prints the token's unproxied copy.
 */
public class HostExample {

    public static void main(String[] args) {
        Map<String, Object> claims = new HashMap<>();
        for (String arg : args) {
            String[] pair = arg.split("=", 2);
            claims.put(pair[0], Constants.AUTHORITIES.equals(pair[0]) ? List.of(pair[1].split(",")) : pair[1]);
        }
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            // One thread stands in for one HTTP request.
            context.getBeanFactory().registerScope("request", new SimpleThreadScope());
            context.register(ServiceConfig.class);
            context.refresh();
            AuthenticationToken token = context.getBean(AuthenticationToken.class);
            token.fillTokenDetails(context.getBean(CustomAccessTokenConverter.class).extractAuthentication(claims));
            AuthenticationToken copy = token.getUnproxiedAuthenticationToken();
            System.out.println(copy.getClass().getName());
            System.out.println(copy.getTokenDetails());
        }
    }
}
