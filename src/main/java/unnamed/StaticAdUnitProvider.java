/*
 * Base provider holding a fixed ad unit id string; createStaticAdUnit returns null unless a
 * subclass overrides it.
 */
package unnamed;

import com.zenrolio.foundation.advertising.IExecutionContext;
import com.zenrolio.foundation.advertising.provider.content.ContentAdUnit;

public abstract class StaticAdUnitProvider {

    private final String adUnitId;

    public StaticAdUnitProvider(String str) {
        this.adUnitId = str;
    }

    public ContentAdUnit createStaticAdUnit(IExecutionContext iExecutionContext) {
        return null;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }
}
