/*
 * Annotation carrying an optional name, retained at runtime for reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedLookup {
    String value() default "";
}
