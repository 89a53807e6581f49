/*
 * Presents a SettingObject as a flat sequence where each entry takes two positions, key then
 * value. advance moves the cursor; getNodeByName reads that cursor rather than an argument, so it
 * relies on advance having been called first.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MapKeyAdapter extends AbstractTreeDecoder {
    public final SettingObject map;
    public final List keys;
    public final int count;
    public int index;

    public MapKeyAdapter(SettingFormat d, SettingObject map) {
        super(Objects.requireNonNull(d), Objects.requireNonNull(map), null, null, 12, null);
        this.map = map;
        this.keys = CollectionUtils.toList((Iterable) map.entries.keySet());
        // Every entry is visited twice: once for its key, once for its value.
        this.count = keys.size() * 2;
        this.index = -1;
    }

    @Override
    public final int advance(Column qn) {
        qn.getClass();
        // index starts at -1; with two keys count is 4, so calls return 0, 1, 2, 3 and then -1
        // from then on; an empty map returns -1 at once.
        if (this.index < this.count - 1) {
            this.index++;
            return this.index;
        }
        return -1;
    }

    @Override
    public final String getKeyAt(Column qn, int i) {
        qn.getClass();
        // i / 2 folds both positions of a pair onto one key: position 3 gives keys[1].
        return (String) this.keys.get(i / 2);
    }

    @Override
    public final SettingSerializable getNodeByName(String str) {
        str.getClass();
        // Even positions yield the key itself, odd positions the value stored under it.
        return this.index % 2 == 0 ? SettingPrimitives.of(str) : (SettingSerializable) MapFactory.getValue(this.map, str);
    }

    @Override
    public final SettingSerializable getRoot() {
        return this.map;
    }

    @Override
    public final void reset(Column qn) {
        qn.getClass();
    }

    @Override
    public final SettingObject getSource() {
        return this.map;
    }
}
