package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained annotation carrying one optional string value, readable through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
	String value() default "";
}
