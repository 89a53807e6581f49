/*
 * Carries an arbitrary value through throw and catch as a Throwable.
 */
package unnamed;

public final class WrappedValueException extends Throwable {
  public final Object value;

  public WrappedValueException(final Object value) {
    super();
    this.value = value;
  }
}
