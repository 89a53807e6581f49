/*
 * Supplies the default creation extras and factory used to build view models.
 */
package unnamed;

public interface ViewModelFactoryOwner {
    ViewModelExtras getDefaultViewModelCreationExtras();

    ModelFactory getDefaultViewModelProviderFactory();
}
