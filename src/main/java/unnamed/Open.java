/*
 * Value wrapper for a subscription type; its equality, hash code and string form all come from
 * that type alone.
 */
package unnamed;

import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;

public final class Open {
    public final SubscriptionType type;

    public Open(SubscriptionType type) {
        // getClass() throws NullPointerException for a null type, so type is never null.
        type.getClass();
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Open) {
                if (type.equals(((Open) obj).type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return type.hashCode();
    }

    public final String toString() {
        return "Open(type=" + type + ")";
    }
}
