package unnamed;

/**
 * The application component as the application's injection sees it.
 */
public interface AppEntryComponent {
}
