/*
 * A runtime-retained annotation with one string value that defaults to empty, readable by
 * reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LabelAnnotation {
    String value() default "";
}
