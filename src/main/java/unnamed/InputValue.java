package unnamed;

/**
 * One side of a two-sided converter: its expression, the result the expression had, and the last
 * value it had, kept through errors.
 */
public final class InputValue {
    public final Iterable<InputItem> number;
    public final EvalResult result;
    public final EvalResult.Value fallback;

    public InputValue(Iterable<InputItem> number, EvalResult result, EvalResult.Value fallback) {
        this.number = number;
        this.result = result;
        this.fallback = fallback;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof InputValue)) {
            return false;
        }
        InputValue other = (InputValue) obj;
        return number.equals(other.number) && result.equals(other.result) && fallback.equals(other.fallback);
    }

    @Override
    public int hashCode() {
        return (number.hashCode() * 31 + result.hashCode()) * 31 + fallback.hashCode();
    }
}
