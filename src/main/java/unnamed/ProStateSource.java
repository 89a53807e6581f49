package unnamed;

/**
 * Where a screen learns whether the user is pro: the purchase state that the tool fragments are
 * given when they attach.
 * It is also what the new-theme screens are handed as their in-app controller.
 */
public interface ProStateSource {
}
