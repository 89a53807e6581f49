package unnamed;

/**
 * An entry of the debug menu: a TextItem or a SwitchItem.
 */
public interface Item {
}
