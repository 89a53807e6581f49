package unnamed;

/** The outcome of evaluating an expression: a value, or the error that stopped it. */
public abstract class EvalResult {
    private EvalResult() {
    }

    public static final class Value extends EvalResult {
        public final double value;
        /** False while the value comes from an unfinished expression. */
        public final boolean flag;

        public Value(double value, boolean flag) {
            this.value = value;
            this.flag = flag;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Value && Double.compare(((Value) obj).value, value) == 0 && ((Value) obj).flag == flag;
        }

        @Override
        public int hashCode() {
            return Double.hashCode(value) * 31 + Boolean.hashCode(flag);
        }

        @Override
        public String toString() {
            return "Value(" + value + ")";
        }
    }

    public static final class Error extends EvalResult {
        public final Throwable cause;
        /** True while the expression is still being typed: its error shows only once it is done. */
        public final boolean isSilent;

        public Error(Throwable cause, boolean isSilent) {
            this.cause = cause;
            this.isSilent = isSilent;
        }

        @Override
        public String toString() {
            return "Error(" + cause + ")";
        }
    }
}
