package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The user's purchase status (free, no ads, premium...) as the purchase dispatcher last reported
 * it, for views whose text follows it.
 */
public final class StatusHolder {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final MutableLiveData status = new MutableLiveData();

        public final LiveData getStatus() {
            return status;
        }

        /**
         * Posted, so the dispatcher may report from any thread.
         */
        public final void setStatus(String value) {
            status.postValue(value);
        }
    }
}
