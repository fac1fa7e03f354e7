package nc.core.systemutil.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Profile;

/**
 * Stand-in for the core library's annotation, which is not served here: the bean or configuration
 * it marks is made in every profile but "test".
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Profile("!test")
public @interface NotTestProfile {
}
