package unnamed;

public class KeyValue {

    public final String key;
    public final String value;

    /**
     * Fields are final and set only here; null is not rejected.
     */
    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
