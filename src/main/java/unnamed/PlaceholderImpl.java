package unnamed;

/** Implementation of {@link Placeholder}. */
public final class PlaceholderImpl implements Placeholder {
}
