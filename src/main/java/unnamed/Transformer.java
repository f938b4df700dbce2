/*
 * Single-method interface that maps a TransformInput to a result of any type.
 */
package unnamed;

public interface Transformer {
  public Object apply(TransformInput input);
}
