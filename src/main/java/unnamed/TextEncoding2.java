/*
 * Runtime-retained annotation that names a text encoding, "binary" when omitted.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TextEncoding2 {
    String encoding() default "binary";
}
