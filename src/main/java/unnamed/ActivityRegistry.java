/*
 * Holds a thread-safe listener set and a volatile reference to the current activity.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ActivityRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public volatile ComponentActivity activity;
}
