/*
 * View state that carries history items with value semantics: two instances are equal and hash
 * alike exactly when their item lists are equal.
 */
package unnamed;

import com.zenrolio.aicalc.feature.history.ui.HistoryItem;

import java.util.List;

public final class ContentState implements ViewState {
   public final List items;

   public ContentState(List<HistoryItem> items) {
      this.items = items;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true before the type and list checks run.
      if (this != other) {
         if (other instanceof ContentState) {
            ContentState state = (ContentState)other;
            if (this.items.equals(state.items)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public final String toString() {
      return "Content(items=" + this.items + ')';
   }
}
