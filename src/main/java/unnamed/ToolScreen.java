package unnamed;

/**
 * Marks the activities of the tool screens (currency, unit, date and finance).
 */
public interface ToolScreen {
}
