/*
 * Runtime-retained annotation that carries a RouteKind, so code can read the value by reflection
 * while running.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface Route {
  public RouteKind value();
}
