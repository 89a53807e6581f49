/*
 * Fixed-capacity stack of reusable objects: acquire pops the most recently released item, or
 * returns null when the pool is empty, and release pushes one. Releasing an item already pooled
 * (same reference) throws IllegalStateException. Releasing into a full pool returns false, and the
 * item is not kept.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class ObjectPool implements InstancePool {
    public final Object[] items;
    public int size;

    public ObjectPool(int i) {
        if (i <= 0) {
            Intrinsics.throwIllegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.items = new Object[i];
    }

    @Override
    public Object acquire() {
        int i = this.size;
        if (i > 0) {
            int i2 = i - 1;
            Object[] objArr = this.items;
            Object obj = objArr[i2];
            Objects.requireNonNull(obj);
            // Clears the vacated slot so the pool stops referencing an object it has handed out.
            objArr[i2] = null;
            this.size--;
            return obj;
        }
        return null;
    }

    @Override
    public boolean release(Object obj) {
        int size = this.size;
        int i = 0;
        Object[] objArr;
        while (true) {
            objArr = this.items;
            if (i >= size) {
                break;
            } else if (objArr[i] != obj) {
                i++;
            } else {
                Intrinsics.throwIllegalState("Already in the pool!");
                return false;
            }
        }
        int i2 = this.size;
        if (i2 < objArr.length) {
            objArr[i2] = obj;
            this.size = i2 + 1;
            return true;
        }
        return false;
    }
}
