package unnamed;

/** The data type that the image fetcher of kind 7 of {@link ObjectProvider} is registered for. */
public final class RegisteredService {
}
