/*
 * The present flag is fixed at construction from value != null; assigning value later leaves it
 * unchanged.
 */
package unnamed;

public final class OptionalHolder {
    public final boolean present;
    public Payload value;

    public OptionalHolder(Payload value) {
        this.present = value != null;
        this.value = value;
    }
}
