/*
 * Callback that asks its FwOwner to update each time it is invoked. Id 0 expects an Integer
 * argument and any other id expects a DecimalInputFormatter. The argument is only null-checked,
 * then update runs and unit is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FwCallback implements Function1 {
    public final int switchId;
    public final FwOwner this$0;

    public FwCallback(FwOwner fwOwner, int i) {
        this.switchId = i;
        this.this$0 = fwOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchId;
        UnitResult unit = UnitResult.INSTANCE;
        FwOwner fwOwner = this.this$0;
        switch (i) {
            case 0:
                ((Integer) obj).getClass();
                KProperty[] callbackMarkerArr = FwOwner.MARKERS;
                fwOwner.update();
                break;
            default:
                DecimalInputFormatter decimalInputFormatter = (DecimalInputFormatter) obj;
                KProperty[] callbackMarkerArr2 = FwOwner.MARKERS;
                decimalInputFormatter.getClass();
                fwOwner.update();
                break;
        }
        return unit;
    }
}
