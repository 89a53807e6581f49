/*
 * Receiver of flow values, handed one value per emit call together with a continuation.
 */
package unnamed;

public interface FlowCollector {

    Object emit(Object value, Continuation2 continuation);
}
