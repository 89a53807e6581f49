package unnamed;

/**
 * Factory for view models.
 */
public final class FragmentViewModelFactory implements ModelFactory {
    @Override // unnamed.ModelFactory
    public final ModelBase create(Class modelClass) {
        // modelClass is not consulted, and every call returns a new c0 built with true.
        return new androidx.fragment.app.c0(true);
    }
}
