package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Common base of the application's generated components: the singleton component and the
 * activity, fragment and view-model components that hang from it.
 */
public abstract class ComponentBase implements GeneratedComponent {
}
