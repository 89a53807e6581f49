/*
 * Forwards evaluate and derivative to the delegate's valueAt and derivativeAt, so delegate must be
 * set before either call.
 */
package unnamed;

public final class DelegatingFunction extends NumericFunction {

    public RealFunction delegate;

    @Override
    public final double evaluate(double x) {
        return delegate.valueAt(x);
    }

    @Override
    public final double derivative(double x) {
        return delegate.derivativeAt(x);
    }
}
