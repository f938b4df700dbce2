/*
 * A node marker holding one mutable state function, null until assigned.
 */
package unnamed;

public final class ViewStateHolder extends NodeBase implements NodeMarker {
    public ComposeLambdaFunction state;
}
