/*
 * Holds a dependency provider and two DependencyWrapper objects that the constructor builds from
 * it with ids 1 and 2.
 */
package unnamed;

public final class DependencyHolder {
    public final DependencyProvider provider;
    public final DependencyWrapper firstWrapper;
    public final DependencyWrapper secondWrapper;

    public DependencyHolder(DependencyProvider provider) {
        this.provider = provider;
        new DependencyFactory(provider, 2);
        this.firstWrapper = new DependencyWrapper(this.provider, 1);
        this.secondWrapper = new DependencyWrapper(this.provider, 2);
    }
}
