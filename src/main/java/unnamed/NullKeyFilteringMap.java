/*
 * Forwards to a map of string lists through Guava's ForwardingMap, but every query and view skips
 * the entry with the null key. size and isEmpty discount that entry, get and containsKey report it
 * absent, and the entry and key sets are filtered. equals and hashCode use ForwardingMap's
 * standard implementations, which work through the filtered entry set.
 */
package unnamed;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Map view that hides the null key of the wrapped map.
 */
public class NullKeyFilteringMap extends ForwardingMap {

  public final Map delegateMap;

  public NullKeyFilteringMap(Map<String, List<String>> delegate) {
    this.delegateMap = delegate;
  }

  @Override
  public final Map delegate() {
    return this.delegateMap;
  }

  @Override
  public final int size() {
    int size = super.size();
    // For example, a map with keys null and "a" reports size 1.
    return super.containsKey(null) ? size - 1 : size;
  }

  @Override
  public final boolean isEmpty() {
    // A map that holds only the null key counts as empty.
    return super.isEmpty() || (super.size() == 1 && super.containsKey(null));
  }

  @Override
  public final Object get(Object key) {

    // Stays null for a null key, so the hidden entry's value is never returned.
    Object value = null;

    if (key != null) {
      value = (List) super.get(key);
    }

    return value;
  }

  @Override
  public final boolean containsKey(Object key) {
    if (key == null) {
      return false;
    }

    return super.containsKey(key);
  }

  @Override
  public final boolean containsValue(Object value) {
    return super.standardContainsValue(value);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    return super.standardEquals(obj);
  }

  @Override
  public final int hashCode() {
    return super.standardHashCode();
  }

  @Override
  public final Set entrySet() {
    return Sets.filter(super.entrySet(), new NullKeyPredicate(0));
  }

  @Override
  public final Set keySet() {
    return Sets.filter(super.keySet(), new NullKeyPredicate(1));
  }

}
