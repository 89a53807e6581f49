package unnamed;

/**
 * Where a screen learns whether the user is pro: the purchase state that the tool fragments are
 * given when they attach.
 */
public interface ProStateSource {
}
