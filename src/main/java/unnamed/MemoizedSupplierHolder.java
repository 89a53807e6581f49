/*
 * Loading the class memoizes a MultiSupplier(0) and keeps no reference to it.
 */
package unnamed;

import com.google.common.base.Suppliers;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MemoizedSupplierHolder implements FlagSource {
    static {
        Suppliers.memoize(new MultiSupplier(0));
    }
}
