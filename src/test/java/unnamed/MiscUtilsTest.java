/*
 * Checks that MiscUtils.createFlow gives a StateFlow whose value is the mapping of the holder's
 * current value. The value starts at 2 × 10 = 20 and follows the holder to 30 at once, with no
 * collector running. first() collected under runBlocking also gives 30.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;

public class MiscUtilsTest {

    @Test
    public void createFlowMapsTheHoldersValueAndItsEmissions() throws InterruptedException {
        MutableStateFlow<Integer> holder = StateFlowKt.MutableStateFlow(2);
        StateFlow<Object> tenfold = MiscUtils.createFlow(holder, value -> (Integer) value * 10);

        assertEquals(20, tenfold.getValue());
        holder.setValue(3);
        // getValue already reflects the holder's new value, with no coroutine needed to carry it
        // over.
        assertEquals(30, tenfold.getValue());
        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(tenfold, continuation));
        assertEquals(30, first);
    }
}
