/*
 * Binds a view to its absolute adapter position by passing both to PositionHelper.bind, with the
 * position first.
 */
package unnamed;

import android.view.View;

public abstract class ViewUtils {

   public static void bindPosition(View view, int absoluteAdapterPosition) {
      PositionHelper.bind(absoluteAdapterPosition, view);
   }
}
