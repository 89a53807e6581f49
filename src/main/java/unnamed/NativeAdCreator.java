/*
 * Factory contract in which create builds an Object from a Context and two dramerex arguments.
 */
package unnamed;

import android.content.Context;

public interface NativeAdCreator {
    Object create(Context context, dramerex.be request, dramerex.af options);
}
