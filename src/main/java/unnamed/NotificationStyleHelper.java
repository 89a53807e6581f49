/*
 * Forwards a message to MessagingStyle.addHistoricMessage and returns the style that call returns.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationStyleHelper {

    public static Notification.MessagingStyle addHistoricMessage(Notification.MessagingStyle messagingStyle,
            Notification.MessagingStyle.Message message) {
        return messagingStyle.addHistoricMessage(message);
    }
}
