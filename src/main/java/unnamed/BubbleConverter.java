/*
 * Converts in both directions between the platform Notification.BubbleMetadata and BubbleInfo, and
 * returns null for null input. When a shortcut id is present it is used instead of the intent and
 * icon. Flag bit 1 carries auto-expand and bit 2 carries notification suppression. A zero height
 * or zero height resource id counts as unset.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;

import androidx.core.graphics.drawable.IconCompat;

public abstract class BubbleConverter {
    public static BubbleInfo fromBubbleMetadata(Notification.BubbleMetadata bubbleMetadata) {
        BubbleBuilder flag;
        if (bubbleMetadata == null) {
            return null;
        }
        if (bubbleMetadata.getShortcutId() != null) {
            flag = new BubbleBuilder(bubbleMetadata.getShortcutId());
        } else {
            flag = new BubbleBuilder(bubbleMetadata.getIntent(), IconUtils.fromIcon(bubbleMetadata.getIcon()));
        }
        flag.setFlag(1, bubbleMetadata.getAutoExpandBubble());
        flag.deleteIntent = bubbleMetadata.getDeleteIntent();
        flag.setFlag(2, bubbleMetadata.isNotificationSuppressed());
        // If both the height and the height resource id are non-zero, the resource id is applied
        // last and wins, resetting the height to 0. Math.max turns a negative height into 0.
        if (bubbleMetadata.getDesiredHeight() != 0) {
            flag.desiredHeight = Math.max(bubbleMetadata.getDesiredHeight(), 0);
            flag.desiredHeightResId = 0;
        }
        if (bubbleMetadata.getDesiredHeightResId() != 0) {
            flag.desiredHeightResId = bubbleMetadata.getDesiredHeightResId();
            flag.desiredHeight = 0;
        }
        return flag.build();
    }

    public static Notification.BubbleMetadata toBubbleMetadata(BubbleInfo bubbleInfo) {
        Notification.BubbleMetadata.Builder builder;
        IconCompat iconCompat;
        if (bubbleInfo == null) {
            return null;
        }
        if (bubbleInfo.shortcutId != null) {
            builder = new Notification.BubbleMetadata.Builder(bubbleInfo.shortcutId);
        } else {
            PendingIntent pendingIntent = bubbleInfo.intent;
            iconCompat = bubbleInfo.icon;
            // Throws NullPointerException when there is neither a shortcut id nor an icon.
            iconCompat.getClass();
            builder = new Notification.BubbleMetadata.Builder(pendingIntent, IconUtils.toIcon(iconCompat, null));
        }
        builder.setDeleteIntent(bubbleInfo.deleteIntent).setAutoExpandBubble((bubbleInfo.flags & 1) != 0).setSuppressNotification((bubbleInfo.flags & 2) != 0);
        int desiredHeight = bubbleInfo.desiredHeight;
        // Zero means unset, so the builder keeps its own default.
        if (desiredHeight != 0) {
            builder.setDesiredHeight(desiredHeight);
        }
        int desiredHeightResId = bubbleInfo.desiredHeightResId;
        if (desiredHeightResId != 0) {
            builder.setDesiredHeightResId(desiredHeightResId);
        }
        return builder.build();
    }
}
