package unnamed;

/**
 * What the new-theme screens are handed as their in-app controller.
 */
public interface ProStateSource {
}
