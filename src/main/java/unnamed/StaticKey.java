package unnamed;

/** The type of the holders' static keys that kinds 18 and 23 of {@link ObjectProvider} read (only to load their classes). */
public final class StaticKey {
}
