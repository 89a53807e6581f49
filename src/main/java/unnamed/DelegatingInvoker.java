/*
 * Packs an owner object and a case number into a no-argument function. Case 0 returns the owner's
 * stored value, and cases 1 to 9 pass the owner to one static helper each. Any other number goes
 * to the last helper.
 */
package unnamed;

import com.inmobi.media.V2;
import kotlin.jvm.functions.Function0;

public final class DelegatingInvoker implements Function0 {
    /**
     * Fixed at construction. It decides how target is cast, so an owner of the wrong type fails
     * with ClassCastException only when invoke runs, not when the object is built.
     */
    public final int switchId;
    public final Object target;

    public DelegatingInvoker(Object owner, int caseId) {
        this.switchId = caseId;
        this.target = owner;
    }

    @Override
    public final Object invoke() {
        int caseId = this.switchId;
        Object owner = this.target;
        switch (caseId) {
            case 0:
                return ((StateHolder3) owner).value;
            case 1:
                return V2.a((V2) owner);
            case 2:
                return com.inmobi.media.bc.a((com.inmobi.media.bc) owner);
            case 3:
                return com.inmobi.media.d.b((Function0) owner);
            case 4:
                return com.inmobi.media.fe.a((com.inmobi.media.fe) owner);
            case 5:
                return com.inmobi.media.gq.a((com.inmobi.media.gq) owner);
            case 6:
                return com.inmobi.media.ib.d((com.inmobi.media.ib) owner);
            case 7:
                return com.inmobi.media.kp.a((com.inmobi.media.kp) owner);
            case 8:
                return com.inmobi.media.t2.e((com.inmobi.media.t2) owner);
            case 9:
                return com.inmobi.media.w6.a((com.inmobi.media.w6) owner);
            // This branch catches 10 and every unlisted id, negatives included, and always casts
            // the owner as a wi.
            default:
                return com.inmobi.media.xi.b((com.inmobi.media.wi) owner);
        }
    }
}
