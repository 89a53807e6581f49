/*
 * Wraps content info in a builder chosen by platform level. From API 31 on it uses a Tracker;
 * before that it uses a LegacyContentInfoBuilder whose fields are filled in by hand.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ContentInfoCompat {
   public final ContentInfoBuilder impl;

   public ContentInfoCompat(final ContentPayload obj) {
      if (Build.VERSION.SDK_INT >= 31) {
         this.impl = new Tracker(obj);
      } else {
         // Before API 31 the clip, source, flags, link URI and extras are each copied from the
         // payload's info one by one.
         LegacyContentInfoBuilder builder = new LegacyContentInfoBuilder();
         builder.clip = obj.info.getClip();
         ContentDetails info = obj.info;
         builder.source = info.getSource();
         builder.flags = info.getFlags();
         builder.linkUri = info.getLinkUri();
         builder.extras = info.getExtras();
         this.impl = builder;
      }
   }

   public ContentInfoCompat(final ClipData clipData, final int source) {
      if (Build.VERSION.SDK_INT >= 31) {
         this.impl = new Tracker(clipData, source);
      } else {
         // Only clip and source are set on this path; the other builder fields are not touched.
         LegacyContentInfoBuilder builder = new LegacyContentInfoBuilder();
         builder.clip = clipData;
         builder.source = source;
         this.impl = builder;
      }
   }
}
