/*
 * Abstract zero-argument callable reference whose invoke runs the subclass's compute.
 * computeReflected touches ClassReference.factory and then returns this instance itself. The
 * constructors pass the bound receiver and optional owner and signature data to
 * CallableReferenceImpl.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ReflectedCallable extends CallableReferenceImpl implements Function0 {
    public ReflectedCallable() {
    }

    @Override
    public final CallableElement computeReflected() {
        ClassReference.factory.getClass();
        return this;
    }

    public abstract Object compute();

    public final void update() {
        ((ReflectedCallable) getReflected()).update();
    }

    @Override
    public final Object invoke() {
        return compute();
    }

    public ReflectedCallable(Object obj) {
        super(obj);
    }

    public ReflectedCallable(Object obj, Class owner, String str, String str2, int i) {
        super(obj, owner, str, str2, i);
    }
}
