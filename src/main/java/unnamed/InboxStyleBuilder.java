/*
 * Inbox notification style that keeps its text lines in a list and copies them onto a platform
 * InboxStyle in apply. It restores or strips those lines through the notification extras under the
 * key android.textLines.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class InboxStyleBuilder extends NotificationStyle {
   public final ArrayList textLines = new ArrayList();

   public InboxStyleBuilder() {
   }

   public InboxStyleBuilder(BuilderHolder builderHolder) {
      this.setBuilder(builderHolder);
   }

   @Override
   public final void apply(NotificationBuilderAccessor holder) {
      Notification.Builder builder = (Notification.Builder)holder.platformBuilder;
      Notification.InboxStyle style = (new Notification.InboxStyle(builder)).setBigContentTitle(this.bigContentTitle);
      // Summary text is applied only when it was explicitly set, so an unset summary is left off
      // the style.
      if (this.hasSummaryText) {
         style.setSummaryText(this.summaryText);
      }

      Iterator lines = this.textLines.iterator();

      while(lines.hasNext()) {
         style.addLine((CharSequence)lines.next());
      }

   }

   @Override
   public final void removeExtras(Bundle extras) {
      super.removeExtras(extras);
      extras.remove("android.textLines");
   }

   @Override
   public final String getStyleName() {
      return "androidx.core.app.NotificationCompat$InboxStyle";
   }

   @Override
   public final void readExtras(Bundle extras) {
      super.readExtras(extras);
      // The list is cleared first, so reading extras again replaces the lines instead of appending
      // duplicates.
      this.textLines.clear();
      if (extras.containsKey("android.textLines")) {
         Collections.addAll(this.textLines, extras.getCharSequenceArray("android.textLines"));
      }

   }
}
