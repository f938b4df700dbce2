package unnamed;

/** The type of the values that {@link ThrowHelper}'s item mapper passes on unchanged. */
public final class ConvertedValue {
}
