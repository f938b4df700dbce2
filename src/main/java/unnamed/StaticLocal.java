package unnamed;

/** The type of the holders' static locals that kinds 0 and 16 of {@link ObjectProvider} read (only to load their classes). */
public final class StaticLocal {
}
