package unnamed;

/**
 * What the view component injects into the logo; the view takes its dependencies from the component itself.
 */
public interface LogoViewInjector {
}
