package unnamed;

/**
 * Marker parameter of ByteBufSizeEstimator's second constructor (javac's access token for netty's private
 * DefaultMessageSizeEstimator.HandleImpl constructor); it carries nothing.
 */
public final class ConstructorToken {
}
