package unnamed;

/** Gives access to a lifecycle. */
public interface LifecycleOwner
{
    /**
     * Returns the y82 lifecycle of this owner.
     */
    y82 getLifecycle ();
}
