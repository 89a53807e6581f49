/*
 * Static helpers that create a Notification.MessagingStyle, add a message to it and set its
 * conversation title.
 */
package unnamed;

import android.app.Notification;

public abstract class MessagingStyleApi24 {
    public static Notification.MessagingStyle addMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        return messagingStyle.addMessage(message);
    }

    public static Notification.MessagingStyle create(CharSequence charSequence) {
        return new Notification.MessagingStyle(charSequence);
    }

    /**
     * Each helper returns the style the platform call returns, so the calls can be chained.
     */
    public static Notification.MessagingStyle setConversationTitle(Notification.MessagingStyle messagingStyle, CharSequence charSequence) {
        return messagingStyle.setConversationTitle(charSequence);
    }
}
