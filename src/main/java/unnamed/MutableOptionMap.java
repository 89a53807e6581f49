/*
 * Option map that copies a base map's entries into its own options when built and reads them back
 * by key.
 */
package unnamed;

public final class MutableOptionMap extends OptionMapBase {
    public MutableOptionMap() {
        this(null, 1, null);
    }

    public MutableOptionMap(OptionMapBase base) {
        super();
        base.getClass();
        this.options.putAll(base.options);
    }

    public MutableOptionMap(OptionMapBase base, int mask, cs0 marker) {
        // When bit 1 of mask is set, base is replaced by EmptyOptionMap.INSTANCE, so mask 1
        // ignores base and mask 0 uses it.
        this((mask & 1) != 0 ? EmptyOptionMap.INSTANCE : base);
    }

    public final Object getOption(OptionKey key) {
        key.getClass();
        return this.options.get(key);
    }
}
