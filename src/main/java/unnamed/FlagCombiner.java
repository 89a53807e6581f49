/*
 * Coroutine lambda that combines two Boolean flags into one Boolean result, with the rule chosen
 * by kind. invoke receives the two flags and a continuation, and stores the flags on a fresh
 * instance of the same kind. It then runs invokeSuspend on that instance at once with Unit. Kind 0
 * also honours the static MiscUtils.isLocked switch. Every other kind uses only the two flags.
 */
package unnamed;

public final class FlagCombiner extends SuspendLambda implements Function3 {
    public boolean first;
    public boolean second;
    public final int kind;

    public FlagCombiner(int arity, Continuation2 completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        boolean local1 = (Boolean) arg1;
        boolean local2 = (Boolean) arg2;
        FlagCombiner combiner;
        switch (this.kind) {
            default:
                // A new instance is made for each call, so the flags are never written to this
                // instance.
                combiner = new FlagCombiner(3, (Continuation2) arg3, 1);
                combiner.first = local1;
                combiner.second = local2;
                return combiner.invokeSuspend(Unit.INSTANCE);
            case 0:
                combiner = new FlagCombiner(3, (Continuation2) arg3, 0);
                combiner.first = local1;
                combiner.second = local2;
                return combiner.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            default:
                boolean isLocked = this.first;
                boolean itemsChanged = this.second;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume value is passed to MiscUtils.throwIfError before the flags are read
                // into the result.
                MiscUtils.throwIfError(obj);
                // Example: first true and second false give true; first true and second true give
                // false.
                return Boolean.valueOf(isLocked && !itemsChanged);
            case 0:
                boolean isLockedModel = this.first;
                boolean isInitialized = this.second;
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                MiscUtils.throwIfError(obj);
                // True whenever MiscUtils.isLocked is set, whatever the flags. Otherwise, for
                // example, first true and second false give true, and first false gives false.
                return Boolean.valueOf(MiscUtils.isLocked || (isLockedModel && !isInitialized));
        }
    }
}
