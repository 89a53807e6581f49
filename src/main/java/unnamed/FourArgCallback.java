/*
 * Single-method callback taking four values plus a Continuation, returning an Object.
 */
package unnamed;

public interface FourArgCallback extends FunctionBase {
    Object process(Object arg1, Object arg2, Object arg3, Object arg4, Continuation continuation);
}
