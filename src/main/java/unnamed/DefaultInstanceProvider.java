/*
 * Supplies a new DefaultInstance, built with a null argument, on each get call.
 */
package unnamed;

public final class DefaultInstanceProvider implements Provider2 {
    @Override
    public final Object get() {
      return new DefaultInstance(null);
    }
}
