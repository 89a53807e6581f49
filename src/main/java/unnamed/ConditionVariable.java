/*
 * Boolean gate whose open flag is guarded by the instance monitor; close clears the flag, and open
 * sets it and wakes waiting threads.
 */
package unnamed;

public class ConditionVariable {
    public boolean open;

    public ConditionVariable() {
        this(DefaultsHolder2.defaults);
    }

    public final synchronized void close() {
        this.open = false;
    }

    /**
     * Returns true only when this call moved the gate from closed to open; a call on an already
     * open gate changes nothing and returns false.
     */
    public final boolean open() {
        synchronized (this) {
            if (this.open) {
                return false;
            }
            this.open = true;
            notifyAll();
            return true;
        }
    }

    public ConditionVariable(DefaultsHolder2 defaults) {}
}
