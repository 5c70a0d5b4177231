package app.analytics2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Distinguish a Fragment per {@link #screenName()} for the analytics trace.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface ScreenName {
    // RUNTIME retention is required because ActivityInterceptor reads this by reflection.
    String screenName();
}
