/*
 * Joins List with Kotlin's KMutableList marker and declares no members, so Kotlin code treats
 * implementations as mutable lists.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public interface TypedList extends List, KMutableList {

}
