/*
 * Adapts an Invokable into a FunctionAcceptor whose accept calls it, exposing the same Invokable
 * as its delegate for equality checks.
 */
package unnamed;

public final class FunctionWrapper implements FunctionAcceptor, FunctionDelegateHolder {
    public final Invokable function;

    @Override
    public final Attributed getFunctionDelegate() {
        return this.function;
    }

    public FunctionWrapper(Invokable function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object that is both a FunctionAcceptor and a FunctionDelegateHolder whose
        // delegate is this very function instance; hashCode uses that function's hash, so equal
        // wrappers hash alike.
        if (obj instanceof FunctionAcceptor && obj instanceof FunctionDelegateHolder) {
            return this.function == ((FunctionDelegateHolder) obj).getFunctionDelegate();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
