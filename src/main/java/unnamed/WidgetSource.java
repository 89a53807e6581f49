package unnamed;

/**
 * A home-screen widget as the analytics events name it.
 */
public interface WidgetSource {
    String getEventName();
}
