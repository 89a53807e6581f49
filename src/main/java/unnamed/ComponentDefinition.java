/*
 * Describes a component by a factory that builds it from a Context and by the list of components
 * it depends on.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ComponentDefinition {

    Object create(Context context);

    List dependencies();
}
