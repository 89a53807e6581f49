/*
 * Holds a keyframe fraction with an optional float value; hasValue records whether the
 * two-argument constructor supplied one.
 */
package unnamed;

public final class FloatValue extends KeyframeBase {
  public float secondValue;

  public FloatValue(final float fraction) {
    super();
    this.fraction = fraction;
  }

  public FloatValue(final float fraction, final float value) {
    super();
    this.fraction = fraction;
    this.secondValue = value;
    this.hasValue = true;
  }

  /**
   * Returns the boxed value, which is 0.0 when no value was set.
   */
  @Override
  public final Object getValue() {
    return this.secondValue;
  }

  @Override
  public final FloatValue clone() {
    final FloatValue clone;
    // The constructor is chosen by hasValue, so the copy keeps the same set or unset state.
    if (this.hasValue) {
      clone = new FloatValue(this.fraction, this.secondValue);
    } else {
      clone = new FloatValue(this.fraction);
    }

    return clone;
  }
}
